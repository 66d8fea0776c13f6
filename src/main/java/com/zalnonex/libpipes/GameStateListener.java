/*
 * Adapts StateCallback for GameSaveManager. A successful result is cast to PuzzleProgress and
 * passed to the owner's loadCallback, while onError only reads the tag and forwards nothing.
 */
package com.zalnonex.libpipes;

import com.zalnonex.game.merge.StateCallback;

final class GameStateListener implements StateCallback
{
	final GameSaveManager owner;

	GameStateListener(GameSaveManager gamesavemanager)
	{
		owner = gamesavemanager;
	}

	@Override
	public final void onError()
	{
		String s = GameSaveManager.TAG;
	}

	@Override
	public final void onSuccess(Object obj)
	{
		PuzzleProgress puzzleprogress = (PuzzleProgress)obj;
		owner.loadCallback.onSuccess(puzzleprogress);
	}
}
