package com.zalnonex.libpipes;

import com.zalnonex.splash.NumberLabel;
import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b_2;

final class ControlBar extends com.badlogic.gdx.f.a.b.ap
{
	private final PuzzleManager board;
	private b_2 amountIcon;
	private NumberLabel amountLabel;
	public ControlBar(PuzzleManager board, PipeConfig puzzle, Board table)
	{

		this.board = board;

		StorePanel hintDialog = new StorePanel(board);
		a(a.a(new ControlBarRefreshTask(this, board, hintDialog)));

		HintClickListener hint = new HintClickListener(this, board, table, puzzle, hintDialog);
		hintButton = new com.badlogic.gdx.f.a.b.f(PuzzleManager.createRegion(board.localizer.getTexture("corner-btn.png")));
		hintButton.a(hint);
		c(hintButton);

		cornerButton = new com.badlogic.gdx.f.a.b.f(board.localizer.getTexture("hint.png"));
		cornerButton.a(hint);
		c(cornerButton);

		amountIcon = new com.badlogic.gdx.f.a.b.f(board.localizer.getTexture("amount.png"));
		amountIcon.a(hint);
		c(amountIcon);

		com.badlogic.gdx.f.a.b.j style = new com.badlogic.gdx.f.a.b.j();
		style.a = board.localizer.font40;
		style.b = new com.badlogic.gdx.graphics.b(board.getConfig().getTextColor());
		amountLabel = new NumberLabel(style);
		amountLabel.a(hint);
		c(amountLabel);

		e(b(), c());
		c_();
		if (ab_2)
		{
			e(b(), c());
			c_();
		}
		cornerButton.a(hintButton.c(1), hintButton.d(1), 1);
		amountIcon.a(hintButton.y, hintButton.d(1), 1);
		amountLabel.a(amountIcon.c(1), amountIcon.d(1), 1);
	}

	@Override
	public final float c()
	{
		return hintButton.B;
	}

	@Override
	public final float b()
	{
		return hintButton.A;
	}

	private b_2 cornerButton;
	private b_2 hintButton;

	@Override
	public final void a(float f)
	{
		super.a(f);
		int e = Math.max(0, board.gameData.prefs.getBalance());
		if (amountLabel.setValue(e))
		{
			amountLabel.s();
			amountLabel.a(amountIcon.c(1), amountIcon.d(1), 1);
		}
	}

}
