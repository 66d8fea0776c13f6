package com.zalnonex.libpipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Level generator. Generates levels based on a seed.
 */
public final class PipeLevelGenerator {

    static PuzzleManager game;
    /**
     * Direction j moves by (DX[j], DY[j]): 0 left, 1 right, 2 up one row, 3 down one row.
     */
    static final int[] DX = new int[] { -1, 1, 0, 0 };
    static final int[] DY = new int[] { 0, 0, -1, 1 };

    /**
     * Sets the shared static game that levelSeed needs. One generator must be constructed before
     * levelSeed or pickRotation is called.
     */
    public PipeLevelGenerator(final PuzzleManager puzzleManager) {
        game = puzzleManager;
    }

    Map levelCache = new HashMap();

	/**
	 *  Creates a seed for the PRNG, made up of the package name, the difficulty and the level.
	 */

	static long levelSeed(final Difficulty difficulty, final int levelId) {
		String pkgName = game.activity.getPackageName();
		// The package name is left out for com.zalnonex.pipes.
		if (pkgName.equals("com.zalnonex.pipes")) {
			pkgName = "";
		}
		// The same package, difficulty and level always give the same seed, so each level
		// regenerates identically.
		return (pkgName + difficulty.toString() + levelId).hashCode();
	}

	/**
	 * Generates a random path of length 24 within a 5x6 board
	 *
	 * @return an array of size [Height=5][Width=6]. Value indexes
	 *         which pipe goes where, or null if no valid path was found
	 */
	static int[][] generatePath(final int xstart, final int xend, final Random srand) {
		boolean conflict;
		int x, y, dir;
		// 0 marks an empty cell; path steps are numbered 1 to 24, so they never collide with it.
		final int[][] pipes = new int[5][6];
		final List validNeighbors = new ArrayList();
		y = 0;
		x = xstart;
		// A self-avoiding random walk from row 0 at column xstart. It returns null on a dead end,
		// or when step 24 does not land on row 4 at column xend.
		for (int i = 1; i <= 24; i++) {
			pipes[y][x] = i;
			// Stops before choosing another move, so cell 24 is the end of the path.
			if (i == 24) {
				break;
			}
			validNeighbors.clear();
			for (int j = 0; j < 4; j++) {
				final int newx = x + DX[j], newy = y + DY[j];
				conflict = newx < 0 || newx >= 6 || newy < 0 || newy >= 5
						|| pipes[newy][newx] != 0;
				if (!conflict) {
					validNeighbors.add(j); // Integer valued
				}
			}
			if (validNeighbors.isEmpty()) {
				return null;
			}
			dir = (Integer) validNeighbors.get(srand.nextInt(validNeighbors.size()));
			x += DX[dir];
			y += DY[dir];
		}
		if (y != 4 || x != xend) {
			return null;
		}
		return pipes;
	}

	/**
	 * Picks a random rotation for a specific level. Returns a value from [0..5] which determines how
	 * much a level needs to be rotated for a specific level.
	 */

	static int pickRotation(final Difficulty difficulty, final int levelId) {
		final int rot = new Random(levelSeed(difficulty, levelId)).nextInt(6);
        int rot2 = rot;
		// The result always has the opposite parity to levelId. For example, levelId 3 with rot 1
		// gives 2, and levelId 1 with rot 5 gives 6 % 6 = 0.
		if (levelId % 2 == rot % 2) {
			rot2++;
		}
		rot2 = rot2 % 6;
		return rot2;
	}
}
