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
            if (settings.maxDelay > 0)
                container.height = settings.maxDelay;
            if (settings.minDelay > 0)
                container.width = settings.minDelay;
            container.marginBottom = settings.attempts;
            container.marginTop = settings.retries;
            container.refreshInterval = settings.maxAge;
            final AdSize size = new AdSize();
            size.height = container.height;
            size.width = container.width;
            AdInstance ad = provider.createAd(container.getContext(), size, null);
            container.handler.post(new AdDisplayTask(this, ad));
        }
        catch (final Exception e)
        {
            container.loading = false;
        }
    }
}
