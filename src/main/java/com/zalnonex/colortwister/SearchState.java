package com.zalnonex.colortwister;

/** The state of one search for a colour's path through the grid (PuzzleGenerator.traceLoop). */
final class SearchState {
  /** cells visited so far, to give up on runaway searches */
  int steps;
  /** length of the path so far */
  int count;
  /** the other branch of the last T-section, to follow once this branch ends */
  boolean found;
  int nextRow;
  int nextCol;
  int nextDir;
  boolean[][] visited;
  /** the colour whose path is traced */
  char target;
}
