/*
 * Runs off the UI thread. It copies the cached settings for the container's key into the
 * container's fields, asks the cached provider for an ad of the container's size, and posts the
 * result, which may be null, to the container's handler as an AdDisplayTask.
 */
package ads.scm;

final class AdLoader extends Thread
{
    final AdContainer container;
    
    AdLoader(AdContainer container)
    {
        this.container = container;
    }
    
    @Override
    public final void run() 
    {
        try
        {
            final AdProvider provider = 
                AdContainer.providerConfigs.get(container.providerKey);
            final CacheSettings settings = 
                AdContainer.settingsConfigs.get(container.settingsKey);
            // Non-positive sizes keep the current dimensions, while margins and the refresh
            // interval are always overwritten.
            if (settings.height > 0)
                container.height = settings.height;
            if (settings.width > 0)
                container.width = settings.width;
            container.marginBottom = settings.marginBottom;
            container.marginTop = settings.marginTop;
            container.refreshInterval = settings.refreshInterval;
            final AdSize size = new AdSize();
            size.height = container.height;
            size.width = container.width;
            AdInstance ad = provider.createAd(container.getContext(), size, null);
            container.handler.post(new AdDisplayTask(this, ad));
        }
        catch (final Exception e)
        {
            // Any failure, such as a missing map entry, clears loading without displaying
            // anything, so the next refreshAd can try again.
            container.loading = false;
        }
    }
}
