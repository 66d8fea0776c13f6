/*
 * Wraps another ad instance. getView inflates the decoration layout and adds the inner view into
 * its placeholder. The lifecycle calls find that inner view again and pass it on. Callers must
 * hand resume, pause and destroy the root that getView returned, not the inner view.
 */
package ads.scm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

	//----------------------------------------------------------------------------
	/**
	* AdInstance that places another ad's view inside the decoration layout.
	*/
	final class DecoratedAdInstance implements AdInstance {
		final DecoratedProvider provider;
		final AdInstance inner;
		final Context context;
		
		DecoratedAdInstance(DecoratedProvider provider, AdInstance inner, Context context) {
			super();
			this.provider = provider;
			this.inner = inner;
			this.context = context;
		}

		@Override
		public View getView() {
			 // A null inner view gives null without inflating anything; otherwise each call
			 // inflates a new root.
			 View newview = null;
			 View delegateView = inner.getView();
			 if (delegateView != null) {
				LayoutInflater inflater = LayoutInflater.from(context);
				ViewGroup root = (ViewGroup)inflater.inflate(provider.config.layoutId, null);
				ViewGroup container = (ViewGroup)root.findViewById(provider.config.placeholderId);
				container.addView(delegateView);
			    newview = root;
			 } 
			 return newview; 
		}

		/** The inner ad's view inside the decoration root that getView returned. */
		private View innerView(View root) {
			// getChildAt(0) is the inner view only while the placeholder has no children of its
			// own in the layout.
			return ((ViewGroup)root.findViewById(provider.config.placeholderId)).getChildAt(0);
		}

		@Override
		public void resume(View paused) {
			inner.resume(innerView(paused));
		}

		@Override
		public void pause(View paused) {
			inner.pause(innerView(paused));
		}

		@Override
		public void destroy(View v) {
			inner.destroy(innerView(v));
		}
	}
