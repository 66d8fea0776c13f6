/*
 * Runnable that closes the DifficultyScreen it was made for; that screen hands one to
 * GdxUtils.addBackListener.
 */
package com.zalnonex.libpipes;

final class RefreshCallback implements Runnable
{
	final DifficultyScreen screen;

	RefreshCallback(DifficultyScreen screen)
	{
		this.screen = screen;
	}

	public final void run()
	{
		this.screen.close();
	}
}
