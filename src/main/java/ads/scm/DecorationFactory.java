/*
 * Factory stored by registerDecoration. Every provider it creates shares the same
 * DecorationConfig, including the ad size cached on it.
 */
package ads.scm;

import android.content.Context;

// ----------------------------------------------------------------------------
/**
* Creates DecoratedProvider instances for a registered decoration.
*/
final class DecorationFactory implements ProviderFactory {
	final DecorationConfig config;
		
	DecorationFactory(DecorationConfig config) {
		super();
		this.config = config;
	}

	@Override
	public AdProvider createProvider(Context parent) {
		return new DecoratedProvider(parent, config);
	}
}
