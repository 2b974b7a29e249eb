/*
 * Plays games through Game's taps and clock steps and checks the rules of play. These cover
 * falling columns and their wrap-around, target announcements, scoring with bonuses and speed-ups,
 * bonus sprites, the free and timed clocks, game over with the saving of bests, and play without
 * external storage. The helpers at the end time the frog's bitmap changes, which mark each new
 * target announcement.
 */
package evmera.shape.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class PlayTest {
	/**
	 * The bests file under external storage that the game reads and writes.
	 */
	private static java.io.File saved() {
		return new java.io.File(Environment.getExternalStorageDirectory(), "wazumbi/shapeTap/saved.txt");
	}

	@Test
	public void columnsFallAtTheirOwnSpeedAndComeBackOnTop() {
		main m = Game.launch();
		Game.start(m, 1, 0);
		main._smileytype s = m._smiley;
		for (int i = 0; i < 4; i++)
			assertTrue(s.dy[i] >= s.dyMin && s.dy[i] < s.dyMax);
		int top = s.sprite[1][0].tRect.getTop();
		// In 300 ms the sprite falls ten times its column's dy, one step for each 30 ms of the
		// game clock.
		Game.run(300);
		assertEquals(top + 10 * s.dy[1], s.sprite[1][0].tRect.getTop());

		int height = m._game.pnlActive.getHeight();
		// Each round moves the slowest column at least one dyMin. The loop therefore carries every
		// column a full board height plus a sprite, so each sprite leaves the bottom and comes
		// back on top.
		for (int t = 0; t < (height + s.sprWidth) / s.dyMin + 10; t++) {
			Game.run(30);
			for (int i = 0; i < 4; i++) // each column reaches above the board: no gap opens at its top
				assertTrue(s.sprite[i][s.topOfStack[i]].tRect.getTop() <= 0);
		}
		for (int i = 0; i < 4; i++) {
			// After wrapping, each stack top is no longer the last row. It stays the highest
			// sprite, and every sprite stays above the board's bottom edge.
			assertNotEquals(s.activeRows - 1, s.topOfStack[i]);
			int highest = s.sprite[i][s.topOfStack[i]].tRect.getTop();
			for (int ii = 0; ii < s.activeRows; ii++) {
				assertTrue(s.sprite[i][ii].tRect.getTop() < height);
				assertTrue(s.sprite[i][ii].tRect.getTop() >= highest);
			}
		}
		// Each sprite must be drawn with its shape's bitmap at exactly its rectangle.
		List<Object[]> drawn = Game.draw(m);
		for (int i = 0; i < 4; i++)
			for (int ii = 0; ii < s.activeRows; ii++)
				assertTrue(Game.drawnAt(drawn, m._bmpsmiley[s.sprite[i][ii].bmpNo].getObject(), s.sprite[i][ii].tRect.getObject()));
	}

	@Test
	public void aNewTargetIsAnnouncedEveryTwentyFiveClockFrames() {
		main m = Game.launch();
		Game.start(m, 1, 0);
		Bitmap idle = m._froggy.bmp[0].getObject(), announcing = m._froggy.bmp[1].getObject();
		// The first idle-then-announcing pair lines the timing up with an announcement, and the
		// second pair measures one full cycle.
		waitFor(m, idle);
		waitFor(m, announcing);
		int old = m._activesmiley.currentActive;
		long waited = waitFor(m, idle) + waitFor(m, announcing);
		// 25 clock frames take 3000 to 3750 ms, that is 120 to 150 ms a frame. Up to 30 ms more is
		// allowed because the frog is checked only every 30 ms.
		assertTrue(waited >= 25 * 120 && waited <= 25 * 150 + 30); // seen up to one 30 ms step late
		assertEquals(old, m._activesmiley.oldActive);
		assertNotEquals(old, m._activesmiley.currentActive);
		assertTrue(m._activesmiley.announceDelay);
		// During announceDelay, tapping the previous target still scores 2 and does not end the
		// game.
		Game.tap(m, Game.look(m, Game.shape(m._activesmiley.oldActive)));
		assertEquals(2, Game.score(m));
		assertFalse(m._game.endGame);

		// Within 500 ms the delay ends and the frog is idle again.
		Game.run(500);
		assertFalse(m._activesmiley.announceDelay);
		assertSame(idle, frog(m));
	}

	@Test
	public void targetTapsScoreWithBonusesAndSpeedUps() {
		main m = Game.launch();
		Game.start(m, 1, 0);
		main._smileytype s = m._smiley;
		boolean tenth = false, spedUp = false;
		// Keeps tapping targets until the tenth hit has been checked and a speed-up has been seen.
		while (!(tenth && spedUp)) {
			int[] at = Game.find(m, Game.target(m));
			int before = Game.score(m);
			float speed = s.actualDY[0];
			Game.tap(m, at);
			int gain = Game.score(m) - before;
			// The hit that brings killCount to 5 gains 12, and the hit that brings it to 10 gains
			// 22. For example, after four 2-point hits the fifth takes the score from 8 to 20,
			// which is a multiple of 20 and so also speeds the columns up.
			assertEquals(s.killCount == 5 ? 12 : s.killCount == 10 ? 22 : 2, gain);
			if (s.killCount == 5 || s.killCount == 10)
				burst(m, s.killCount == 5 ? s.BONUS_5SMACK : s.BONUS_10SMACK);
			spedUp |= Game.score(m) % 20 == 0;
			// Each time the score lands on a multiple of 20, the column speed is multiplied by
			// 1.05.
			assertEquals(Game.score(m) % 20 == 0 ? speed * 1.05f : speed, s.actualDY[0], 0.001f);
			// The tapped cell becomes its column's stack top.
			assertEquals(at[1], s.topOfStack[at[0]]);
			if (s.killCount == 10 && !tenth) {
				assertEffectsDrawn(m, at);
				tenth = true;
			}
		}
	}

	/** The firework of the tapped sprite and the 10th hit's burst are active, and drawn where they are. */
	private static void assertEffectsDrawn(main m, int[] tapped) {
		main._smileytype s = m._smiley;
		boolean firework = false;
		// The firework is centred on the tapped sprite, with its left half a sprite width further
		// left and truncated to an int. For example, left 100 and width 50 give 75.
		for (main._spritetype fw : m._sprfw)
			firework |= fw.active && fw.bmpNo == m._activesmiley.currentActive
					&& fw.tRect.getLeft() == (int) (s.sprite[tapped[0]][tapped[1]].tRect.getLeft() - s.sprWidth / 2.0);
		assertTrue(firework);
		List<Object[]> expected = new ArrayList<Object[]>();
		// Every active firework and the 10th-hit burst must appear in the drawn list, each with
		// its current frame's bitmap and its rectangle.
		for (main._spritetype fw : m._sprfw)
			if (fw.active)
				expected.add(new Object[] { m._bmpfw[fw.bmpNo][fw.frame].getObject(), new Rect(fw.tRect.getObject()) });
		main._spritetype b = burst(m, s.BONUS_10SMACK);
		expected.add(new Object[] { m._bmpbonus[b.bmpNo][b.frame].getObject(), new Rect(b.tRect.getObject()) });
		List<Object[]> drawn = Game.draw(m);
		for (Object[] e : expected)
			assertTrue(Game.drawnAt(drawn, (Bitmap) e[0], (Rect) e[1]));
	}

	/**
	 * Returns an active bonus burst of the given kind, and fails the test if none is active.
	 */
	private static main._spritetype burst(main m, int kind) {
		for (main._spritetype b : m._sprbonus)
			if (b.active && b.bmpNo == kind)
				return b;
		throw new AssertionError("no bonus burst");
	}

	@Test
	public void bonusSpritesPayFiveOrClearSpritesAsHits() {
		main m = Game.launch();
		Game.press(m._msgmode.btn[0]);
		main._smileytype s = m._smiley;
		boolean rainbow = false, superBonus = false;
		// Taps animated bonus sprites when any is on the board, and targets otherwise, until both
		// kinds have been tapped. The waiting time is capped at 300 s.
		for (int time = 0; !(rainbow && superBonus); ) {
			assertTrue(time < 300_000);
			int[] at = Game.look(m, sprite -> sprite.animated);
			if (at == null) {
				at = Game.look(m, Game.target(m));
				if (at != null)
					Game.tap(m, at);
				else
					Game.run(30);
				// Time advances only when nothing was tapped, since a tap moves no clock.
				time += at == null ? 30 : 0;
				continue;
			}
			int kind = s.sprite[at[0]][at[1]].bmpNo, before = Game.score(m);
			Game.tap(m, at);
			int gain = Game.score(m) - before;
			// A rainbow pays exactly 5. The other kind pays 5 plus what its cleared sprites score,
			// up to 45 (5 + 5*2 + 10 + 20), and leaves superKill off.
			if (kind == s.rainbowNo) {
				assertEquals(5, gain);
				rainbow = true;
			} else {
				assertTrue(gain >= 5 && gain <= 5 + 5 * 2 + 10 + 20);
				assertFalse(m._game.superKill);
				superBonus = true;
			}
			burst(m, kind == s.rainbowNo ? s.BONUS_RAINBOW : s.BONUS_SUPER);
			assertFalse(m._game.endGame);
		}
	}

	@Test
	public void clockCountsUpInFreePlayAndDownToGameOverWhenTimed() {
		main m = Game.launch();
		Game.start(m, 1, 0);
		Game.run(3000);
		// Free play counts up one each second, so it reads 3 after 3000 ms.
		assertEquals(3, m._score.current[0]);
		// A wrong tap ends free play. The pause panel's btn[0], then play btn[1] and kind btn[1],
		// start an easy timed game.
		Game.tap(m, Game.find(m, Game.wrong(m)));
		Game.press(m._msgpause.btn[0]);
		Game.press(m._msgplay.btn[1]);
		Game.press(m._msgtypeofgame.btn[1]);
		// The timed clock starts at 90, so it reads 88 after 2 s and 0 after 88 s more, which ends
		// the game. It then stays at 0, and the pause panel shows.
		Game.run(2000);
		assertEquals(88, m._score.current[0]);
		Game.run(88_000);
		assertEquals(0, m._score.current[0]);
		assertTrue(m._game.endGame);
		Game.run(2000);
		assertEquals(0, m._score.current[0]);
		assertEquals(m._msgpause.displayEndX, m._msgpause.pnl.getLeft());
	}

	@Test
	public void wrongTapEndsTheGameAndOnlyANewBestIsSaved() throws Exception {
		main m = Game.launch();
		Game.start(m, 1, 0);
		// One 2-point hit and then a wrong tap: 2 beats the saved 0, so the title shows the
		// new-high-score image and the file's first line becomes 2.
		Game.tap(m, Game.find(m, Game.target(m)));
		Game.tap(m, Game.find(m, Game.wrong(m)));
		assertTrue(m._game.endGame);
		assertFalse(m._game.active);
		Game.run(Game.SLIDE_MS);
		assertEquals(m._msgpause.displayEndX, m._msgpause.pnl.getLeft());
		assertTrue(Game.shows(m._msgpause.lblTitle, "lblNewHighScore.png"));
		assertEquals(Arrays.asList("2", "0", "0", "0", "0", "0", "0"), Files.readAllLines(saved().toPath()));

		// btn[2] replays the same kind and difficulty with the score reset.
		Game.press(m._msgpause.btn[2]);
		assertTrue(m._game.active);
		assertEquals(m._score.GAME_FREE_PLAY, m._score.typeOfGame);
		assertEquals(0, m._game.difficulty);
		assertEquals(4, m._smiley.activeColumns);
		assertEquals(0, Game.score(m));
		// This game ends at 0, below the best of 2, so the title shows game over and best[0] stays
		// 2.
		Game.tap(m, Game.find(m, Game.wrong(m)));
		Game.run(Game.SLIDE_MS);
		assertTrue(Game.shows(m._msgpause.lblTitle, "lblGameOver.png"));
		assertEquals(2, m._score.best[0]);
		// After a free-play game, btn[0] returns to the play panel.
		Game.press(m._msgpause.btn[0]);
		assertEquals(m._msgplay.displayEndX, m._msgplay.pnl.getLeft());
	}

	@Test
	public void kidsGameOverReplaysKidsModeAndBackGoesToTheModePanel() throws Exception {
		main m = Game.launch();
		Game.press(m._msgmode.btn[0]);
		Game.tap(m, Game.find(m, Game.target(m)));
		Game.tap(m, Game.find(m, Game.wrong(m)));
		Game.run(Game.SLIDE_MS);
		// The kids-mode best is the file's seventh line.
		assertEquals(Arrays.asList("0", "0", "0", "0", "0", "0", "2"), Files.readAllLines(saved().toPath()));
		// Replay keeps kids mode. Afterwards btn[0] goes to the mode panel, not the play panel.
		Game.press(m._msgpause.btn[2]);
		assertTrue(m._game.active);
		assertEquals(m._score.GAME_KIDS_MODE, m._score.typeOfGame);
		assertEquals(3, m._smiley.activeColumns);
		Game.tap(m, Game.find(m, Game.wrong(m)));
		Game.run(Game.SLIDE_MS);
		Game.press(m._msgpause.btn[0]);
		assertEquals(m._msgmode.displayEndX, m._msgmode.pnl.getLeft());
	}

	@Test
	public void withoutExternalStorageNoFileIsUsedAndTheGameRuns() {
		// With storage unmounted no file is ever created, yet the best is still kept in memory.
		main m = Game.launch(Environment.MEDIA_UNMOUNTED);
		assertFalse(saved().exists());
		Game.start(m, 1, 0);
		Game.tap(m, Game.find(m, Game.target(m)));
		Game.tap(m, Game.find(m, Game.wrong(m)));
		assertEquals(2, m._score.best[0]);
		assertFalse(saved().exists());
	}

	/** Runs until the frog shows the bitmap; returns how long that took. */
	private static long waitFor(main m, Bitmap shown) {
		// Steps in 30 ms rounds, so the result is a multiple of 30 and may be up to 30 ms late.
		long waited = 0;
		for (; frog(m) != shown; waited += 30)
			Game.run(30);
		return waited;
	}

	/**
	 * The bitmap that the frog's image view shows now.
	 */
	private static Bitmap frog(main m) {
		return ((BitmapDrawable) m._froggy.imv.getObject().getDrawable()).getBitmap();
	}
}
