package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class LevelScroller extends ScrollPane {
    final LevelScreen owner;
    /**
     * Block index the current content was built for; starting at -1 makes the first call to a()
     * always build.
     */
    int lastRow = -1;
    /**
     * Level to centre the view on after the next build; it is used once, then set back to null.
     */
    Integer scrollTarget = null;
    private PipeLevelGenerator pathGenerator;

    public LevelScroller(LevelScreen owner) {
        this.owner = owner;
        this.pathGenerator = new PipeLevelGenerator(owner.manager);
    }

    // Vertical offset of a level: five grid rows of 128 units per ten levels
    static float rowOffset(int level) {
        // Example: level 40 gives (4 × 5 + 1) × 128 = 2688. The + 1 counts the start row above the
        // first block. The division is in floats, so level 45 gives 3008.
        return (level * 1.0f / 10.0f * 5.0f + 1.0f) * 128.0f;
    }

    /**
     * Shifts a map point up by 1000, the same shift used for the buttons and passed to
     * rootActor.c. Overlay points then line up with the buttons inside offsetGroup.
     */
    private static Pair offsetPoint(Pair pair) {
        return new Pair(pair.first, Float.valueOf(((Float) pair.second).floatValue() + 1000.0f));
    }

    // Pulsing marker on the current level
    private Actor createBall(float x, float y) {
        // The marker reuses the level-button look with an empty label, raised by 1000 like every
        // other map point.
        Button imageButton = LevelScreen.createLevelButton(this.owner, "", null, true);
        imageButton.setPosition(x, 1000.0f + y, 1);
        imageButton.J = true;
        imageButton.n();
        // Loop: snap to full size and full opacity at once, then over 0.5 s grow to twice the size
        // while fading to zero. The marker swells and vanishes every half second.
        ScaleToAction resetScale = Actions.scaleTo(1.0f, 1.0f, 0.0f, null);
        AlphaAction resetAlpha = Actions.alpha(1.0f, 0.0f);
        ScaleToAction pulseScale = Actions.scaleTo(2.0f, 2.0f, 0.5f, Interpolation.fade);
        AlphaAction pulseFade = Actions.alpha(0.0f, 0.5f);

        ParallelAction pulse = (ParallelAction) Actions.action(ParallelAction.class);
        pulse.a(pulseScale);
        pulse.a(pulseFade);
        imageButton.addAction(Actions.forever(Actions.sequence(resetScale, resetAlpha, pulse)));
        return imageButton;
    }

    // Ball that rolls along the pipe from the completed level to the next one
    private Actor createTrail(float fromX, float fromY, float toX, float toY, List list) {
        // list holds two points per path cell: the cell centre at an even index and the half-step
        // point toward the next cell at the odd index after it. Levels sit on half-step points, so
        // both indexes found here are odd. Matching uses exact float equality and keeps the last
        // hit. Both points must be present, with the end after the start.
        int endIndex = -1;
        int startIndex = -1;
        for (int index = 0; index < list.size(); index++) {
            Pair pair = (Pair) list.get(index);
            if (((Float) pair.first).floatValue() == fromX && ((Float) pair.second).floatValue() == fromY) {
                startIndex = index;
            }
            endIndex = ((Float) pair.first).floatValue() == toX && ((Float) pair.second).floatValue() == toY ? index : endIndex;
        }
        TextureRegion ballRegion = this.owner.manager.localizer.getRegion("ball02");
        // One step per cell crossed, plus a final run step. Example: start 5 and end 11 give 6 / 2
        // + 1 = 4 slots. Indexes 5, 7 and 9 fill slots 0 to 2, and slot 3 holds ContinueLevelTask.
        Action[] steps = new Action[((endIndex - startIndex) / 2) + 1];
        for (int index = startIndex; index < endIndex; index += 2) {
            Pair start = offsetPoint((Pair) list.get(index));
            Pair control = offsetPoint((Pair) list.get(index + 1));
            Pair end = offsetPoint((Pair) list.get(index + 2));
            // Each step goes from one half-step point, through the next cell's centre, to the
            // following half-step point, so the ball crosses one cell per step.
            steps[((index - startIndex) / 2)] = this.owner.manager.getConfig().createLevelPanel(start, control, end);
        }
        // After the last segment the ball opens the next level via ContinueLevelTask.
        steps[steps.length - 1] = Actions.run(new ContinueLevelTask(this));
        Image ball = new Image(ballRegion);
        ball.addAction(Actions.sequence(steps));
        return ball;
    }

    /**
     * Each frame, rebuilds the map only when the block index differs from lastRow, then always
     * calls super.a(delta).
     */
    @Override // com.badlogic.gdx.f.a.b.k, com.badlogic.gdx.f.a.b.s, b_2
    public final void a(float delta) {
        // Cast before dividing. Example: scrollY 2000 gives 2000 / 128 = 15, then 15 / 5 = 3,
        // minus 1 = 2. That builds levels 20 to 59 (four blocks) in 4 × 5 + 1 = 21 grid rows.
        int max = Math.max(0, (int) this.scrollY / 128 / 5 - 1);
        if (max != this.lastRow) {
            int firstLevel = max * 10;
            int endLevel = (max + 4) * 10;
            // Index of the first unsolved level. It decides which start cell, buttons and marker
            // show progress.
            int levelNumber = PuzzleManager.levelNumber(this.owner.manager.firstUnsolvedKey(this.owner.difficulty));
            PipeLevelGenerator pipeLevelGenerator = this.pathGenerator;
            Difficulty difficulty = this.owner.difficulty;
            int firstBlock = firstLevel / 10;
            int endBlock = endLevel / 10;
            // Five grid rows per block of ten levels, plus a top row holding the start cell
            int[][] grid = new int[((endBlock - firstBlock) * 5) + 1][];
            // Row 0 holds only the start cell, valued firstBlock × 24. That value is lower than
            // every path value in the window.
            grid[0] = new int[]{-1, -1, -1, -1, -1, -1};
            // Each block's entry column comes from the same call as the previous block's exit
            // column, so consecutive blocks meet in the same column. Row 0 uses the first block's
            // entry column.
            int startColumn = PipeLevelGenerator.pickRotation(difficulty, firstBlock);
            grid[0][startColumn] = firstBlock * 24;
            int row = 1;
            for (int block = firstBlock; block < endBlock; block++) {
                int base = block * 24;
                int entryColumn = PipeLevelGenerator.pickRotation(difficulty, block);
                int exitColumn = PipeLevelGenerator.pickRotation(difficulty, block + 1);
                // Paths are keyed by a seed from difficulty and block, so a block is drawn the
                // same on every rebuild. Generation retries with the same seeded Random until it
                // gets a path, then stores the result in levelCache.
                long levelSeed = PipeLevelGenerator.levelSeed(difficulty, base);
                int[][] blockRows = (int[][]) pipeLevelGenerator.levelCache.get(levelSeed);
                if (blockRows == null) {
                    Random random = new Random(levelSeed);
                    do {
                        blockRows = PipeLevelGenerator.generatePath(entryColumn, exitColumn, random);
                    } while (blockRows == null);
                    pipeLevelGenerator.levelCache.put(levelSeed, blockRows);
                }
                int rowIndex = 0;
                int length = blockRows.length;
                while (rowIndex < length) {
                    // Rows are padded or cut to six columns. Non-zero path steps are offset by the
                    // block base, so values run on across blocks. Zero means empty and becomes -1.
                    grid[row] = Arrays.copyOf(blockRows[rowIndex], 6);
                    for (int column = 0; column < 6; column++) {
                        if (grid[row][column] != 0) {
                            grid[row][column] = base + grid[row][column];
                        } else {
                            grid[row][column] = -1;
                        }
                    }
                    rowIndex++;
                    row++;
                }
            }

            // Turn the path into pipe pieces and rotations
            PipeConfigBuilder configBuilder = PipeConfig.newBuilder();
            for (int gridRow = 0; gridRow < grid.length; gridRow++) {
                char[] shapes = new char[6];
                byte[] rotations = new byte[6];
                for (int column = 0; column < 6; column++) {
                    if (grid[gridRow][column] == -1) {
                        shapes[column] = '.';
                        rotations[column] = 0;
                    } else if (grid[gridRow][column] == firstBlock * 24) {
                        shapes[column] = firstLevel <= levelNumber ? difficulty == Difficulty.EASY ? 'G' : 'R' : '.';
                        rotations[column] = 1;
                    } else {
                        // Two cells are connected when their values differ by exactly 1. A cell
                        // linked above and below becomes a vertical I, one linked left and right a
                        // horizontal I, and any other cell an L.
                        boolean above = gridRow > 0 && Math.abs(grid[gridRow - 1][column] - grid[gridRow][column]) == 1;
                        boolean below = gridRow < grid.length + -1 && Math.abs(grid[gridRow + 1][column] - grid[gridRow][column]) == 1;
                        boolean left = column > 0 && Math.abs(grid[gridRow][column - 1] - grid[gridRow][column]) == 1;
                        boolean right = column < 5 && Math.abs(grid[gridRow][column + 1] - grid[gridRow][column]) == 1;
                        if (above && below) {
                            shapes[column] = 'I';
                            rotations[column] = 1;
                        } else if (left && right) {
                            shapes[column] = 'I';
                            rotations[column] = 0;
                        } else {
                            // L rotations 0 to 3 cover the corners above-right, above-left,
                            // below-left and below-right. A cell matching none of them keeps
                            // rotation 0.
                            shapes[column] = 'L';
                            if (above && right) {
                                rotations[column] = 0;
                            } else if (above && left) {
                                rotations[column] = 1;
                            } else if (below && left) {
                                rotations[column] = 2;
                            } else if (below && right) {
                                rotations[column] = 3;
                            }
                        }
                    }
                }

                configBuilder.addStrings(String.copyValueOf(shapes));
                configBuilder.addPaths(com.google.b.f.a(rotations));
            }
            Board board = new Board(PipeLevelGenerator.game, configBuilder.build());
            Group root = board.build();
            // The board's tiles lose their listeners, so only the level buttons added below react
            // to clicks.
            for (Actor child : root.children) {
                child.clearListeners();
            }
            Map hashMap = new HashMap();
            ArrayList arrayList = new ArrayList();
            for (int level = firstLevel; level < endLevel; level++) {
                // Maps a path value to the level placed on it, using integer division. Example:
                // levels 0 to 9 land on values 2, 4, 7, 9, 12, 14, 16, 19, 21 and 24. Level 25
                // lands on 62, which is block 2's base 48 plus 14.
                int pathValue = (level + 1) * 24;
                hashMap.put(Integer.valueOf(pathValue / 10), Integer.valueOf(level));
                arrayList.add(null);
            }

            // Two overlay slots for each of the 24 path cells per block, for example 192 slots for
            // four blocks. pathIndex starts at 0 for the first cell after the start cell, which is
            // skipped.
            List arrayList2 = new ArrayList();
            for (int index = 0; index < (endBlock - firstBlock) * 2 * 24; index++) {
                arrayList2.add(null);
            }
            int markRow = -1;
            int markColumn = -1;
            for (int gridRow = 1; gridRow < grid.length; gridRow++) {
                for (int column = 0; column < 6; column++) {
                    if (grid[gridRow][column] == -1) {
                        continue;
                    }
                    // The steps stay 0 for the last cell of the window, which has no successor, so
                    // its two points coincide.
                    float columnStep = 0.0f;
                    float rowStep = 0.0f;
                    // Step half a cell towards the next cell of the path
                    for (int direction = 0; direction < 4; direction++) {
                        int nextRow = PipeLevelGenerator.DY[direction] + gridRow;
                        int nextColumn = PipeLevelGenerator.DX[direction] + column;
                        if (nextRow >= 0 && nextRow < grid.length && nextColumn >= 0 && nextColumn < grid[gridRow].length && grid[nextRow][nextColumn] == grid[gridRow][column] + 1) {
                            rowStep = PipeLevelGenerator.DY[direction] * 0.5f;
                            columnStep = 0.5f * PipeLevelGenerator.DX[direction];
                        }
                    }
                    int pathIndex = (grid[gridRow][column] - (firstBlock * 24)) - 1;
                    // Columns run left to right and rows top to bottom, each 128 wide, measured to
                    // the cell centre. Example: column 2 gives x 320; if the next value is in
                    // column 3, pair2.x = 2.5 × 128 + 64 = 384.
                    Pair pair = new Pair(Float.valueOf((column * 128.0f) + 64.0f), Float.valueOf((root.height - ((gridRow + 1) * 128.0f)) + 64.0f));
                    Pair pair2 = new Pair(Float.valueOf((columnStep + column) * 128.0f + 64.0f), Float.valueOf((root.height - ((rowStep + gridRow + 1.0f) * 128.0f)) + 64.0f));
                    arrayList2.set(pathIndex * 2, pair);
                    arrayList2.set((pathIndex * 2) + 1, pair2);
                    if (hashMap.containsKey(Integer.valueOf(grid[gridRow][column]))) {
                        int intValue = ((Integer) hashMap.get(Integer.valueOf(grid[gridRow][column]))).intValue();
                        arrayList.set(intValue - firstLevel, pair2);
                        if (intValue == levelNumber) {
                            markColumn = column;
                            markRow = gridRow;
                        }
                    }
                }
            }
            // Set only when the first unsolved level falls inside the built window; then that
            // level's tile gets an empty neighbours map.
            if (markRow != -1) {
                board.tiles[markRow][markColumn].neighbours = new HashMap();
            }
            board.updateColors();

            LevelData levelData = new LevelData();
            levelData.rootActor = root;
            levelData.actors = arrayList;
            levelData.overlays = arrayList2;
            Actor rootActor = levelData.rootActor;
            OffsetGroup offsetGroup = new OffsetGroup(this.owner, (byte) 0);
            offsetGroup.c(rootActor);
            rootActor.c(0.0f, 1000.0f);
            offsetGroup.setWidth(rootActor.width);
            // Root height, plus 640 units for each skipped block (max × 5 × 128), plus the 1000
            // shift. The built rows therefore sit at the scroll offset they would have if the map
            // were built from level 0. Example: max 2 adds 1280.
            offsetGroup.d(rootActor.height + (max * 5 * 128) + 1000.0f);
            List actors = levelData.actors;
            // The marker goes on startTime when it is set, otherwise on the first unsolved level.
            int selectedIndex = this.owner.startTime != null ? this.owner.startTime.intValue() : levelNumber;
            for (int index = 0; index < actors.size(); index++) {
                Pair point = (Pair) actors.get(index);
                int level = firstLevel + index;
                String adventureKey = PuzzleManager.adventureKey(this.owner.difficulty, level);
                // Labels are 1-based. Only levels before the first unsolved one show a best
                // result, and only the first unsolved level is flagged as current.
                Button button = LevelScreen.createLevelButton(this.owner, Integer.toString(level + 1), level < levelNumber ? this.owner.manager.getBestResult(adventureKey) : null, level == levelNumber);
                button.setPosition(((Float) point.first).floatValue(), ((Float) point.second).floatValue() + 1000.0f, 1);
                button.a(new OpenLevelListener(this, adventureKey));
                if (this.scrollTarget != null && level == this.scrollTarget.intValue()) {
                    // Puts the target button in the vertical middle of the viewport, measured from
                    // the top of offsetGroup. updateVisualScroll then applies it at once.
                    this.scrollY = offsetGroup.height - button.y - (0.5f * this.owner.manager.stage.viewport.worldHeight);
                    updateVisualScroll();
                    this.scrollTarget = null;
                }
                if (level == selectedIndex) {
                    // The ball rolls only when startTime is set and the next level is in this
                    // window. Otherwise the pulsing marker is shown.
                    if (this.owner.startTime == null || index + 1 == actors.size()) {
                        offsetGroup.c(createBall(((Float) point.first).floatValue(), ((Float) point.second).floatValue()));
                    } else {
                        Pair next = (Pair) actors.get(index + 1);
                        offsetGroup.c(createTrail(((Float) point.first).floatValue(), ((Float) point.second).floatValue(), ((Float) next.first).floatValue(), ((Float) next.second).floatValue(), levelData.overlays));
                    }
                }
                offsetGroup.c(button);
            }
            OffsetGroup offsetGroup2 = new OffsetGroup(this.owner, (byte) 0);
            offsetGroup2.c(offsetGroup);
            offsetGroup.setPosition(this.owner.manager.stage.viewport.worldWidth / 2.0f, 0.0f, 4);
            offsetGroup2.setWidth(this.owner.manager.stage.viewport.worldWidth);
            offsetGroup2.d(offsetGroup.height);
            // Cut the map off thirty levels past the current one
            float rowOffset = rowOffset(levelNumber + 30);
            // Example: levelNumber 12 gives rowOffset(42) = (21 + 1) × 128 = 2816. When the map is
            // taller than that, it is moved down by the excess, the fade is added, and 2816 is
            // passed to d on the outer group.
            if (rowOffset < offsetGroup.height) {
                BorderActor borderActor = new BorderActor(this.owner);
                borderActor.setY(-50.0f);
                offsetGroup2.c(borderActor);
                offsetGroup.setY(rowOffset - offsetGroup.height);
                offsetGroup2.d(rowOffset);
            }
            a(offsetGroup2);
            // Recorded after the build, so the same block is not rebuilt until the scroll moves
            // into another one.
            this.lastRow = max;
        }
        super.a(delta);
    }
}
