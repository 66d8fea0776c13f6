/*
 * Popup that shows one large button for each difficulty, in the order EASY, MEDIUM, HARD, INSANE.
 * Each button carries a NavigateClickListener for its difficulty. The popup sizes itself to the
 * whole game area and hands GdxUtils.addBackListener a RefreshCallback, which closes it.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class DifficultyScreen extends PopupActor
{
	PuzzleManager game;

	public DifficultyScreen(final PuzzleManager game)
	{
		super(game, game.localizer.dialogStyle);
		this.game = game;

		final Table table = new Table();
		table.j.e().i().b(20f);
		setTarget(table);
		table.e(createDifficultyButton(LabelKeys.dif_easy, Difficulty.EASY)).l();
		table.e(createDifficultyButton(LabelKeys.dif_medium, Difficulty.MEDIUM)).l();
		table.e(createDifficultyButton(LabelKeys.dif_hard, Difficulty.HARD)).l();
		table.e(createDifficultyButton(LabelKeys.dif_insane, Difficulty.INSANE)).l();

		setBounds(0, 0, game.getWidth(), game.getHeight());

		GdxUtils.addBackListener(this, new RefreshCallback(this));
	}

	private TextButton createDifficultyButton(final int labelKey, final Difficulty difficulty)
	{
		// The button's label comes from game.createLargeButton. The listener receives this popup
		// together with the difficulty.
		TextButton result = game.createLargeButton(labelKey);
		result.a(new NavigateClickListener(this, difficulty));
		return result;
	}
}
