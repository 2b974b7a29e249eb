/*
 * Walks the menu panels by pressing their buttons and checks where each one leads. The checks
 * cover kids mode, the play panel with its difficulty and kind-of-game choices, and the help
 * panels. They also cover the store link, the exit and sound dialogs, and the scores panel. Panels
 * slide, so each press runs the looper for SLIDE_MS before a panel's left edge is compared with
 * its display or hide end. Dialog answers are queued with Game.answer before the press that opens
 * the dialog.
 */
package evmera.shape.tap;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Process;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class MenuTest {
	/**
	 * A panel counts as shown only when it has slid fully to its display end and is also marked
	 * active.
	 */
	private static void assertShown(main._msgtype msg) {
		assertEquals(msg.displayEndX, msg.pnl.getLeft());
		assertTrue(msg.active);
	}

	@Test
	public void kidsModeStartsAThreeShapeGameWithoutClock() {
		main m = Game.launch();
		// The mode panel's btn[0] starts kids mode directly, with no difficulty or kind to choose.
		Game.press(m._msgmode.btn[0]);
		assertEquals(m._msgmode.hideEndX, m._msgmode.pnl.getLeft());
		assertFalse(main._msgactive);
		assertTrue(m._game.active);
		assertEquals(m._score.GAME_KIDS_MODE, m._score.typeOfGame);
		assertEquals(3, m._smiley.activeColumns);
		// Kids mode picks three distinct shapes and fills every cell of its three columns from
		// them alone. Each of those columns falls at the slowest speed, dyMin.
		int[] pool = m._activesmiley.activePool;
		assertTrue(pool[0] != pool[1] && pool[1] != pool[2] && pool[0] != pool[2]);
		for (int i = 0; i < 3; i++) {
			assertEquals(m._smiley.dyMin, m._smiley.dy[i]);
			for (int ii = 0; ii < m._smiley.activeRows; ii++) {
				int shape = m._smiley.sprite[i][ii].bmpNo;
				assertTrue(shape == pool[0] || shape == pool[1] || shape == pool[2]);
			}
		}
		// The clock stays at 0 after three seconds, because kids mode runs without a clock.
		Game.run(3000);
		assertEquals(0, m._score.current[0]);
	}

	@Test
	public void playPanelOpensFromTheModePanelAndGoesBack() {
		main m = Game.launch();
		Game.press(m._msgmode.btn[1]);
		assertShown(m._msgplay);
		assertFalse(m._msgmode.active);
		// The play panel's btn[0] goes back to the mode panel.
		Game.press(m._msgplay.btn[0]);
		assertShown(m._msgmode);
	}

	@Test
	public void difficultySetsTheBoardAndAsksForTheKindOfGame() {
		main m = Game.launch();
		Game.press(m._msgmode.btn[1]);
		// The play panel's btn[1] to btn[3] give difficulty 0 to 2. Here btn[3] gives difficulty
		// 2, 8 columns and 12 shape colours.
		Game.press(m._msgplay.btn[3]);
		assertEquals(8, m._game.columns);
		assertEquals(2, m._game.difficulty);
		assertEquals(12, m._game.smileyColors);
		assertShown(m._msgtypeofgame);
	}

	@Test
	public void freePlayAndTimedStartAFreshGame() {
		main m = Game.launch();
		Game.start(m, 1, 0);
		assertEquals(m._msgtypeofgame.hideEndX, m._msgtypeofgame.pnl.getLeft());
		assertTrue(m._game.active);
		assertEquals(m._score.GAME_FREE_PLAY, m._score.typeOfGame);
		assertEquals(4, m._smiley.activeColumns);
		assertEquals(0, m._score.current[0]);
		// One tap on the target scores 2.
		Game.tap(m, Game.find(m, Game.target(m)));
		assertEquals(2, Game.score(m));

		// Back pauses the game. The pause panel's btn[0] then leads to the play panel, where
		// btn[2] (difficulty 1) and the timed kind start a new game.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Game.run(Game.SLIDE_MS);
		Game.press(m._msgpause.btn[0]);
		Game.press(m._msgplay.btn[2]);
		Game.press(m._msgtypeofgame.btn[1]);
		assertTrue(m._game.active);
		assertEquals(m._score.GAME_TIMED, m._score.typeOfGame);
		// A timed game adds 3 to the difficulty: the play panel's btn[2] gives 1, so timed gives
		// 4, with 6 columns and the clock starting at 90.
		assertEquals(1 + 3, m._game.difficulty);
		assertEquals(6, m._smiley.activeColumns);
		assertEquals(0, Game.score(m));
		assertEquals(90, m._score.current[0]);
		// On a fresh board, each column's stack top is its last row.
		for (int i = 0; i < 6; i++)
			assertEquals(m._smiley.activeRows - 1, m._smiley.topOfStack[i]);
	}

	@Test
	public void helpPanelsReturnToThePanelTheyCameFrom() {
		main m = Game.launch();
		// btn[4] opens the mode help, and a touch anywhere on it returns to the mode panel. The
		// play panel's btn[6] opens the other help, which returns to the play panel.
		Game.press(m._msgmode.btn[4]);
		assertShown(m._msghelpmode);
		Game.touch(m._msghelpmode.pnl.getObject(), 10, 10);
		Game.run(Game.SLIDE_MS);
		assertShown(m._msgmode);

		Game.press(m._msgmode.btn[1]);
		Game.press(m._msgplay.btn[6]);
		assertShown(m._msghelp);
		Game.touch(m._msghelp.pnl.getObject(), 10, 10);
		Game.run(Game.SLIDE_MS);
		assertShown(m._msgplay);
	}

	@Test
	public void moreAppsOpensTheStoreSearchOnlyWhenAccepted() {
		main m = Game.launch();
		// Negative on the dialog starts no activity. Positive starts an ACTION_VIEW intent for the
		// store search.
		Game.answer(BUTTON_NEGATIVE);
		Game.press(m._msgmode.btn[5]);
		assertNull(shadowOf(m).getNextStartedActivity());
		Game.answer(BUTTON_POSITIVE);
		Game.press(m._msgmode.btn[5]);
		Intent browser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://play.google.com/store/search?q=examplestudio", browser.getDataString());
	}

	@Test
	public void exitCancelKeepsTheGameAndLoadsTheInterstitialAgain() {
		main m = Game.launch();
		// The load count is taken before the exit, because cancelling must add exactly one more
		// load.
		long loads = interstitialLoads();
		// Neutral cancels the exit: the process lives, the music keeps playing and the mode panel
		// stays.
		Game.answer(BUTTON_NEUTRAL);
		Game.press(m._msgmode.btn[2]);
		assertEquals(loads + 1, interstitialLoads());
		Game.run(1000);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(main._mdpbg.getObject().isPlaying());
		assertShown(m._msgmode);
	}

	/**
	 * Counts the log lines under tag B4A that record an interstitial load. The log builds up over
	 * the test, so callers compare a count before and after.
	 */
	private static long interstitialLoads() {
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains("Interstitial stand-in: LoadAd")).count();
	}

	@Test
	public void soundDialogSetsEffectsAndMusicOnOkOnly() {
		main m = Game.launch();
		// Neutral discards the boxes even though both were unchecked: effects and music stay on.
		Game.answer(BUTTON_NEUTRAL, new boolean[] { false, false });
		Game.press(m._msgmode.btn[3]);
		assertTrue(main._mdp.active);
		assertTrue(main._mdp.activeBG);
		assertTrue(main._mdpbg.getObject().isPlaying());

		// Positive with both boxes unchecked turns effects and music off. The music then stays
		// silent through two track lengths, so a completed track does not restart it.
		Game.answer(BUTTON_POSITIVE, new boolean[] { false, false });
		Game.press(m._msgmode.btn[3]);
		assertFalse(main._mdp.active);
		assertFalse(main._mdpbg.getObject().isPlaying());
		Game.run(2 * Game.MUSIC_MS);
		assertFalse(main._mdpbg.getObject().isPlaying());

		// Positive with both boxes checked turns both back on.
		Game.answer(BUTTON_POSITIVE, new boolean[] { true, true });
		Game.press(m._msgmode.btn[3]);
		assertTrue(main._mdp.active);
		assertTrue(main._mdpbg.getObject().isPlaying());
	}

	@Test
	public void scoresPanelShowsTheSavedBests() throws Exception {
		// Writing the file before launch makes the game load these bests, with the seven lines
		// going to best[0] to best[6].
		java.io.File saved = new java.io.File(Environment.getExternalStorageDirectory(), "wazumbi/shapeTap/saved.txt");
		saved.getParentFile().mkdirs();
		Files.write(saved.toPath(), "1\n2\n3\n4\n5\n6\n7\n".getBytes());
		main m = Game.launch();
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7 }, m._score.best);
		Game.press(m._msgmode.btn[1]);
		// The play panel's btn[5] opens the scores panel. Labels 3 to 5 show the free-play bests 1
		// to 3, and labels 6 to 8 show the timed bests 4 to 6.
		Game.press(m._msgplay.btn[5]);
		assertShown(m._msgscores);
		for (int row = 0; row < 3; row++) {
			assertTrue(shows(m, 3 + row, row + 1)); // free play, Easy to Hard
			assertTrue(shows(m, 6 + row, row + 4)); // timed
		}
		Game.press(m._msgscores.btn[0]);
		assertShown(m._msgplay);
	}

	/** Whether the scores label holds the digit's character image, as one square cell in its middle. */
	private static boolean shows(main m, int label, int digit) throws Exception {
		// The digit image fills a square of side min(w, h), centred in the label. For example, a
		// 100 by 40 label gets a 40 by 40 cell from x 30 to x 70.
		int w = m._msgscores.lbl[label].getWidth(), h = m._msgscores.lbl[label].getHeight(), c = Math.min(w, h);
		Bitmap expected = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		new Canvas(expected).drawBitmap(Game.asset(digit + "-0-cp.png"), null,
				new Rect((w - c) / 2, (h - c) / 2, (w - c) / 2 + c, (h - c) / 2 + c), null);
		// sameAs compares pixels, so the label's canvas must match this rendering exactly.
		return m._msgscores.cvs[label].getBitmap().getObject().sameAs(expected);
	}
}
