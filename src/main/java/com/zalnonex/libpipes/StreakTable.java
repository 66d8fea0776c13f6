/*
 * Builds a full-screen popup table with the current streak, the longest streak, whether today's
 * daily puzzle is solved, a countdown to the next day and a solve button. The time-dependent
 * labels are then refreshed from a at most once per second. Day numbers come from dividing
 * PuzzleManager.localTimeMillis by the length of a day, and the constructor and a both pass them
 * to the PuzzleManager streak queries.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/** Window with a summary of the current and longest streak */
public final class StreakTable extends PopupActor {
	private PuzzleManager game;
	private LabelStyle textStyle;
	private LabelStyle boxStyle;
	private Label dateLabel;
    private Label dailyStatusLabel;
    private Label countdownLabel;
    private TextButton solveButton;
    private int lastShownSecond;

	public StreakTable(PuzzleManager game) {
		super(game, game.localizer.dialogStyle);
		this.game = game;
		
		Table root = new Table();
		root.j.e().i().b(100.0f/2);
		setTarget(root);
		
		textStyle = new LabelStyle();
		textStyle.font = game.localizer.font40;
		textStyle.fontColor = game.getConfig().getTextColor();

		boxStyle = new LabelStyle();
		boxStyle.font = game.localizer.font40;
		boxStyle.fontColor = Color.WHITE;
		boxStyle.background = new NinePatchDrawable(new NinePatch(game.localizer.getTexture("box-bg.png"), 30, 30, 30, 30));

		Label label = new Label(game.getText(LabelKeys.current_streak) + ": ", textStyle);
		label.h();
		root.e(label).a(350.0f);
		dateLabel = new TutorialLabel(this, "", boxStyle);
		root.e(dateLabel).a(150.0f);
		root.v();
		
		// Days since the epoch on the local clock. The longest streak is read only here, while a
		// refreshes just the current streak.
		int today = (int)(PuzzleManager.localTimeMillis() / (24 * 3600 * 1000));
		label = new Label(game.getText(LabelKeys.longest_streak) + ": ", textStyle);
		label.h();
		root.e(label).a(350.0f);
		root.e(new TutorialLabel(this, "" + game.longestDailyStreak(today), boxStyle)).a(150.0f);
		root.v();

		dailyStatusLabel = new TutorialLabel(this, "", textStyle);
		root.e(dailyStatusLabel).k().d().l();
		
		countdownLabel = new TutorialLabel(this, "", boxStyle);
		root.e(countdownLabel).k().a(300.0f).l();
		
		solveButton = game.createLargeButton(LabelKeys.solve);
		solveButton.a(new MenuNavigateListener(this, game));
		root.e(solveButton).k().l();
		
		setBounds(0, 0, game.stage.viewport.worldWidth, game.stage.viewport.worldHeight);
		GdxUtils.addBackListener(this, new SceneRestartRunnable(this));
		
		// -1 never equals a second count at or after the epoch, so the first a call fills the
		// labels.
		lastShownSecond = -1;
	}
	
	/* Every second, update the labels */
	@Override public final void a(float delta) {
		// Comparing whole seconds skips the label work on the other frames within the same second.
		int second = (int)(PuzzleManager.localTimeMillis() / 1000);
		if (second != lastShownSecond) {
			lastShownSecond = second;
			
			boolean solved = game.isTodaySolved();
			
			int today = second / (24 * 3600);
			dateLabel.setText("" + game.currentDailyStreak(today));
			dailyStatusLabel.setText(game.getText(solved ? LabelKeys.daily_puzzle_already_solved : LabelKeys.daily_puzzle_not_solved));
			// countdownLabel.w follows solved, and the countdown text below is rewritten only
			// while it is true.
			countdownLabel.w = solved;
			
			String text = game.getText(solved ? LabelKeys.solve_again : LabelKeys.solve);
			solveButton.label.setText(text);
			
			if (countdownLabel.w) {
				// Seconds left until the next day boundary. At 23:00:00, second % 86400 is 82800,
				// so remaining is 3600 and the text is 1:00:00.
				int remaining = 24 * 3600 - (second % (24 * 3600));
				countdownLabel.setText(String.format("%d:%02d:%02d", remaining / 3600, (remaining % 3600)/60, remaining % 60));
			}
		}
		
		// The base a runs every frame, after any refresh.
		super.a(delta);
	}
	
}
