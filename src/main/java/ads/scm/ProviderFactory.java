package ads.scm;

import android.content.Context;

// ----------------------------------------------------------------------------
/**
* Supertype for construction of custom AdProviders
*/
public interface ProviderFactory {
	/**
	 * Creates an AdProvider with the specified parent context.
	 * 
	 * @param parent the context to use for creating views, 
	 * or for looking up resources. 
	 * @return a new AdProvider for ad display
	 */
	public AdProvider createProvider(Context parent);
}
