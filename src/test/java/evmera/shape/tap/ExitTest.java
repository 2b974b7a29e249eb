/*
 * Checks that answering yes to the exit dialog of the mode panel releases both media players,
 * clears the static fields that held them and kills the process.
 */
package evmera.shape.tap;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** Ends the process, so it has a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class ExitTest {
	@Test
	public void exitYesReleasesTheSoundsAndEndsTheProcess() {
		main m = Game.launch();
		// The player is kept before exiting because the exit nulls main._mdpbg, and its END state
		// is checked through this reference.
		MediaPlayer music = main._mdpbg.getObject();
		// The click is queued first and runs while press idles the looper, by which time btn[2]
		// has opened the dialog.
		Game.answer(BUTTON_POSITIVE);
		Game.press(m._msgmode.btn[2]);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(main._mdp);
		assertNull(main._mdpbg);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}
}
