package ads.scm;

import android.view.View;

// ----------------------------------------------------------------------------
/**
* Represents the object returned from {@see AdProvider.createAd}.
*/
public interface AdInstance {
	/** @return the adview, or null */
	View getView();
	/** Callback */
	void resume(View resumed);
	/** Callback */
	void pause(View paused);	
	/** Callback */
	void destroy(View v);
}
