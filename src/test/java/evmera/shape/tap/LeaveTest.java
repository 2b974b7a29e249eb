/*
 * Checks that pausing the activity, as when the user leaves the app, logs the interstitial being
 * shown and pauses the music. Shortly after, it kills the process and releases the players.
 */
package evmera.shape.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** Ends the process, so it has a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class LeaveTest {
	@Test
	public void leavingTheAppShowsTheInterstitialPausesTheMusicAndEnds() {
		Game.launch();
		MediaPlayer music = main._mdpbg.getObject();
		// pause() runs onPause directly. The kill only shows after the looper runs for 100 ms, so
		// _mdp is still set right after the pause.
		Game.controller.pause();
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("Interstitial stand-in: Show")));
		assertFalse(music.isPlaying());
		assertNotNull(main._mdp);
		Game.run(100);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(main._mdp);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}
}
