/*
 * Builds a 140-unit square promo icon for one promoted app that is not yet installed on the
 * device, then supplies its texture. Candidates come from the promo manager's config, tried in
 * config order or shuffled when the order is RANDOM, and the first uninstalled app wins. The
 * texture comes from the shared TextureCache when present, otherwise from a download whose result
 * reaches IconAdCallback through TextureDownloadCallback and TextureUploadTask. With no candidate
 * the constructor returns early and nothing is fetched.
 */
package com.zalnonex.splash.icon;

import android.app.Activity;

import cmn.Callback;
import cmn.Downloader;
import cmn.PackageUtils;
import cmn.ReferrerUtils;

import com.zalnonex.promo.PromoAd;
import com.zalnonex.promo.PromoApp;
import com.zalnonex.promo.PromoClickAction;
import com.zalnonex.promo.PromoConfig;
import com.zalnonex.promo.PromoManager;
import com.zalnonex.promo.PromoOrder;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconAd extends Image
{

    public IconAd(Activity activity, TextureCache textures)
    {
        PromoManager manager = PromoManager.getInstance(activity);
        String utmSource = ReferrerUtils.getSource(activity);
        PromoConfig config = manager.config.get();

        // pick the first promoted app that is not installed yet
        List<PromoAd> loaded;
        if (!config.apps.isEmpty())
        {
            // Capacity is 1 because the loop stops after the first candidate.
            loaded = new ArrayList<>(Math.min(1, config.apps.size()));
            // Shuffling a list of indices leaves config.apps itself in its configured order.
            List<Integer> indices = new ArrayList<>(config.apps.size());
            for (int i = 0; i < config.apps.size(); i++)
            {
                indices.add(i);
            }
            if (config.order == PromoOrder.RANDOM)
            {
                Collections.shuffle(indices);
            }
            for (Integer index : indices)
            {
                PromoApp app = config.apps.get(index);
                // Apps already installed are skipped, so promotions never point at something the
                // user has.
                if (!PackageUtils.isInstalled(activity, app.packageName, 0))
                {
                    PromoAd candidate = new PromoAd();
                    candidate.packageName = app.packageName;
                    candidate.title = app.title;
                    String iconUrl = app.iconUrl;
                    // Without an explicit icon URL, one is built from the package name.
                    if (iconUrl == null)
                    {
                        iconUrl = "https://www.promo-assets.example/static/" + app.packageName + ".png";
                    }
                    candidate.iconUrl = iconUrl;
                    String link = app.link;
                    String adPackage = candidate.packageName;
                    // With no custom link the ad gets a store URL carrying referrer parameters
                    // with the "iconad" campaign; otherwise PromoManager formats the custom link
                    // with the same source and campaign.
                    String marketUrl = link == null
                        ? "market://details?id=" + adPackage + "&referrer=utm_source%3D" + utmSource
                            + "%26utm_medium%3Dscmref%26utm_campaign%3Diconad"
                        : PromoManager.formatLink(link, adPackage, utmSource, "iconad");
                    candidate.onClick = new PromoClickAction(config, activity, app, candidate, utmSource, "iconad", marketUrl);
                    loaded.add(candidate);
                }
                // Checked after every index, so the loop ends at the first uninstalled app.
                if (loaded.size() > 0)
                {
                    break;
                }
            }
        }
        else
        {
            loaded = Collections.emptyList();
        }

        PromoAd ad =
            loaded.size() > 0 ?
                loaded.get(0) :
                null;

        // No candidate means no size, no callback and no download.
        if (ad == null)
        {
            w = false;
            return;
        }

        setSize(140.0f, 140.0f);

        activity.getApplicationContext();
        String textureUrl = ad.iconUrl;
        Callback cb = new IconAdCallback(this, activity, ad);

        // A cache hit calls the callback straight away on this thread, skipping the download.
        Texture texture =
            textures.get(textureUrl);
        if (texture != null)
        {
            cb.onResult(texture);
            return;
        }

        // On a miss, the downloaded texture is cached under the same URL before IconAdCallback
        // runs.
        new Downloader()
            .download(textureUrl, new TextureDownloadCallback(textures, textureUrl, cb));
    }

}
