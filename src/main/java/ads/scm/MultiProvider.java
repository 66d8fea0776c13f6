/*
 * Picks one of its configured providers at random, in proportion to weight. If that provider
 * returns no ad, the provider is removed and another draw is made among the rest, until one
 * succeeds or none remain. Entries come from the parallel pw and pconf arrays.
 */
package ads.scm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// ----------------------------------------------------------------------------
/**
* Provides for selecting randomly from multiple ad providers based on weights.
*/
public final class MultiProvider extends AdProvider {
	
	private final List providers = new ArrayList();
	
	protected MultiProvider(Context parent) { 
		super(parent); 
	}	
	
	// ---- main provider contract
	@Override
	public AdInstance createAd(Context context, AdSize config, Runnable loadListener) {
		AdInstance result = null;
		// Works on a copy, so failed providers are dropped only for this call.
		List clone = new ArrayList(providers);
		while (clone.size() > 0)  {
			double sum = 0;
			for (Iterator i = clone.iterator(); i.hasNext();) {
				WeightedEntry entry = (WeightedEntry)i.next(); 
				sum += entry.weight;
			}
			double roll = Math.random();
			int index = 0; 
			for (; index < clone.size(); index++) {
				WeightedEntry entry = (WeightedEntry)clone.get(index);
				// Subtracts each normalized weight from a uniform roll in [0,1). For example,
				// weights 1 and 3 with roll 0.6: 0.6-0.25=0.35, then 0.35-0.75<0, so the second
				// entry is chosen.
				roll -= (entry.weight / sum);
				if (roll < 0) 
					break;
			}
			// Covers a roll still at or above zero after the last entry, for example from
			// rounding, or from all-zero weights, which make every share NaN; the last entry is
			// then taken.
			if (index >= clone.size()) 
				index = clone.size() - 1;
			Object selected = clone.get(index);
			result = ((WeightedEntry)selected).provider.createAd(context, config, loadListener);
			if (result != null) 
				break;
			else
				clone.remove(index);
		}
		return result;
	}

	@Override
    protected void configure(JSONObject attributes) throws JSONException {
		JSONArray weights = attributes.getJSONArray("pw");
		JSONArray providers = attributes.getJSONArray("pconf");
		// The weights drive the loop, so extra pconf entries are ignored. A shorter pconf makes
		// getJSONObject throw, and AdProvider.create then turns the whole configuration into a
		// NullProvider.
		for (int i = 0; i < weights.length(); i++) {
			//Note we don't check the formatting too real strict here
			WeightedEntry entry = new WeightedEntry();
			entry.provider = AdProvider.create(context, providers.getJSONObject(i));
			entry.weight = weights.getDouble(i);
			this.providers.add(entry);
		}
        super.configure(attributes);
	}
}
