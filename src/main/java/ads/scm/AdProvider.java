package ads.scm;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Base class for AdProviders.  Provides the factory method that builds providers
* from their JSON configuration.
*/
public abstract class AdProvider {    
    protected Context context;
    
    /**
     * Registry of provider factories, keyed on provider type.
     */
    final static Map factories = Collections.synchronizedMap(new HashMap());   
    
    protected AdProvider(Context parent) {
        context = parent;
    }  

    protected void configure(JSONObject attributes) throws JSONException {

    }

    /**
     * Constructs an ad.
     * 
     * @return The ad, or null if the ad can't be built or fetched.
     */
    public abstract AdInstance createAd(Context context, AdSize size, Runnable loadListener);
    
    /**
     * Builds a new AdProvider instance from the provided configuration object.
     */
	public static AdProvider create(Context context, JSONObject config) {
        // Never returns null: an unknown type or a JSONException, including one thrown by
        // configure, gives a NullProvider. Other exceptions propagate.
        AdProvider result;
        try {
            // Built-in type names are checked before the factory registry, so a registered factory
            // cannot override Multi, mediation or ad_adapt.
            String type = config.getString("type");   
            new StringBuilder().append("Getting provider type ").append(type).append(" ").append(config.toString());
            
            //Specific types of provider we have
            if (type.equals("Multi")) 		result = new MultiProvider(context);
            else if (type.equals("mediation"))   result = new MediationProvider(context);
            else if (type.equals("ad_adapt"))    result = new AdaptProvider(context);
            else if (factories.containsKey(type)) {
                result = ((ProviderFactory)factories.get(type)).createProvider(context);
            }
            else {
            	new StringBuilder().append("Tried to get provider config: ").append(config).append(" but not registered.");
                result = new NullProvider(context);
            }
            result.configure(config);
        } catch (JSONException e) {
            result = new NullProvider(context);
        }
        return result;
    }	

}
