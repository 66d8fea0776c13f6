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
		
		if (config.width > 0 && config.height > 0)
			view.setAdSize(new com.google.android.gms.ads.AdSize(config.width, config.height));
		else
			view.setAdSize(com.google.android.gms.ads.AdSize.g);
		
		ProviderRegistry registry = ProviderRegistry.getInstance();
		com.google.android.gms.ads.e builder = new com.google.android.gms.ads.e();
		Set terms = (Set)registry.currentSet.get();
		if (terms != null && terms.size() > 0) {
			for ( Object term : terms)
				builder.a((String)term);
		}
		
		view.a(builder.a());
		
		return view;
	}

	@Override
	public void resume(View resumed) { 
	    if (resumed instanceof com.google.android.gms.ads.AdView)
	        ((com.google.android.gms.ads.AdView)resumed).a();
	}
	@Override
	public void pause(View paused) {
	    if (paused instanceof com.google.android.gms.ads.AdView)
	        ((com.google.android.gms.ads.AdView)paused).b();	    
	}
	@Override
	public void destroy(View removed) {
        if (removed instanceof com.google.android.gms.ads.AdView) {
            com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView)removed;
            adView.removeAllViews();
            adView.c();
        }
	}
}
