/*
 * Builds a random pipe puzzle for a level id and packs it into a PipeConfig. loadLevel picks a
 * difficulty from the id, then generate lays tiles row by row with backtracking (placeTiles),
 * tracking which side segments belong to one path through a union-find map of path ids. A layout
 * is kept only if it has exactly colorCount paths within size bounds; each path then gets a color
 * letter, and isSolvable locks dead ends until a rotation search from each path's start reproduces
 * that path's full length. lockCells adds further locks, and buildResult encodes shape letters,
 * solved orientations, scrambled orientations and locks row by row. The grids and counters are
 * instance fields shared by these methods and rebuilt on each attempt.
 */
package com.zalnonex.colortwister;

import android.annotation.SuppressLint;

import cmn.Hashes;

import com.zalnonex.libpipes.Difficulty;
import com.zalnonex.libpipes.PipeConfig;
import com.zalnonex.libpipes.PipeConfigBuilder;
import com.zalnonex.libpipes.LevelProvider;
import com.google.b.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Implements LevelProvider; loadLevel is the only public entry point, and the lint suppression
 * covers the HashMap instances keyed by Integer.
 */
@SuppressLint("UseSparseArrays")
public final class PuzzleGenerator implements LevelProvider {

  /**
   * Source of every random choice; loadLevel installs it before each level.
   */
  private Random random;

  /**
   * Per cell and side (0 up, 1 left, 2 down, 3 right), a bitmask of the sides that side links to,
   * as in TILE_SHAPES. Arrays carry a one-cell border on every edge that is never written, so it
   * reads as empty.
   */
  private int[][][] edges; // row * col

  /**
   * Path id of each side segment, 0 when the side is unused; ids are merged through parent, so
   * compare them with findRoot until compressGroups runs.
   */
  private int[][][] groups; // row * col * edge

  /**
   * Color letter per side, 0 for none; the lowercase letter marks the dead end a path's trace
   * starts from. rotateCell turns this together with edges.
   */
  private char[][][] colors; // like edges

  /**
   * Next fresh path id; starts at 1 so that 0 can mean no path.
   */
  private int nextGroup;

  /**
   * Union-find links from an id to a smaller id; an id with no entry or mapped to itself is a
   * root. Putting an id back to itself is how placeTiles undoes a merge.
   */
  private Map parent;

  /**
   * Roots of paths that already passed a tee's splitting side; placeTiles refuses to split them
   * again or to merge two such paths.
   */
  private Set joinedGroups;

  /**
   * Roots of paths already ended by one dead end; ending such a path again, or merging two of
   * them, is refused while it has fewer than rows + cols side entries.
   */
  private Set openGroups;

  /**
   * Dead ends placed in the current attempt; lowers the dead-end chance in placeTiles and sets the
   * lock target in lockCells.
   */
  private int loopCount;

  /**
   * Locks added so far, first by isSolvable, then topped up by lockCells.
   */
  private int markedCount;

  /**
   * Crosses placed; each one lowers the chance of offering another.
   */
  private int quadCount;

  /**
   * Tees placed, weighed against teeCount the same way.
   */
  private int tripleCount;

  /**
   * Cells whose rotation is fixed: traceLoop never turns them, and buildResult leaves them in
   * solved orientation.
   */
  private boolean[][] locked;

  /**
   * Row offset per side index; with DY, side i of a cell faces side (i + 2) % 4 of the neighbor,
   * e.g. side 0 (up) meets the cell above at its side 2.
   */
  private static final int[] DX = {
      -1, 0, 1, 0
  };

  /**
   * Column offset per side index, matching DX.
   */
  private static final int[] DY = {
      0, -1, 0, 1
  };

  /**
   * The six color letters; assignColors deals them in shuffled order and wraps around after six
   * paths.
   */
  private static final List SYMBOLS = Arrays.asList(new Character[]{
      'R', 'Y', 'B', 'G', 'O', 'P'
  });

  /**
   * Settings for the current attempt: rows, cols, colorCount, teeCount, crossCount and lockRatio
   * are read from it.
   */
  private PuzzleParams params;

  /**
   * Every placeable tile in the edges encoding: entry i is a bitmask of the sides that side i
   * links to. A dead end sets only its own bit, e.g. {0, 2, 0, 0} opens to the left; the corner
   * {2, 1, 0, 0} links up (bit 1) and left (bit 0); the cross links 0 with 2 and 1 with 3 as two
   * separate paths.
   */
  private static final int[][] TILE_SHAPES = {
      // dead ends
      {
          1, 0, 0, 0
      }, {
          0, 2, 0, 0
      }, {
          0, 0, 4, 0
      }, {
          0, 0, 0, 8
      },
      // corners
      {
          2, 1, 0, 0
      }, {
          0, 4, 2, 0
      }, {
          0, 0, 8, 4
      }, {
          8, 0, 0, 1
      },
      // straights
      {
          4, 0, 1, 0
      }, {
          0, 8, 0, 2
      },
      // +
      {
          4, 8, 1, 2
      },
      // t
      {
          6, 5, 3, 0
      }, {
          10, 9, 0, 3
      }, {
          12, 0, 9, 5
      }, {
          0, 12, 10, 6
      },
  };

  // Follows the path of the target color, trying the possible rotations of each cell; returns the
  // number of cells on the path, or Integer.MAX_VALUE if it cannot be completed.
  private int traceLoop(int r, int c, Integer fromWhichEdge, SearchState landmine) {
    // The loop repeats only when a branch ends at a dead end while a tee's other branch is
    // pending; that branch then continues in this same call, so count keeps the cells of both
    // branches.
    while (true) {
      // The step budget lives in the shared state, so it caps the whole search from one start, not
      // a single call.
      landmine.steps++;
      if (landmine.steps > 1000) {
        return Integer.MAX_VALUE;
      }
      // Row and column 0 and rows + 1 / cols + 1 are border; leading into them fails the path.
      if (r <= 0 || r > params.rows || c <= 0 || c > params.cols) {
        return Integer.MAX_VALUE;
      }
      // Only cells entered from a neighbor are color-checked, since the start carries the
      // lowercase letter. A cross may hold two colors, so only its entry side must match.
      if (fromWhichEdge != null) {
        if (!isCross(edges[r][c])) {
          for (int i = 0; i < 4; i++) {
            if (colors[r][c][i] > 0 && colors[r][c][i] != landmine.target) {
              return Integer.MAX_VALUE;
            }
          }
        } else {
          if (colors[r][c][fromWhichEdge] != landmine.target) {
            return Integer.MAX_VALUE;
          }
        }
      }
      // A cross can be passed once per direction, so only other cells fail on a revisit.
      if (landmine.visited[r][c] && !isCross(edges[r][c])) {
        return Integer.MAX_VALUE;
      }
      // An entered dead end ends the branch. A locked one must already open toward the entry side;
      // an unlocked one could be turned to fit.
      if (isDeadEnd(edges[r][c]) && fromWhichEdge != null) {
        if (locked[r][c] && edges[r][c][fromWhichEdge] == 0) {
          return Integer.MAX_VALUE;
        }
        // If a tee saved a second branch, jump to its first cell with the saved entry side and
        // clear the flag; otherwise return the length, which counts the start but not this end.
        if (landmine.found) {
          landmine.found = false;
          r = landmine.nextRow;
          c = landmine.nextCol;
          fromWhichEdge = landmine.nextDir;
          continue;
        } else {
          return landmine.count;
        }
      }
      landmine.visited[r][c] = true;
      landmine.count++;
      int initial;
      // Orientations to try: one for locked cells and crosses, two for straights, four for the
      // rest; a cell matching no shape stops the search.
      if (locked[r][c]) {
        initial = 1;
      } else {
        int[] tile = edges[r][c];
        if (isDeadEnd(tile)) {
          initial = 4;
        } else if (isCross(tile)) {
          initial = 1;
        } else if (isStraight(tile)) {
          initial = 2;
        } else if (isTee(tile) || countEdges(tile) == 2 && !isStraight(tile)) {
          initial = 4;
        } else {
          throw new RuntimeException();
        }
      }
      int min = Integer.MAX_VALUE;
      boolean isTee = isTee(edges[r][c]);
      // rotateCell runs before every try, so four tries (or two for a straight, whose half turn
      // looks the same) leave the cell as found.
      for (int rotIdx = 0; rotIdx < initial; rotIdx++) {
        if (initial > 1) {
          rotateCell(r, c);
        }
        // An entered cell follows only the links of its entry side; the start cell scans all four
        // sides.
        int from = fromWhichEdge == null ? 0 : fromWhichEdge;
        int to = fromWhichEdge == null ? 4 : fromWhichEdge + 1;
        for (int edge = from; edge < to; edge++) {
          for (int i = 0; i < 4; i++) {
            // Only the first linked side is followed. For a tee, the later linked side is saved as
            // the branch to resume, entering that neighbor from (j + 2) % 4.
            if ((edges[r][c][edge] & (1 << i)) > 0) {
              if (isTee) {
                for (int j = i + 1; j < 4; j++) {
                  if ((edges[r][c][edge] & (1 << j)) > 0) {
                    landmine.found = true;
                    landmine.nextRow = r + DX[j];
                    landmine.nextCol = c + DY[j];
                    landmine.nextDir = (j + 2) % 4;
                  }
                }
              }
              // The shortest completion over all orientations is kept; MAX_VALUE means none.
              min =
                  Math.min(min, traceLoop(r + DX[i], c + DY[i], (i + 2) % 4, landmine));
              break;
            }
          }
        }
      }
      // Unmarking on return lets other orientations reuse this cell.
      landmine.visited[r][c] = false;
      landmine.count--;
      return min;
    }
  }

  /**
   * Sides with any link: 1 is a dead end, 2 a corner or straight, 3 a tee, 4 a cross.
   */
  private static int countEdges(int[] tile) {
    int c = 0;
    for (int i : tile) {
      if (i != 0) {
        c++;
      }
    }
    return c;
  }

  /**
   * Makes up to 10 attempts and returns null if all fail. An attempt is dropped when no layout
   * fits, when the distinct path count differs from colorCount, when a path has fewer than rows +
   * cols side entries or more than rows * cols * 4 / colorCount (36 for 6 x 6 with 4 colors), or
   * when isSolvable runs out of dead ends to lock.
   */
  private PipeConfig generate(PuzzleParams puzzleParams) {
    if (random == null) {
      random = new Random();
    }
    params = puzzleParams;
    for (int i = 0; i < 10; i++) {
      // Everything placeTiles touches is rebuilt so a failed attempt leaves nothing behind.
      parent = new HashMap();
      joinedGroups = new HashSet();
      openGroups = new HashSet();
      edges = new int[params.rows + 2][params.cols + 2][4];
      groups = new int[params.rows + 2][params.cols + 2][4];
      tripleCount = 0;
      quadCount = 0;
      loopCount = 0;
      markedCount = 0;
      nextGroup = 1;
      if (!placeTiles(1, 1)) {
        continue;
      }
      compressGroups();
      // After compression parent maps each surviving id to itself, so its values are the distinct
      // paths.
      HashSet<Integer> set = new HashSet<>(parent.values());
      if (set.size() != puzzleParams.colorCount) {
        continue;
      }
      if (minGroup() < puzzleParams.cols + puzzleParams.rows) {
        continue;
      }
      if (maxGroup() > (puzzleParams.cols * 4 * puzzleParams.rows / puzzleParams.colorCount)) {
        continue;
      }
      assignColors();
      // Locks are counted from zero; isSolvable may add some, and lockCells tops them up.
      markedCount = 0;
      locked = new boolean[puzzleParams.rows + 2][puzzleParams.cols + 2];
      if (!isSolvable()) {
        continue;
      }
      lockCells();
      return buildResult().build();
    }
    return null;
  }

  /**
   * Counts side entries per id over the playable cells and drops 0; a straight adds 2 to its path,
   * a cross 2 to each of its two paths.
   */
  private Collection groupSizes() {
    Map counts = new HashMap();
    for (int r = 1; r <= params.rows; r++) {
      for (int c = 1; c <= params.cols; c++) {
        for (int i = 0; i < 4; i++) {
          increment(counts, groups[r][c][i]);
        }
      }
    }
    counts.remove(0);
    return counts.values();
  }

  /**
   * Adds one to the count under g, starting from zero when absent.
   */
  private static void increment(Map counts, Integer g) {
    Integer i = (Integer) counts.get(g);
    if (i == null) {
      i = 0;
    }
    i++;
    counts.put(g, i);
  }

  /**
   * True when more than one bit is set, since i - 1 clears the lowest one: 6 & 5 = 4 > 0, but 4 &
   * 3 = 0. Marks a side linking to two others, a tee's splitting side.
   */
  private static boolean isMultiBit(int i) {
    return ((i - 1) & i) > 0;
  }

  /**
   * Lays tiles in row-major order from (r, c) by depth-first search and returns true once every
   * row is filled. prev1 and prev2 are the roots of the paths arriving from above and from the
   * left, 0 when none, as along the top row and left column. Each tile's changes to parent, the
   * sets and the counters are reverted before the next tile is tried.
   */
  private boolean placeTiles(int r, int c) {
    // Read before the end checks: at c == cols + 1, prev2 is the path leaving the last column to
    // the right.
    int prev1 = findRoot(groups[r - 1][c][2]);
    int prev2 = findRoot(groups[r][c - 1][3]);
    if (r == params.rows + 1) {
      return true;
    }
    // End of a row: a path still heading right would leave the board, so this branch fails.
    if (c == params.cols + 1) {
      if (prev2 > 0) {
        return false;
      } else {
        return placeTiles(r + 1, 1);
      }
    }
    List branching = new ArrayList<>();
    List deadEnds = new ArrayList<>();
    for (int[] tile : TILE_SHAPES) {
      // A tile must open upward exactly when a path arrives from above, and leftward exactly when
      // one arrives from the left.
      if (tile[0] == 0 && prev1 > 0) {
        continue;
      }
      if (tile[1] == 0 && prev2 > 0) {
        continue;
      }
      if (tile[0] > 0 && prev1 == 0) {
        continue;
      }
      if (tile[1] > 0 && prev2 == 0) {
        continue;
      }
      if (tile[2] > 0 && r == params.rows) {
        continue;
      }
      // A path that already split at a tee may not split again or be merged with another split
      // path.
      if (isMultiBit(tile[0]) && joinedGroups.contains(prev1)) {
        continue;
      }
      if (isMultiBit(tile[1]) && joinedGroups.contains(prev2)) {
        continue;
      }
      if ((tile[0] & 2) > 0 && joinedGroups.contains(prev1) && joinedGroups.contains(prev2)) {
        continue;
      }
      // Tees, crosses and dead ends are offered only by chance: the count still wanted divided by
      // the cells left, this one included. E.g. 5 x 5, 4 colors, 2 tees, no dead ends yet, at (1,
      // 1): (8 + 2) / 25 = 0.4. A non-positive count excludes the tile.
      boolean special = false;
      int chance = 0;
      if (isTee(tile)) {
        special = true;
        chance = params.teeCount - tripleCount;
      }
      if (isCross(tile)) {
        special = true;
        chance = params.crossCount - quadCount;
      }
      if (isDeadEnd(tile)) {
        special = true;
        chance = params.colorCount * 2 - loopCount + params.teeCount;
      }
      if (special) {
        if (random.nextDouble() < chance * 1. / ((params.rows - r + 1) * params.cols - (c - 1))) {
          deadEnds.add(tile);
        }
      } else {
        branching.add(tile);
      }
    }
    // Offered special tiles are tried before plain ones, each list in random order.
    Collections.shuffle(deadEnds, random);
    Collections.shuffle(branching, random);
    List tiles = new ArrayList();
    tiles.addAll(deadEnds);
    tiles.addAll(branching);
    Map parentUndo = new HashMap();
    Set joinedUndo = new HashSet();
    Set openUndo = new HashSet();
    for (int[] tile : (List<int[]>) tiles) {
      parentUndo.clear();
      joinedUndo.clear();
      openUndo.clear();
      for (int i = 0; i < 4; i++) {
        edges[r][c][i] = tile[i];
      }
      groups[r][c][0] = prev1;
      groups[r][c][1] = prev2;
      boolean skip = false;
      // A tile linking up to left joins the two arriving paths. Joining a path to itself or two
      // split paths is refused; otherwise the larger root is pointed at the smaller.
      if ((tile[0] & 2) > 0) {
        if (prev1 == prev2 || joinedGroups.contains(prev1) && joinedGroups.contains(prev2)) {
          continue;
        }
        int g = Math.min(prev1, prev2);
        if (prev1 != g) {
          parent.put(prev1, g);
          parentUndo.put(prev1, prev1);
        } else {
          parent.put(prev2, g);
          parentUndo.put(prev2, prev2);
        }
        // Joining two paths that each already end in a dead end closes the result, which must then
        // reach rows + cols side entries; countGroupCells already sees the merged root.
        skip |= openGroups.contains(prev1) && openGroups.contains(prev2) &&
            countGroupCells(prev1) < (params.cols + params.rows);
        if (skip) {
          parent.putAll(parentUndo);
          continue;
        }
        // The merged root inherits the split and open flags of either part.
        if (!joinedGroups.contains(g) && (joinedGroups.contains(prev1) || joinedGroups.contains(prev2))) {
          joinedGroups.add(g);
          joinedUndo.add(g);
        }
        if (!openGroups.contains(g) && (openGroups.contains(prev1) || openGroups.contains(prev2))) {
          openGroups.add(g);
          openUndo.add(g);
        }
      }
      // 8 on side 2 means the down-right corner: a new path starts here with both ends still to be
      // laid.
      if (tile[2] == 8) {
        groups[r][c][2] = nextGroup;
        groups[r][c][3] = nextGroup;
        nextGroup++;
      } else if (isDeadEnd(tile) && tile[2] > 0) {
        groups[r][c][2] = nextGroup;
        groups[r][c][3] = 0;
        openGroups.add(nextGroup);
        nextGroup++;
      } else if (isDeadEnd(tile) && tile[3] > 0) {
        groups[r][c][2] = 0;
        groups[r][c][3] = nextGroup;
        openGroups.add(nextGroup);
        nextGroup++;
      } else if (isDeadEnd(tile)) {
        groups[r][c][2] = 0;
        groups[r][c][3] = 0;
        for (int g : new int[]{prev1, prev2}) {
          if (g > 0) {
            if (!openGroups.contains(g)) {
              openGroups.add(g);
              openUndo.add(g);
            } else if (countGroupCells(g) < (params.cols + params.rows)) {
              skip = true;
            }
          }
        }
        if (skip) {
          continue;
        }
      } else {
        for (int side = 2; side <= 3; side++) {
          if (tile[side] == 0) {
            groups[r][c][side] = 0;
          } else {
            List opposite = new ArrayList();
            for (int dir = 0; dir <= 1; dir++) {
              if ((tile[side] & (1 << dir)) > 0) {
                opposite.add(groups[r + DX[dir]][c + DY[dir]][(dir + 2) % 4]);
              }
            }
            int min = Integer.MAX_VALUE;
            for (Integer i : (List<Integer>) opposite) {
              min = Math.min(min, findRoot(i));
            }
            groups[r][c][side] = min;
          }
        }
      }
      // A side linking to two others marks its arriving path as split.
      if (isMultiBit(tile[0])) {
        joinedGroups.add(prev1);
        joinedUndo.add(prev1);
      }
      if (isMultiBit(tile[1])) {
        joinedGroups.add(prev2);
        joinedUndo.add(prev2);
      }
      if (isTee(tile)) {
        tripleCount++;
      }
      if (isCross(tile)) {
        quadCount++;
      }
      if (isDeadEnd(tile)) {
        loopCount++;
      }
      // Advance to the next cell; on failure this tile's recorded changes are reverted.
      if (placeTiles(r, c + 1)) {
        return true;
      }
      parent.putAll(parentUndo);
      joinedGroups.removeAll(joinedUndo);
      openGroups.removeAll(openUndo);
      if (isTee(tile)) {
        tripleCount--;
      }
      if (isCross(tile)) {
        quadCount--;
      }
      if (isDeadEnd(tile)) {
        loopCount--;
      }
    }
    return false;
  }

  /**
   * Smallest side-entry count of any path; MAX_VALUE if there are none.
   */
  private int minGroup() {
    int m = Integer.MAX_VALUE;
    for (Integer i : (Collection<Integer>) groupSizes()) {
      m = Math.min(m, i);
    }
    return m;
  }

  /**
   * Links always point to a smaller id, so the walk ends; 0 has no entry and returns 0.
   */
  private int findRoot(int k) {
    while (true) {
      Integer parent = (Integer) this.parent.get(k);
      if (parent == null) {
        return k;
      }
      if (parent == k) {
        return parent;
      }
      k = parent;
    }
  }

  /**
   * Turns the cell a quarter step: a link from side i to side j becomes one from i + 1 to j + 1
   * (mod 4), so {4, 0, 1, 0} becomes {0, 8, 0, 2}. Colors shift the same way, side 3's wrapping to
   * side 0.
   */
  private void rotateCell(int r, int c) {
    int[] old = this.edges[r][c];
    int[] rotated = new int[4];
    for (int i = 0; i < 4; i++) {
      for (int j = 0; j < 4; j++) {
        if ((old[i] & (1 << j)) > 0) {
          rotated[(i + 1) % 4] |= (1 << ((j + 1) % 4));
        }
      }
    }
    for (int i = 0; i < 4; i++) {
      this.edges[r][c][i] = rotated[i];
    }
    char tmp = this.colors[r][c][3];
    for (int i = 2; i >= 0; i--) {
      this.colors[r][c][(i + 1) % 4] = this.colors[r][c][i];
    }
    this.colors[r][c][0] = tmp;
  }

  /**
   * Two facing sides: up-down stores 4 on side 0, left-right stores 8 on side 1.
   */
  private static boolean isStraight(int[] tile) {
    return (countEdges(tile) == 2) && (tile[0] == 4 || tile[1] == 8);
  }

  /**
   * Largest side-entry count of any path; MIN_VALUE if none.
   */
  private int maxGroup() {
    int m = Integer.MIN_VALUE;
    for (Integer i : (Collection<Integer>) groupSizes()) {
      m = Math.max(m, i);
    }
    return m;
  }

  /**
   * Counts side entries, not cells, whose id shares group's root, over the whole board.
   */
  private int countGroupCells(int group) {
    int r = 0;
    group = findRoot(group);
    for (int i = 1; i <= params.rows; i++) {
      for (int j = 1; j <= params.cols; j++) {
        for (int k = 0; k < 4; k++) {
          if (findRoot(groups[i][j][k]) == group) {
            r++;
          }
        }
      }
    }
    return r;
  }

  private static boolean isTee(int[] tile) {
    return countEdges(tile) == 3;
  }

  /**
   * After the rewrite, parent becomes a map from each surviving root to itself, since findRoot on
   * the cleared map returns its argument.
   */
  private void compressGroups() {
    Set set = new HashSet();
    // replace every group by the root group of its connected component
    for (int i = 0; i < groups.length; i++) {
      for (int j = 0; j < groups[i].length; j++) {
        for (int k = 0; k < 4; k++) {
          if (groups[i][j][k] > 0) {
            groups[i][j][k] = findRoot(groups[i][j][k]);
            set.add(groups[i][j][k]);
          }
        }
      }
    }
    parent.clear();
    for (Integer i : (Set<Integer>) set) {
      parent.put(i, findRoot(i));
    }
  }

  /**
   * Exact match on the one four-sided shape; a quarter turn leaves it unchanged.
   */
  private static boolean isCross(int[] tile) {
    return tile[0] == 4 && tile[2] == 1 && tile[1] == 8 && tile[3] == 2;
  }

  /**
   * Gives each path with at least one dead end a letter, written on all its sides. The first
   * dead-end side met in row-major order gets the lowercase letter, where isSolvable starts
   * tracing; paths without a dead end stay 0.
   */
  private void assignColors() {
    this.colors = new char[this.groups.length][this.groups[0].length][4];
    Map ends = new HashMap();
    for (int r = 1; r <= params.rows; r++) {
      for (int c = 1; c <= params.cols; c++) {
        if (isDeadEnd(this.edges[r][c])) {
          for (int i = 0; i < 4; i++) {
            if (groups[r][c][i] > 0) {
              increment(ends, groups[r][c][i]);
            }
          }
        }
      }
    }
    List symbols = new ArrayList(SYMBOLS);
    Collections.shuffle(symbols, random);
    int symbolIdx = 0;
    // Letters follow the map's iteration order and wrap after six.
    for (Map.Entry group : (Set<Map.Entry>) ends.entrySet()) {
      int k = (Integer) group.getKey();
      char symbol = (Character) symbols.get(symbolIdx);
      symbolIdx = (symbolIdx + 1) % 6;
      boolean first = true;
      for (int i = 0; i < groups.length; i++) {
        for (int j = 0; j < groups[i].length; j++) {
          for (int q = 0; q < 4; q++) {
            if (groups[i][j][q] == k) {
              colors[i][j][q] = symbol;
              if (first && isDeadEnd(edges[i][j])) {
                first = false;
                colors[i][j][q] = Character.toLowerCase(symbol);
              }
            }
          }
        }
      }
    }
  }

  private static boolean isDeadEnd(int[] tile) {
    return countEdges(tile) == 1;
  }

  /**
   * For each letter, compares the cells its path covers with the shortest path traceLoop completes
   * from the lowercase start under the current locks. While they differ, a random unlocked dead
   * end showing that letter is locked and the check repeats; false means none is left.
   */
  private boolean isSolvable() {
    for (char symbol : (List<Character>) SYMBOLS) {
      while (true) {
        // oc is 1 plus the cells holding the uppercase letter on two or more sides (a tee's three
        // count once), matching traceLoop's count, which includes the start but not the far ends;
        // oc == 1 means nothing to check.
        int oc = 1;
        for (int i = 0; i < colors.length; i++) {
          for (int j = 0; j < colors[i].length; j++) {
            int s = 0;
            for (int k = 0; k < 4; k++) {
              if (colors[i][j][k] == symbol) {
                s++;
              }
            }
            oc += s / 2;
          }
        }
        if (oc == 1) {
          break;
        }
        // A fresh state per round, so visited marks, counts and the step budget start over.
        SearchState landmine = new SearchState();
        landmine.target = symbol;
        landmine.visited = new boolean[params.rows + 2][params.cols + 2];
        landmine.count = 0;
        landmine.found = false;
        landmine.steps = 0;
        char endCh = Character.toLowerCase(symbol);
        int len = -1;
        for (int r = 0; r < colors.length; r++) {
          for (int c = 0; c < colors[r].length; c++) {
            for (int i = 0; i < 4; i++) {
              if (colors[r][c][i] == endCh) {
                // If the lowercase letter appears more than once, the last start found decides
                // len.
                len = traceLoop(r, c, null, landmine);
              }
            }
          }
        }
        if (oc == len) {
          break;
        }
        List potential = new ArrayList();
        for (int r = 1; r <= params.rows; r++) {
          for (int c = 1; c <= params.cols; c++) {
            if (isDeadEnd(edges[r][c]) && !locked[r][c]) {
              for (int i = 0; i < 4; i++) {
                if (colors[r][c][i] == endCh || colors[r][c][i] == symbol) {
                  // Cells are stored as (r - 1) * cols + (c - 1); with 5 columns, (3, 2) is 11,
                  // decoded as 11 / 5 + 1 = 3 and 11 % 5 + 1 = 2.
                  potential.add((r - 1) * params.cols + (c - 1));
                }
              }
            }
          }
        }
        if (potential.isEmpty()) {
          return false;
        }
        int i = (Integer) potential.get(random.nextInt(potential.size()));
        markedCount++;
        int r = i / params.cols + 1;
        int c = i % params.cols + 1;
        locked[r][c] = true;
      }
    }
    return true;
  }

  /**
   * Locks random unlocked dead ends until the total reaches lockRatio times the dead ends placed,
   * rounded: ratio 0.5 with 9 dead ends gives Math.round(4.5) = 5, so with 1 lock already, 4 are
   * added. markedCount is then set to the target.
   */
  private void lockCells() {
    List potential = new ArrayList();
    for (int r = 1; r <= params.rows; r++) {
      for (int c = 1; c <= params.cols; c++) {
        if (isDeadEnd(edges[r][c]) && !locked[r][c]) {
          potential.add((r - 1) * params.cols + (c - 1));
        }
      }
    }
    int targetCount = (int) Math.round(params.lockRatio * loopCount);
    Collections.shuffle(potential, random);
    for (int i = 0; i < (targetCount - markedCount); i++) {
      int r = (Integer) potential.get(i) / params.cols + 1;
      int c = (Integer) potential.get(i) % params.cols + 1;
      locked[r][c] = true;
    }
    markedCount = targetCount;
  }

  /**
   * Encodes the board without its border as row strings plus three byte rows per board row: a
   * scrambled orientation, the solved orientation (tags) and a lock flag.
   */
  private PipeConfigBuilder buildResult() {
    char[][] grid = new char[params.rows][params.cols];
    byte[][] tags = new byte[params.rows][params.cols];
    byte[][] lock = new byte[params.rows][params.cols];
    byte[][] rot = new byte[params.rows][params.cols];
    for (int i = 0; i < grid.length; i++) {
      Arrays.fill(grid[i], '.');
    }
    for (int i = 1; i <= params.rows; i++) {
      for (int j = 1; j <= params.cols; j++) {
        lock[i - 1][j - 1] = (byte) (locked[i][j] ? 1 : 0);
        // Dead ends show their letter with case flipped, so the traced start becomes uppercase and
        // other ends lowercase, '.' if uncolored. The tag is (side + 3) % 4: an upward opening
        // gets 3.
        if (isDeadEnd(edges[i][j])) {
          for (int k = 0; k < 4; k++) {
            if (groups[i][j][k] > 0) {
              char color = colors[i][j][k];
              if (color == 0) {
                color = '.';
              } else if (Character.isUpperCase(color)) {
                color = Character.toLowerCase(color);
              } else {
                color = Character.toUpperCase(color);
              }
              grid[i - 1][j - 1] = color;
              tags[i - 1][j - 1] = (byte) ((k + 3) % 4);
              break;
            }
          }
        } else {
          // Each adjacent-side link and each straight-through link is seen from both of its sides,
          // hence the halving: a tee has two adjacent and one straight, a cross two straight, a
          // corner one adjacent, a straight one straight.
          int branch = 0;
          int oppositeBranch = 0;
          for (int k = 0; k < 4; k++) {
            if (edges[i][j][k] != 0) {
              if ((edges[i][j][k] & (1 << ((k + 2) % 4))) > 0) {
                oppositeBranch++;
              }
              if ((edges[i][j][k] & (1 << ((k + 1) % 4))) > 0) {
                branch++;
              }
              if ((edges[i][j][k] & (1 << ((k + 3) % 4))) > 0) {
                branch++;
              }
            }
          }
          oppositeBranch /= 2;
          branch /= 2;
          // A tee's tag is the side after its closed one: closed on the right (3) gives 0.
          if (branch == 2 && oppositeBranch == 1) {
            grid[i - 1][j - 1] = 'T';
            for (int k = 0; k < 4; k++) {
              if (edges[i][j][k] == 0) {
                tags[i - 1][j - 1] = (byte) ((k + 1) % 4);
              }
            }
          } else if (oppositeBranch == 2) {
            grid[i - 1][j - 1] = '#';
            tags[i - 1][j - 1] = 0;
          } else if (branch == 2) {
            grid[i - 1][j - 1] = '%';
            if ((edges[i][j][0] & 2) > 0) {
              tags[i - 1][j - 1] = (byte) (0 + 1);
            } else {
              tags[i - 1][j - 1] = (byte) (0);
            }
          } else if (oppositeBranch == 1) {
            grid[i - 1][j - 1] = 'I';
            if (edges[i][j][0] == 0) {
              tags[i - 1][j - 1] = 0;
            } else {
              tags[i - 1][j - 1] = 0 + (byte) (1);
            }
          } else if (branch == 1) {
            grid[i - 1][j - 1] = 'L';
            if (edges[i][j][0] == 0 && edges[i][j][1] == 0) {
              tags[i - 1][j - 1] = 3;
            } else if (edges[i][j][1] == 0 && edges[i][j][2] == 0) {
              tags[i - 1][j - 1] = 0;
            } else if (edges[i][j][2] == 0 && edges[i][j][3] == 0) {
              tags[i - 1][j - 1] = 1;
            } else {
              tags[i - 1][j - 1] = 2;
            }
          } else {
            grid[i - 1][j - 1] = '?';
            throw new RuntimeException("Invalid level");
          }
        }
      }
    }
    for (int i = 1; i <= params.rows; i++) {
      for (int j = 1; j <= params.cols; j++) {
        // Cross, straight and '%' shapes repeat after a half turn, so only two orientations are
        // drawn.
        int maxRot = 4;
        if ("#%I".indexOf(grid[i - 1][j - 1]) >= 0) {
          maxRot = 2;
        }
        // Unlocked cells get, with probability 0.8, a random orientation other than the solved
        // one; the rest keep the tag. The redraw ends because every tag is below maxRot, leaving
        // another value.
        if (!locked[i][j] && !(random.nextDouble() < 0.2)) {
          do {
            rot[i - 1][j - 1] = (byte) random.nextInt(maxRot);
          } while (rot[i - 1][j - 1] == tags[i - 1][j - 1]);
        } else {
          rot[i - 1][j - 1] = tags[i - 1][j - 1];
        }
      }
    }
    PipeConfigBuilder builder = PipeConfig.newBuilder();
    for (char[] row : grid) {
      builder.addStrings(new String(row));
    }
    for (byte[] row : rot) {
      builder.addPaths(f.a(row));
    }
    for (byte[] row : tags) {
      builder.addTags(f.a(row));
    }
    for (byte[] row : lock) {
      builder.addExtras(f.a(row));
    }
    return builder;
  }

  /**
   * Picks a difficulty from the id's prefix and retries generation with fresh settings until a
   * puzzle comes out, with no cap on retries. For the three prefixed modes the source is seeded
   * from the id's hash, so the same id replays the same draws; an unknown prefix throws
   * IllegalStateException.
   */
  @Override
  public final PipeConfig loadLevel(String puzzleId, Difficulty maxDifficulty) {
    random = new Random(Hashes.hashString(puzzleId));
    Difficulty puzzleDifficulty = null;
    // easy-adventure: 10% EASY, 5% HARD, 85% MEDIUM.
    if (puzzleId.startsWith("easy-adventure/")) {
      double chance = random.nextDouble();
      if (chance < 0.1) {
        puzzleDifficulty = Difficulty.EASY;
      } else if (chance < 0.15) {
        puzzleDifficulty = Difficulty.HARD;
      } else {
        puzzleDifficulty = Difficulty.MEDIUM;
      }
    } else if (puzzleId.startsWith("hard-adventure/")) {
      // hard-adventure: HARD or INSANE at even odds.
      double chance = random.nextDouble();
      if (chance < 0.5) {
        puzzleDifficulty = Difficulty.HARD;
      } else {
        puzzleDifficulty = Difficulty.INSANE;
      }
    } else if (puzzleId.startsWith("daily-puzzle/")) {
      // daily-puzzle: 10% EASY, 50% MEDIUM, 30% HARD, 10% INSANE.
      double chance = random.nextDouble();
      if (chance < 0.1) {
        puzzleDifficulty = Difficulty.EASY;
      } else if (chance < 0.6) {
        puzzleDifficulty = Difficulty.MEDIUM;
      } else if (chance < 0.9) {
        puzzleDifficulty = Difficulty.HARD;
      } else {
        puzzleDifficulty = Difficulty.INSANE;
      }
    } else if (puzzleId.startsWith("quick/")) {
      // Quick ids use an unseeded source, and the text after the prefix must be an exact
      // Difficulty name or valueOf throws.
      random = new Random();
      puzzleDifficulty = Difficulty.valueOf(puzzleId.substring("quick/".length()));
    } else {
      throw new IllegalStateException();
    }
    // Lowered to maxDifficulty by ordinal; null means no cap.
    if (maxDifficulty != null && puzzleDifficulty.ordinal() > maxDifficulty.ordinal()) {
      puzzleDifficulty = maxDifficulty;
    }
    PipeConfig puzzle;
    PuzzleParams puzzleParams;
    do {
      // New settings each round from the same source, so a null from generate leads to a different
      // setup.
      puzzleParams = new PuzzleParams(puzzleDifficulty, random);
      puzzle = generate(puzzleParams);
    } while (puzzle == null);
    return puzzle;
  }
}
