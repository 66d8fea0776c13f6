/*
 * Holds a view that a custom event banner already loaded. getView returns that same view on every
 * call. resume, pause and destroy do nothing. The listener that produced the view is kept
 * alongside it.
 */
package ads.scm;

import android.view.View;

//----------------------------------------------------------------------------
/**
* Ad instance wrapping a view delivered by a custom event banner.
*/
final class LoadedAdInstance implements AdInstance {
	final AdListener listener;
	final View view;
	LoadedAdInstance(AdListener listener, View view) { 
		super();
		this.listener = listener;
		this.view = view;
	}
	
	@Override
	public View getView() { 
		return view;
	}

	@Override
	public void resume(View resumed) { }
	@Override
	public void pause(View paused) { }

	@Override
	public void destroy(View v) { }
}
