// Stand-in for a second click-listener type of libGDX's the tree extends with a no-arg a() (IconAd's tap); here it
// behaves as the ClickListener e.
package com.badlogic.gdx.f.a.c;

public class g extends e {
}
