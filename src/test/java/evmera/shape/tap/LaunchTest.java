/*
 * Checks the state right after launch: the mode panel has slid in, the music plays, an
 * eight-column board sits idle, and a scores file of seven zeros is written to external storage.
 */
package evmera.shape.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class LaunchTest {
	@Test
	public void launchReachesTheModePanel() throws Exception {
		main m = Game.launch();
		assertEquals(m._msgmode.displayEndX, m._msgmode.pnl.getLeft());
		assertTrue(main._msgactive);
		assertTrue(main._mdpbg.getObject().isPlaying());
		assertEquals(8, m._smiley.activeColumns);
		assertFalse(m._game.active);
		// The file holds seven lines, one best per game kind. None were saved before, so each is
		// 0.
		java.io.File saved = new java.io.File(Environment.getExternalStorageDirectory(), "wazumbi/shapeTap/saved.txt");
		assertEquals(Arrays.asList("0", "0", "0", "0", "0", "0", "0"), Files.readAllLines(saved.toPath()));
	}
}
