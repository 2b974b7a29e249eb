/*
 * Drives main's onKeyDown with the back and volume keys and checks what each does. Back pauses a
 * running game, and asks before leaving when the mode panel is showing. The volume keys step the
 * music stream within 0 to its maximum. A last test checks that the background track starts again
 * when it completes. Each test launches the activity afresh through Game and moves the main
 * looper's clock by hand.
 */
package evmera.shape.tap;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class KeysTest {
	/**
	 * Sends a key-down straight to the activity and returns whether it reported the key as
	 * handled.
	 */
	private static boolean key(main m, int code) {
		return m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	@Test
	public void backPausesTheGameAndPlayResumesIt() throws Exception {
		main m = Game.launch();
		Game.start(m, 1, 0);
		Game.run(2000);
		// The clock cell current[0] is kept after two seconds of free play, to prove it stands
		// still while the game is paused.
		int clock = m._score.current[0];
		key(m, KeyEvent.KEYCODE_BACK);
		Game.run(Game.SLIDE_MS);
		assertFalse(m._game.active);
		assertEquals(m._msgpause.displayEndX, m._msgpause.pnl.getLeft());
		assertTrue(Game.shows(m._msgpause.lblTitle, "lblEndGame.png"));
		// A tap on a wrong shape, which ends a running game, must change nothing here: no game
		// over, no score and no clock change.
		Game.tap(m, Game.find(m, Game.wrong(m)));
		Game.run(3000);
		assertFalse(m._game.endGame);
		assertEquals(0, Game.score(m));
		assertEquals(clock, m._score.current[0]);

		// The pause panel's btn[2] resumes. In the next second the clock must move on by one or
		// two, not jump.
		Game.press(m._msgpause.btn[2]);
		assertTrue(m._game.active);
		assertEquals(m._msgpause.hideEndX, m._msgpause.pnl.getLeft());
		Game.run(1000);
		assertTrue(m._score.current[0] > clock && m._score.current[0] <= clock + 2);
	}

	@Test
	public void backOutsideAGameAsksBeforeLeaving() {
		main m = Game.launch();
		key(m, KeyEvent.KEYCODE_BACK);
		// Neutral is queued as the answer to the "Are you sure?" dialog. It closes the dialog and
		// keeps the app alive on the mode panel.
		Game.answer(BUTTON_NEUTRAL);
		Game.run(Game.SLIDE_MS);
		AlertDialog asked = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure?", shadowOf(asked).getMessage().toString());
		assertFalse(asked.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(m.isFinishing());
		assertTrue(m._msgmode.active);
	}

	@Test
	public void volumeKeysStepTheMusicVolumeWithinItsRange() {
		main m = Game.launch();
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// At 0, volume down is not handled and the volume stays; likewise up at max. Between
		// those, each key moves the volume by one step and is handled.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		assertFalse(key(m, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(key(m, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(key(m, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		assertFalse(key(m, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void musicStartsAgainWhenTheTrackCompletes() {
		Game.launch();
		MediaPlayer music = main._mdpbg.getObject();
		// One track length (MUSIC_MS, as given by the media info provider) lets the track
		// complete. It then plays again from near the start, below half its length.
		Game.run(Game.MUSIC_MS);
		assertTrue(music.isPlaying());
		assertTrue(music.getCurrentPosition() < Game.MUSIC_MS / 2);
	}
}
