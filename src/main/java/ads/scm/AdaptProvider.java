/*
 * Instantiates the CustomEventBanner class named by the clazz setting and posts an AdRequestTask
 * to a handler. The calling thread then blocks up to 500 ms on a latch for the listener's result.
 * The adapter receives the extra setting as its server data. A reflective failure or a context
 * that is not an activity returns null.
 */
package ads.scm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cmn.DeviceUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Loads ads through a custom event banner class named in the configuration.
*/
public final class AdaptProvider extends AdProvider {

	private String className;
	private Handler handler;
	String extra;
	 
	protected AdaptProvider(Context parent) { 
		super(parent); 
	}	

	@Override
	protected void configure(JSONObject attributes) throws JSONException {
		super.configure(attributes);
		this.className = attributes.optString("clazz");
		this.extra = attributes.optString("extra");
		// new Handler() binds to the looper of the thread running configure, so configure must run
		// on a thread that has a looper; ad requests later execute on that thread.
		this.handler = new Handler();
	}

	@Override
	public AdInstance createAd(Context contextI, AdSize config, Runnable loadedCallback) {
		AdInstance ad = null;
		Activity context = DeviceUtils.getActivity(contextI);
		if (context == null) return ad;
		
		com.google.android.gms.ads.mediation.customevent.CustomEventBanner adapter = null;
		try {
			Class clazz = Class.forName(className);
			adapter = (com.google.android.gms.ads.mediation.customevent.CustomEventBanner)clazz.newInstance();
		} catch (Throwable t) {
			new StringBuilder().append("Throwable trying to instantiate ").append(className).append(" ").append(t);
			return ad;
		}
			
		final AdInstance[] storage = new AdInstance[1];
		CountDownLatch latch = new CountDownLatch(1);
		AdRequestTask loader = new AdRequestTask(this, adapter, context, latch, storage);
		
		handler.post(loader);
		
		try {
			// A timeout or interrupt is not an error here: storage[0] stays null and createAd
			// returns null, which lets a MultiProvider try another entry.
			latch.await(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException t) {
			new StringBuilder().append(className).append(" timed out getting ad.");
		}
		ad = storage[0];
		return ad;
	}
}
