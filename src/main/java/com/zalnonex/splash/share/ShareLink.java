package com.zalnonex.splash.share;

/**
 * What a share points at: the authority of the content provider for shared files, and the link that is shared.
 */
public final class ShareLink
{

    public final String authority;
    public final String url;

    public ShareLink(String authority, String url)
    {
        this.authority = authority;
        this.url = url;
    }

}
