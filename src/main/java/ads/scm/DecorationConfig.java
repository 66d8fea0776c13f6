/*
 * Layout resource and placeholder view id for a decoration, created only through of. adSize starts
 * null and is filled in by DecoratedProvider on first use.
 */
package ads.scm;

// ----------------------------------------------------------------------------
/**
* Configuration data for a decorated ad.
*/
public final class DecorationConfig {
	int layoutId, placeholderId;
	AdSize adSize;
	
	private DecorationConfig() { }

	public static DecorationConfig of(int layoutId, int placeholderId) {
		DecorationConfig result = new DecorationConfig();
		result.layoutId = layoutId;
		result.placeholderId = placeholderId;
		return result;
	}
}
