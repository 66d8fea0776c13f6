/*
 * Draws a corner control made of a hint button, an image over its center, an amount icon and a
 * number label that shows the stored balance. The same HintClickListener is handed to all four
 * actors. A StorePanel built here is shared by that listener and by a ControlBarRefreshTask queued
 * as an action. The group's preferred size is the hint button's size, and the other actors are
 * centered relative to that button after layout.
 */
package com.zalnonex.libpipes;

import com.zalnonex.splash.NumberLabel;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

final class ControlBar extends WidgetGroup
{
	private final PuzzleManager board;
	private Actor amountIcon;
	private NumberLabel amountLabel;
	public ControlBar(PuzzleManager board, PipeConfig puzzle, Board table)
	{

		this.board = board;

		StorePanel hintDialog = new StorePanel(board);
		// The StorePanel is added to the stage by a queued action, not directly in the
		// constructor.
		addAction(Actions.run(new ControlBarRefreshTask(this, board, hintDialog)));

		HintClickListener hint = new HintClickListener(this, board, table, puzzle, hintDialog);
		hintButton = new Image(PuzzleManager.createRegion(board.localizer.getTexture("corner-btn.png")));
		hintButton.a(hint);
		c(hintButton);

		cornerButton = new Image(board.localizer.getTexture("hint.png"));
		cornerButton.a(hint);
		c(cornerButton);

		amountIcon = new Image(board.localizer.getTexture("amount.png"));
		amountIcon.a(hint);
		c(amountIcon);

		Label.LabelStyle style = new Label.LabelStyle();
		style.font = board.localizer.font40;
		style.fontColor = new Color(board.getConfig().getTextColor());
		amountLabel = new NumberLabel(style);
		amountLabel.a(hint);
		c(amountLabel);

		setSize(getPrefWidth(), getPrefHeight());
		validate();
		// A second size-and-validate pass runs only when the first validate left the group needing
		// layout again.
		if (needsLayout)
		{
			setSize(getPrefWidth(), getPrefHeight());
			validate();
		}
		// Alignment 1 is center in libGDX, so the image sits on the hint button's center point.
		cornerButton.setPosition(hintButton.getX(1), hintButton.getY(1), 1);
		// The amount icon is centered on the hint button's left edge at its vertical center, and
		// the label is then centered on the icon.
		amountIcon.setPosition(hintButton.x, hintButton.getY(1), 1);
		amountLabel.setPosition(amountIcon.getX(1), amountIcon.getY(1), 1);
	}

	@Override
	public final float getPrefHeight()
	{
		return hintButton.height;
	}

	@Override
	public final float getPrefWidth()
	{
		return hintButton.width;
	}

	private Actor cornerButton;
	private Actor hintButton;

	@Override
	public final void a(float f)
	{
		super.a(f);
		// A negative balance displays as zero, for example -3 shows 0. The label is re-centered on
		// the icon only when setValue reports a change.
		int e = Math.max(0, board.gameData.prefs.getBalance());
		if (amountLabel.setValue(e))
		{
			amountLabel.s();
			amountLabel.setPosition(amountIcon.getX(1), amountIcon.getY(1), 1);
		}
	}

}
