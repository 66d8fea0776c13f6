/*
 * Runs the provider's createAd in doInBackground and reports the outcome to the banner listener
 * from onPostExecute.
 */
package ads.scm;

import android.content.Context;
import android.view.View;

import cmn.BackgroundTask;

//----------------------------------------------------------------------------
/**
* Builds the ad from the provider and reports the result to the banner listener.
*/
final class MediationLoadTask extends BackgroundTask {
	final com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener listener;
	final AdmobSCM adapter;
	final AdProvider provider;
	final Context context;
	
	MediationLoadTask(
			AdmobSCM adapter,
			com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener listener,
			AdProvider provider,
			Context context)
	{
		super();
		this.adapter = adapter;
		this.listener = listener;
		this.provider = provider;
		this.context = context;
	}

	@Override
	protected final Object doInBackground() {
		// A default AdSize has non-positive dimensions, which lets the provider pick its own size.
		AdSize size = new AdSize();
		return provider.createAd(context, size, new LoadProviderTask(this));
	} 

	@Override
	protected final void onPostExecute(Object result) {
		try {
			AdInstance instance = (AdInstance)result;
			if (instance != null) {
				View view = instance.getView();
				if (view == null) {
					// No instance, or an instance without a view, reports error code 3; any
					// exception while building the view reports 0.
					listener.onAdFailedToLoad(3);
					return;
				}
				listener.onAdLoaded(view);
			}
			else
				listener.onAdFailedToLoad(3);
		} catch(Exception ex){
			listener.onAdFailedToLoad(0);
		}
	}
}
