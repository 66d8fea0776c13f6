// Stand-in for AppBrain's cmn lifecycle listener that an activity forwards its pause, resume and destroy to.
package cmn;

public interface AdLifecycle {
    void resume();

    void pause();

    void destroy();
}
