/*
 * Shows a full-screen popup that offers easy and hard play. Each row pairs a small, locked preview
 * of a fixed adventure level with a button whose StartGameListener starts that difficulty. The
 * back key closes the popup through CloseSelectorRunnable.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class DifficultySelector extends PopupActor {
	public DifficultySelector(PuzzleManager board) {
		super(board, board.localizer.dialogStyle);

		// board must be assigned before the rows are built, since both row helpers read it.
		this.board = board;
		Table table = new Table();
		table.j.e().i().b(50.0F);
		setTarget(table);
		table.e(createDifficultyOption(Difficulty.EASY));
		table.e(createDifficultyLabel(LabelKeys.dif_easy, Difficulty.EASY)).l();
		table.e(createDifficultyOption(Difficulty.HARD));
		table.e(createDifficultyLabel(LabelKeys.dif_hard, Difficulty.HARD)).l();
		setBounds(0.0F, 0.0F, board.stage.viewport.worldWidth, board.stage.viewport.worldHeight);
		GdxUtils.addBackListener(this, new CloseSelectorRunnable(this));
	}

	private Button createDifficultyLabel(int labelKey, Difficulty difficulty) {
		Button button = board.createSmallButton(labelKey);
		button.a(new StartGameListener(this, difficulty));
		return button;
	}

	PuzzleManager board;
	private Actor createDifficultyOption(Difficulty difficulty) {
		// The preview uses adventure level 18 for EASY and level 152 for any other difficulty.
		PipeConfig puzzle = board.getLevel(PuzzleManager.adventureKey(difficulty, (difficulty == Difficulty.EASY) ? 18 : 152));
		Board pipeboard = new Board(board, puzzle);
		Group actor = pipeboard.build();
		pipeboard.applyRotations(pipeboard.config.tags);
		// Rotations come from the level's tags. The board is then locked and recolored, so the
		// preview shows that fixed state.
		pipeboard.locked = true;
		pipeboard.updateColors();
		actor.J = true;
		float actorwidth = board.stage.viewport.worldWidth * 0.2F;
		float actorheight = board.stage.viewport.worldHeight * 0.2F;
		// This factor fits the preview inside 20% of the world size and keeps its aspect ratio.
		// For a 480x800 world and a 400x400 group, min(96/400, 160/400) = 0.24, which gives 96x96.
		float f1 = Math.min(actorwidth / actor.width, actorheight / actor.height);
		actor.e(f1);
		actor.setWidth(actor.width * f1);
		actor.d(f1 * actor.height);
		return actor;
	}

}
