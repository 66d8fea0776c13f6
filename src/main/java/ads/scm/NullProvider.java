package ads.scm;

import android.content.Context;

import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Used as a placeholder for an empty ad.
*/
final class NullProvider extends AdProvider {
	protected NullProvider(Context context) {
		super(context); 
	}
	/**
	 * Doesn't do anything
	 */
	@Override
	protected void configure(JSONObject attr) {    }
	/**
	 * Returns no ad
	 */
	@Override
	public AdInstance createAd(Context ctx, AdSize cfg, Runnable loadedCallback) {
        // Always null, so MultiProvider drops it and DecoratedProvider returns no ad.
        return null;
	}
}
