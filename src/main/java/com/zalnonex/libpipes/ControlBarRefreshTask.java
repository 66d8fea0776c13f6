/*
 * Runnable queued as an actor action; when it runs, it adds the stored StorePanel to the
 * PuzzleManager's stage.
 */
package com.zalnonex.libpipes;

final class ControlBarRefreshTask
	implements Runnable
{
	final ControlBar bar;
	final PuzzleManager screen;
	final StorePanel state;

	ControlBarRefreshTask(ControlBar controlbar, PuzzleManager puzzlemanager, StorePanel hintdialog)
	{
		bar = controlbar;
		screen = puzzlemanager;
		state = hintdialog;
	}

	@Override
	public final void run()
	{
		screen.addToStage(state);
	}
}
