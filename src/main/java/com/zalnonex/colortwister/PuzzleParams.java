package com.zalnonex.colortwister;

import com.zalnonex.libpipes.Difficulty;

import java.util.Random;

/** Size, colours and special pieces of a puzzle to generate at a difficulty. */
final class PuzzleParams {
  final int rows;
  final int cols;
  /** number of colours, at most 6 */
  final int colorCount;
  final int teeCount;
  final int crossCount;
  /** share of the ends that are locked in place */
  final double lockRatio;

  PuzzleParams(Difficulty difficulty, Random random) {
    switch (difficulty) {
      case EASY:
        rows = 4 + random.nextInt(2);
        cols = 4;
        colorCount = 2;
        teeCount = 0;
        crossCount = 0;
        lockRatio = 0.5;
        break;
      case MEDIUM:
        rows = 5 + random.nextInt(2);
        cols = 5;
        colorCount = 3;
        teeCount = random.nextInt(2);
        crossCount = 0;
        lockRatio = 0.4;
        break;
      case HARD:
        rows = 6 + random.nextInt(2);
        cols = 5 + random.nextInt(2);
        colorCount = 4;
        teeCount = 1;
        crossCount = 1;
        lockRatio = 0.3;
        break;
      default:
        rows = 7 + random.nextInt(2);
        cols = 6;
        colorCount = 5;
        teeCount = 2;
        crossCount = 1;
        lockRatio = 0.2;
        break;
    }
  }
}
