package com.zalnonex.splash;

/**
 * Runs its closing actions and calls back once they are finished.
 */
public interface ActionStage extends StageHolder {

    /**
     * Implementations call onFinished only after their closing actions are done.
     */
    void runThen(Runnable onFinished);

}
