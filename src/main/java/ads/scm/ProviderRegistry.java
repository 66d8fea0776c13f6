package ads.scm;

import java.util.concurrent.atomic.AtomicReference;

// ----------------------------------------------------------------------------
/**
* Holds the shared set of strings that is added to each mediation ad request.
*/
public final class ProviderRegistry {
	
	private static final ProviderRegistry INSTANCE = new ProviderRegistry();
		
	/**
	 * Returns the ProviderRegistry singleton.
	 */
	public static ProviderRegistry getInstance() {
		return INSTANCE;
	}
	
	private ProviderRegistry() {
		currentSet = new AtomicReference();
	}		
	
	/**
	 * Holds a Set of keyword strings, or null; MediationAdInstance reads it on each request.
	 */
	AtomicReference currentSet;
}
