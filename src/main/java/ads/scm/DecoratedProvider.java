/*
 * Wraps the provider described under the provider key of its configuration and places each ad that
 * provider returns inside a registered layout. registerDecoration puts a factory under
 * decoration_<name> in AdProvider's registry, so a configuration with that type builds this class.
 */
package ads.scm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cmn.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Provider for decorated ads.
*/
public final class DecoratedProvider extends AdProvider {

	final DecorationConfig config;
	private AdProvider delegate;

	DecoratedProvider(Context context, DecorationConfig config) {
		super(context);
		this.config = config;
	}
	
	/**
	 * Registers a factory for the named decoration, unless one is already registered.
	 */
	public static void registerDecoration(String name, DecorationConfig config) {
		String key = "decoration_" + name;
		// The first registration for a name wins; later registrations with other layouts are
		// ignored.
		if (!factories.containsKey(key)) {
			DecorationFactory factory = new DecorationFactory(config);
			factories.put(key, factory);
		}
	}
	
	@Override
	public AdInstance createAd(Context contextI, AdSize contConfig, Runnable callback) {
		AdInstance delegateAd = null;
		AdInstance decoratedAd = null;
		if (this.delegate != null) {
			// The delegate's ad size is measured once, from the placeholder's layout params in a
			// freshly inflated layout. It is cached on the DecorationConfig that every provider of
			// this decoration shares. The size passed in by the caller is not used.
			if (config.adSize == null) {
				LayoutInflater inflater = LayoutInflater.from(contextI);
				ViewGroup root = (ViewGroup)inflater.inflate(config.layoutId, null);
				ViewGroup container = (ViewGroup)root.findViewById(config.placeholderId);
				config.adSize = new AdSize();
				config.adSize.width = DisplayUtils.toDip(container.getLayoutParams().width);
				config.adSize.height = DisplayUtils.toDip(container.getLayoutParams().height);					
			} 

			// Returns null when the delegate has no ad, or when configure never set a delegate.
			delegateAd = this.delegate.createAd(contextI, config.adSize, callback);				
			if (delegateAd != null)
				decoratedAd = new DecoratedAdInstance(this, delegateAd, contextI);
		}		
		return decoratedAd;
	}

	@Override
	protected void configure(JSONObject attributes) throws JSONException {
		super.configure(attributes);
		// A missing provider key throws JSONException, and AdProvider.create then replaces this
		// provider with a NullProvider.
		this.delegate = AdProvider.create(context, attributes.getJSONObject("provider"));
	}
}
