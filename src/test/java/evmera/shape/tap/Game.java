package evmera.shape.tap;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the game as a phone does and plays it through its views. */
class Game {
	static final int MUSIC_MS = 3000;

	/** Launches main with external storage mounted and media the player can read, and lets it settle. */
	static main launch() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(MUSIC_MS, 0));
		main activity = Robolectric.buildActivity(main.class).setup().get();
		run(500);
		return activity;
	}

	/** Runs the main thread for the given time of its clock. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Queues a click on a button of the dialog that the next call opens. */
	static void answer(int which) {
		new android.os.Handler(Looper.getMainLooper()).post(
				() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick());
	}

	static void press(anywheresoftware.b4a.objects.ViewWrapper<? extends View> button) {
		button.getObject().performClick();
		run(300);
	}
}
