// Stand-in for AppBrain's cmn result callback.
package cmn;

public interface Callback {
    void onResult(Object result);
}
