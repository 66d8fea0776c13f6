/*
 * Action body that attaches the tutorial scene to the stage of the listener's PuzzleManager when
 * the control bar runs it.
 */
package com.zalnonex.libpipes;

final class HintRunnable
    implements Runnable
{
	final TutorialScene hintDialog;

	final HintClickListener listener;

	HintRunnable(HintClickListener hintclicklistener, TutorialScene tutorialscene)
	{
		listener = hintclicklistener;
		hintDialog = tutorialscene;
	}

	@Override
	public final void run()
	{
		listener.screen.addToStage(hintDialog);
	}
}
