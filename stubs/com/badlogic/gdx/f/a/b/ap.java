// Stand-in for a libGDX WidgetGroup subclass the tree names ap (ControlBar extends it and lays out its own
// children); here it is a plain WidgetGroup.
package com.badlogic.gdx.f.a.b;

public class ap extends s {
}
