// Stand-in for AppBrain's cmn base of ad providers that an activity prepares.
package cmn;

public abstract class AdBase {
    public abstract void prepare();
}
