/*
 * A popup that walks the player through tutorial pages. Each page shows a message plus a demo
 * board, or for HINT the hint button image, and most pages also loop an animation of the moves.
 * The constructor folds the requested types, last to first, into a chain of TutorialStepRunnable
 * links that ends in a TutorialResetTask, and onOpened runs the head of that chain. Each page's OK
 * button cancels the running loop and runs the next link. The static show methods share the board,
 * stage and pendingAction fields, and pendingAction has to hold the looping action so
 * cancelPendingAction can remove it.
 */
package com.zalnonex.libpipes;

import com.zalnonex.splash.GdxUtils;
import com.zalnonex.libpipes.ui.PopupActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class TutorialScene extends PopupActor {

    /**
     * The current page's board. Every show method except showHintTutorial replaces it, and
     * TutorialCellTask and TutorialRefreshTask read it when their actions fire.
     */
    Board board;
    /**
     * The current page's looping demo action, or null when the page has none.
     */
    RepeatAction pendingAction = null;
    PuzzleManager game;
    /**
     * Inner table that pages are added to; TutorialStepRunnable calls l() on it before building
     * each page.
     */
    Table stage;
    /**
     * Head of the page chain, run by onOpened.
     */
    private Runnable completion;

    public TutorialScene(final PuzzleManager game, final TutorialType... tutorials) {
        super(game, game.localizer.dialogStyle);
        this.game = game;

        this.stage = new Table();
        stage.j.e().h();
        setTarget(stage);

        // The innermost link, which runs after the last page's OK.
        Runnable foldedTask = new TutorialResetTask(this);

        // Chain the known tutorials back to front; each step runs the next one when dismissed.
        for (int i = tutorials.length - 1; i >= 0; i--) {
            // Types missing from game.tileNames' keys are skipped, except HINT, which is always
            // kept. For (TAP, SWIPE) with both known, completion shows TAP; its OK shows SWIPE,
            // and that OK runs the reset task. If no type qualifies, onOpened runs the reset task
            // directly.
            if (game.tileNames.keySet().contains(tutorials[i]) || tutorials[i] == TutorialType.HINT) {
                foldedTask = new TutorialStepRunnable(this, tutorials, i, game, foldedTask);
            }
        }

        completion = foldedTask;
        GdxUtils.addBackListener(this, new TutorialInitTask(this));
    }

    private Action moveAction(int row, int col, float angle) {
        return moveAction(row, col, angle, false);
    }

    /**
     * One demo step: run TutorialCellTask on the tile, then wait 0.1 s when steady or 0.5 s
     * otherwise. Steady steps let the swipe demo move quickly across neighbouring tiles.
     */
    private Action moveAction(int row, int col, float angle, boolean steady) {
        return Actions.sequence(Actions.run(new TutorialCellTask(this, row, col, angle)), Actions.delay(steady ?
                0.1f : 0.5f));
    }

    /**
     * Adds a localized message in font40 and the configured text color to the stage table. Show
     * methods call it before adding their board, and showHintTutorial calls it a second time after
     * the image.
     */
    private void showMessage(int labelKey) {
        String bottomMsg = game.getText(labelKey);
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = game.localizer.font40;
        style.fontColor = game.getConfig().getTextColor();

        Label hint = new Label(bottomMsg, style);
        hint.h();
        hint.p();
        stage.e(hint).d().l();
    }

    /**
     * Every show method follows the same pattern: a message, a PipeConfig whose string rows and
     * byte rows have matching widths, and a new Board added to the stage. Pages with no loop call
     * updateColors at once; looping pages are colored by the reset step at the start of each
     * cycle.
     */
    static void showBridgeTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_bridge);

        PipeConfig bridge = PipeConfig.newBuilder()
                .addStrings(".Y.")
                .addStrings("R#r")
                .addStrings(".y.")
                .addPaths(com.google.b.f.a(new byte[]{0, 1, 0}))
                .addPaths(com.google.b.f.a(new byte[]{2, 0, 0}))
                .addPaths(com.google.b.f.a(new byte[]{0, 3, 0}))
                .build();
        scene.board = new Board(scene.game, bridge);
        scene.stage.e(scene.board.build()).l();
        scene.board.updateColors();

        scene.pendingAction = null;
    }

    /**
     * Turns tile (1,1) by -90 twice, then tile (1,2) by 90 twice. One cycle is eleven 0.5 s waits,
     * 5.5 s in all, counting the reset hold and each move's own wait.
     */
    static void showMixing1Tutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_mixing1);

        PipeConfig mixing1 = PipeConfig.newBuilder()
                .addStrings("..Y")
                .addStrings("RTL")
                .addStrings(".o.")
                .addPaths(com.google.b.f.a(new byte[]{0, 0, 1}))
                .addPaths(com.google.b.f.a(new byte[]{2, 3, 3}))
                .addPaths(com.google.b.f.a(new byte[]{0, 3, 0}))
                .build();
        scene.board = new Board(scene.game, mixing1);
        scene.stage.e(scene.board.build()).l();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                Actions.delay(0.5F),
                scene.moveAction(1, 1, -90),
                Actions.delay(0.5F),
                scene.moveAction(1, 1, -90),
                Actions.delay(0.5F),
                scene.moveAction(1, 2, 90),
                Actions.delay(0.5F),
                scene.moveAction(1, 2, 90),
                Actions.delay(0.5F),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * A static page: no loop, so the board is colored immediately.
     */
    static void showMixing2Tutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_mixing2);

        PipeConfig mixing2 = PipeConfig.newBuilder()
                .addStrings("RTIY")
                .addStrings("BITR")
                .addStrings("bo.r")
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 0, 0}))
                .addPaths(com.google.b.f.a(new byte[]{1, 1, 0, 1}))
                .addPaths(com.google.b.f.a(new byte[]{3, 3, 0, 3}))
                .build();
        scene.board = new Board(scene.game, mixing2);
        scene.stage.e(scene.board.build()).l();
        scene.board.updateColors();

        scene.pendingAction = null;
    }

    /**
     * Five steady moves wait 0.1 s each, so a cycle lasts 0.5 reset + 0.5 + 0.5 pause = 1.5 s.
     */
    static void showSwipeTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_swipe);

        PipeConfig boardConfig = PipeConfig.newBuilder()
                .addStrings("BIIL")
                .addStrings("bIIL")
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 1, 0}))
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 0, 3}))
                .build();
        scene.board = new Board(scene.game, boardConfig);
        scene.stage.e(scene.board.build()).l();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                scene.moveAction(0, 1, -90, true),
                scene.moveAction(0, 2, -90, true),
                scene.moveAction(0, 3, -180, true),
                scene.moveAction(1, 3, -180, true),
                scene.moveAction(1, 1, -90, true),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * The loop is built step by step: a SequenceAction obtained through Actions.action gets seq.a
     * calls for the reset, two turns of the middle tiles and a pause, then forever wraps it.
     */
    static void showTapTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_tap);

        PipeConfig tapBoard = PipeConfig.newBuilder()
                .addStrings("RIIr")
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 1, 0}))
                .build();
        scene.board = new Board(scene.game, tapBoard);
        scene.stage.e(scene.board.build()).l();

        Action resetAction = scene.createResetAction();
        Action rotateAction1 = scene.moveAction(0, 1, -90);
        Action rotateAction2 = scene.moveAction(0, 2, -90);
        DelayAction waitAction = Actions.delay(0.5F);
        SequenceAction seq = (SequenceAction) Actions.action(SequenceAction.class);
        seq.a(resetAction);
        seq.a(rotateAction1);
        seq.a(rotateAction2);
        seq.a(waitAction);
        scene.pendingAction = Actions.forever(seq);
        scene.addAction(scene.pendingAction);
    }

    /**
     * A single -90 turn of the center tile; a cycle lasts 0.5 × 5 = 2.5 s.
     */
    static void showTwoCornersTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_two_corners);

        PipeConfig twoCornersConf = PipeConfig.newBuilder()
                .addStrings(".Y.")
                .addStrings("R%y")
                .addStrings(".r.")
                .addPaths(com.google.b.f.a(new byte[]{0, 1, 0}))
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 0}))
                .addPaths(com.google.b.f.a(new byte[]{0, 3, 0}))
                .build();
        scene.board = new Board(scene.game, twoCornersConf);
        scene.stage.e(scene.board.build()).l();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                Actions.delay(0.5F),
                scene.moveAction(1, 1, -90),
                Actions.delay(0.5F),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * Same timing as the two-corners page: one -90 turn of tile (1,1) in a 2.5 s cycle.
     */
    static void showTSectionTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_t_section);

        PipeConfig tSection = PipeConfig.newBuilder()
                .addStrings(".B.")
                .addStrings("bTb")
                .addPaths(com.google.b.f.a(new byte[]{0, 1, 0}))
                .addPaths(com.google.b.f.a(new byte[]{2, 0, 0}))
                .build();
        scene.board = new Board(scene.game, tSection);
        scene.stage.e(scene.board.build()).l();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                Actions.delay(0.5F),
                scene.moveAction(1, 1, -90),
                Actions.delay(0.5F),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * Besides paths, this config also adds tag and extra byte rows. Three successive -90 turns
     * along the row give a cycle of 0.5 + 3 × 0.5 + 0.5 = 2.5 s.
     */
    static void showRotateEndsTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_rotate_ends);

        PipeConfig ends = PipeConfig.newBuilder()
                .addStrings("RIIr")
                .addPaths(com.google.b.f.a(new byte[]{2, 1, 1, 1}))
                .addTags(com.google.b.f.a(new byte[]{2, 0, 0, 0}))
                .addExtras(com.google.b.f.a(new byte[]{1, 0, 0, 0}))
                .build();
        scene.board = new Board(scene.game, ends);
        scene.stage.e(scene.board.build()).l();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                scene.moveAction(0, 1, -90),
                scene.moveAction(0, 2, -90),
                scene.moveAction(0, 3, -90),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * Colored immediately and also looped; two turns in opposite directions give a cycle of 7 ×
     * 0.5 = 3.5 s.
     */
    static void showUnusedTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_dont_use_all);

        PipeConfig unused = PipeConfig.newBuilder()
                .addStrings("RIL")
                .addStrings("LrL")
                .addPaths(com.google.b.f.a(new byte[]{2, 0, 1}))
                .addPaths(com.google.b.f.a(new byte[]{0, 2, 2}))
                .build();
        scene.board = new Board(scene.game, unused);
        scene.stage.e(scene.board.build()).l();
        scene.board.updateColors();

        scene.pendingAction = Actions.forever(Actions.sequence
                (scene.createResetAction(),
                Actions.delay(0.5F),
                scene.moveAction(1, 2, -90),
                Actions.delay(0.5F),
                scene.moveAction(0, 2, 90),
                Actions.delay(0.5F),
                Actions.delay(0.5F)));
        scene.addAction(scene.pendingAction);
    }

    /**
     * Shows no board: the hint icon is centered on the corner button image inside a Group as wide
     * as the corner image, between two messages. board and pendingAction are left as they are.
     */
    static void showHintTutorial(TutorialScene scene) {
        scene.showMessage(LabelKeys.tutorial_hint_click);

        Group table = new Group();
        Image corner = new Image(PuzzleManager.createRegion(
                scene.game.localizer.getTexture("corner-btn.png")));
        Image hint = new Image(
                scene.game.localizer.getTexture("hint.png"));
        hint.setPosition(corner.getX(1), corner.getY(1), 1);
        table.c(corner);
        table.c(hint);
        table.setWidth(corner.width);
        table.d(corner.height);
        scene.stage.e(table).l();
        scene.showMessage(LabelKeys.tutorial_hint_limited);
    }

    /**
     * First step of every loop: TutorialRefreshTask restores and recolors the board, then a 0.5 s
     * hold shows the start position.
     */
    final Action createResetAction() {
        return Actions.sequence(Actions.run(new TutorialRefreshTask(this)), Actions.delay(0.5F));
    }

    /**
     * Shows the first page, or closes at once when the chain is only the reset task.
     */
    @Override
    public final void onOpened() {
        completion.run();
    }

    /**
     * Stops the loop so its tasks stop advancing tiles once the popup is closed.
     */
    @Override
    public final void onClosed() {
        cancelPendingAction();
    }

    /**
     * With no loop running, this only leaves pendingAction null.
     */
    public final void cancelPendingAction() {
        if (pendingAction != null) {
            Action action = pendingAction;
            // detach the looping demo action from this actor
            if (actions.removeValue(action, true)) {
                // Reached only when removeValue found this exact instance (identity comparison) in
                // the actor's action list.
                action.setActor(null);
            }
        }
        pendingAction = null;
    }
}
