// Stand-in for AppBrain's cmn task runner interface: where a caller wants its callbacks run.
package cmn;

public interface TaskRunner {
    void execute(Runnable task);
}
