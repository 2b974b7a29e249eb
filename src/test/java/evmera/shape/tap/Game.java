package evmera.shape.tap;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the game as a phone does and plays it through its views, as a player would. */
class Game {
	/**
	 * Duration in ms that the shadow player reports for every source, so the music track ends
	 * after 3000 ms of looper clock.
	 */
	static final int MUSIC_MS = 3000;
	/**
	 * One frame at about 60 per second. run advances the clock by this much and draws after each
	 * step.
	 */
	static final int FRAME_MS = 16;
	/** Long enough for one panel to slide out and the next in, a step a frame. */
	static final int SLIDE_MS = 600;
	static ActivityController<main> controller;
	/**
	 * Resolved once. View.onDraw is protected, so it is reached by reflection with access opened.
	 */
	private static final Method ON_DRAW = onDraw();

	private static Method onDraw() {
		try {
			Method onDraw = View.class.getDeclaredMethod("onDraw", Canvas.class);
			onDraw.setAccessible(true);
			return onDraw;
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	static main launch() {
		return launch(Environment.MEDIA_MOUNTED);
	}

	/** Launches main with the given storage state and media the player can read, and lets it settle. */
	static main launch(String storage) {
		ShadowEnvironment.setExternalStorageState(storage);
		// Every source gets MUSIC_MS as its duration and no preparation delay, so the players can
		// prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(MUSIC_MS, 0));
		controller = Robolectric.buildActivity(main.class).setup();
		// Lets the opening panel finish sliding in before the caller looks at it.
		run(500);
		return controller.get();
	}

	/**
	 * Runs the main thread for the given time of its clock, drawing the board at each frame as a
	 * screen does (the host draws no view).
	 */
	static void run(long ms) {
		for (long t = 0; t < ms; t += FRAME_MS) {
			// The last step is cut short so the clock advances exactly ms. For example, run(40)
			// idles 16, 16 and then 8 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, ms - t)));
			main m = controller.get();
			// Draws only once the game has built its surface.
			if (m._game != null && m._game.acsf.getObject() != null)
				draw(m);
		}
	}

	/** Queues a click on a button of the dialog that opens next. */
	static void answer(int which) {
		answer(which, null);
	}

	/** As answer, after setting the sound dialog's boxes: {Effects, Music}. */
	static void answer(int which, boolean[] boxes) {
		// Posted instead of run now, because the dialog does not exist yet. It acts on whichever
		// dialog is latest when the looper next idles.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			if (boxes != null)
				check(dialog.getWindow().getDecorView(), boxes);
			dialog.getButton(which).performClick();
		});
	}

	private static void check(View v, boolean[] boxes) {
		if (v instanceof CheckBox)
			((CheckBox) v).setChecked(boxes["Effects".contentEquals(((CheckBox) v).getText()) ? 0 : 1]);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				check(((ViewGroup) v).getChildAt(i), boxes);
	}

	static void press(ViewWrapper<? extends View> button) {
		button.getObject().performClick();
		// Lets the panels finish sliding before the caller asserts on them.
		run(SLIDE_MS);
	}

	/** Mode panel: advanced games, then the difficulty (1-3) and the kind of game (0 free, 1 timed). */
	static void start(main m, int difficulty, int kind) {
		press(m._msgmode.btn[1]);
		press(m._msgplay.btn[difficulty]);
		press(m._msgtypeofgame.btn[kind]);
	}

	static void touch(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static void tap(main m, int[] at) {
		Rect r = m._smiley.sprite[at[0]][at[1]].tRect.getObject();
		// Hits the centre of the sprite's rectangle, in the surface's coordinates.
		touch(m._game.acsf.getObject(), r.exactCenterX(), r.exactCenterY());
	}

	/** A sprite wholly on the board that is wanted, waiting for one to come in. */
	static int[] find(main m, Predicate<main._spritetype> wanted) {
		// At most 300 waits of 30 ms, which is 9 s of clock, before the test fails.
		for (int wait = 0; wait < 300; wait++) {
			int[] at = look(m, wanted);
			if (at != null)
				return at;
			run(30);
		}
		fail("no such sprite came on the board");
		// Never reached, because fail throws.
		return null;
	}

	/** A sprite wholly on the board now that is wanted, or null. */
	static int[] look(main m, Predicate<main._spritetype> wanted) {
		for (int i = 0; i < m._smiley.activeColumns; i++)
			for (int ii = 0; ii < m._smiley.activeRows; ii++) {
				main._spritetype s = m._smiley.sprite[i][ii];
				// Only sprites wholly inside the active panel count, so the tap cannot land on a
				// part hidden above or below the board.
				if (wanted.test(s) && s.tRect.getTop() >= 0 && s.tRect.getBottom() <= m._game.pnlActive.getHeight())
					return new int[] { i, ii };
			}
		return null;
	}

	static Predicate<main._spritetype> shape(int shape) {
		// Animated sprites are left out, so a bonus sprite never counts as a shape.
		return s -> !s.animated && s.bmpNo == shape;
	}

	static Predicate<main._spritetype> target(main m) {
		return s -> !s.animated && s.bmpNo == m._activesmiley.currentActive;
	}

	/** A plain shape that is neither the target nor the one still counting after an announcement. */
	static Predicate<main._spritetype> wrong(main m) {
		return s -> !s.animated && s.bmpNo != m._activesmiley.currentActive && s.bmpNo != m._activesmiley.oldActive;
	}

	static int score(main m) {
		// current[1] holds the score. The tests read current[0] as the clock.
		return m._score.current[1];
	}

	static Bitmap asset(String name) throws IOException {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** Whether the view's background is the asset's image. */
	static boolean shows(ViewWrapper<? extends View> view, String name) throws IOException {
		// sameAs compares size, config and pixels, so a separately decoded copy of the asset
		// matches.
		return ((BitmapDrawable) view.getObject().getBackground()).getBitmap().sameAs(asset(name));
	}

	/**
	 * Draws the surface as the screen would (its onDraw, without View.draw's traversal bookkeeping)
	 * and returns each bitmap drawn with its place.
	 */
	static List<Object[]> draw(main m) {
		List<Object[]> drawn = new ArrayList<Object[]>();
		try {
			// This Canvas records drawBitmap(Bitmap, Rect, Rect, Paint) calls instead of drawing.
			// Any other draw call goes to the plain Canvas.
			ON_DRAW.invoke(m._game.acsf.getObject(), new Canvas() {
				@Override
				public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
					// dst is copied so that later changes to the caller's Rect cannot alter the
					// record.
					drawn.add(new Object[] { bitmap, new Rect(dst) });
				}
			});
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return drawn;
	}

	static boolean drawnAt(List<Object[]> drawn, Bitmap bitmap, Rect at) {
		for (Object[] d : drawn)
			if (d[0] == bitmap && d[1].equals(at))
				return true;
		return false;
	}
}
