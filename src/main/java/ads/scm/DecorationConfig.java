package ads.scm;

// ----------------------------------------------------------------------------
/**
* Configuration data for a decorated ad.
*/
public final class DecorationConfig {
	int width, height;
	AdSize adSize;
	
	private DecorationConfig() { }

	public static DecorationConfig of(int layoutId, int bgViewId) {
		DecorationConfig result = new DecorationConfig();
		result.width = layoutId;
		result.height = bgViewId;
		return result;
	}
}
