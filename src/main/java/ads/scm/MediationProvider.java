/*
 * Returns a MediationAdInstance for the ad unit taken from the id key, or an empty id when the key
 * is absent. This happens only when the context resolves to an activity. Otherwise it reports an
 * error and returns null, which lets a MultiProvider move on.
 */
package ads.scm;

import android.app.Activity;
import android.content.Context;

import cmn.ErrorReporter;
import cmn.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* AdProvider that shows a Google mobile ads banner for the configured ad unit.
*/
final class MediationProvider extends AdProvider {
    
    String adUnitId;
    
    MediationProvider(Context parent) { 
    	super(parent); 
    }
    
    @Override
    protected void configure(JSONObject attributes) throws JSONException {
        super.configure(attributes);
        adUnitId = attributes.optString("id", "");
    }
    
    @Override 
    public AdInstance createAd(Context contextI, AdSize config, Runnable callback) {
    	Activity context = DeviceUtils.getActivity(contextI);
    	AdInstance i = null;
    	if (context == null) 
    		ErrorReporter.report("ViewProvider context not an activity");
    	else
    		i = new MediationAdInstance(this, context, config);
    	return i;
    }
}
