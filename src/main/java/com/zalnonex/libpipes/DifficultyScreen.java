package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;

public final class DifficultyScreen extends PopupActor
{
	PuzzleManager game;

	public DifficultyScreen(final PuzzleManager game)
	{
		super(game, game.localizer.dialogStyle);
		this.game = game;

		final com.badlogic.gdx.f.a.b.w table = new com.badlogic.gdx.f.a.b.w();
		table.j.e().i().b(20f);
		setTarget(table);
		table.e(createDifficultyButton(LabelKeys.dif_easy, Difficulty.EASY)).l();
		table.e(createDifficultyButton(LabelKeys.dif_medium, Difficulty.MEDIUM)).l();
		table.e(createDifficultyButton(LabelKeys.dif_hard, Difficulty.HARD)).l();
		table.e(createDifficultyButton(LabelKeys.dif_insane, Difficulty.INSANE)).l();

		a(0, 0, game.getWidth(), game.getHeight());

		GdxUtils.addBackListener(this, new RefreshCallback(this));
	}

	private com.badlogic.gdx.f.a.b.ae createDifficultyButton(final int labelKey, final Difficulty difficulty)
	{
		com.badlogic.gdx.f.a.b.ae result = game.createLargeButton(labelKey);
		result.a(new NavigateClickListener(this, difficulty));
		return result;
	}
}
