/*
 * Creates a Google mobile ads banner for the provider's ad unit on every getView call and starts
 * loading it with the registry's current keywords. The lifecycle calls act only on views that are
 * AdViews and ignore anything else.
 */
package ads.scm;

import android.app.Activity;
import android.view.View;

import java.util.Set;

final class MediationAdInstance implements AdInstance {
	
	final Activity activity;
	final MediationProvider provider;
	final AdSize config;
	
	MediationAdInstance(MediationProvider provider, Activity activity, AdSize config) {
		this.provider = provider;
		this.activity = activity;
		this.config = config;
	}

	@Override
	public View getView() {
		com.google.android.gms.ads.AdView view = new com.google.android.gms.ads.AdView(activity);
		view.setAdUnitId(provider.adUnitId);
		
		// Both dimensions must be positive to fix the size; for example 320x0 falls back to
		// SMART_BANNER, as does a default AdSize whose fields are zero.
		if (config.width > 0 && config.height > 0)
			view.setAdSize(new com.google.android.gms.ads.AdSize(config.width, config.height));
		else
			view.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
		
		ProviderRegistry registry = ProviderRegistry.getInstance();
		com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
		// The keyword set is read on every call, so registry changes apply to the next view
		// created; a null or empty set adds no keywords.
		Set terms = (Set)registry.currentSet.get();
		if (terms != null && terms.size() > 0) {
			for ( Object term : terms)
				builder.addKeyword((String)term);
		}
		
		view.loadAd(builder.build());
		
		return view;
	}

	@Override
	public void resume(View resumed) { 
	    if (resumed instanceof com.google.android.gms.ads.AdView)
	        ((com.google.android.gms.ads.AdView)resumed).resume();
	}
	@Override
	public void pause(View paused) {
	    if (paused instanceof com.google.android.gms.ads.AdView)
	        ((com.google.android.gms.ads.AdView)paused).pause();	    
	}
	@Override
	public void destroy(View removed) {
        if (removed instanceof com.google.android.gms.ads.AdView) {
            com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView)removed;
            adView.removeAllViews();
            adView.destroy();
        }
	}
}
