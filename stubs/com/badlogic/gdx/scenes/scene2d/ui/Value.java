// Stand-in for libGDX's scene2d Value: only its fixed value.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Value {

    // Stand-in for libGDX's Value.Fixed.
    public static class Fixed {
        public final float value;

        public Fixed(float value) {
            this.value = value;
        }
    }
}
