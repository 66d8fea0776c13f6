/*
 * Custom event banner that parses its server data as a provider configuration and builds the
 * provider through AdProvider.create. A MediationLoadTask then creates the ad and reports it to
 * the listener. Its lifecycle callbacks do nothing.
 */
package ads.scm;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Custom event banner that builds its ad from the JSON provider configuration in the server data.
*/
public class AdmobSCM implements com.google.android.gms.ads.mediation.customevent.CustomEventBanner {

	@Override
	public void requestBannerAd(
			Context context, 
			com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener listener, 
			String serverData,
			com.google.android.gms.ads.AdSize size, 
			com.google.android.gms.ads.mediation.MediationAdRequest targeting, 
			Bundle extra) {
		
		try {
		JSONObject attributes = new JSONObject(serverData);
		AdProvider provider = AdProvider.create(context, attributes);
		
		MediationLoadTask task = new MediationLoadTask(this, listener, provider, context);
		task.execute(new Void[]{null});
		}catch(Exception ex){
			// Malformed JSON or a failure while starting the task reports error code 0 at once, so
			// the listener is not left waiting.
			listener.onAdFailedToLoad(0);
		}
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}
