// Stand-in for libGDX's scene2d ImageTextButton: a button holding an
// image (the style's checked image while checked) and a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ImageTextButton extends Button {
    public final Label label;
    public final Image image;
    private final ImageTextButton.ImageTextButtonStyle imageStyle;

    public ImageTextButton(String text, ImageTextButton.ImageTextButtonStyle style) {
        super(style);
        imageStyle = style;
        image = new Image(style.imageUp);
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontColor = style.fontColor;
        label = new Label(text, labelStyle);
        e(image);
        e(label);
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** setText */
    public void a(CharSequence text) {
        label.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // libGDX picks the image again on every draw, down, over and disabled ones too; this only
        // swaps checked and up, here.
        image.setDrawable(checked && imageStyle.imageChecked != null ? imageStyle.imageChecked : imageStyle.imageUp);
    }

    // Stand-in for libGDX's scene2d ImageTextButton.ImageTextButtonStyle.
    public static class ImageTextButtonStyle extends TextButton.TextButtonStyle {
        public Drawable imageUp;
        public Drawable imageChecked;

        /** ImageTextButtonStyle(style): copies a button (or text button) style */
        public ImageTextButtonStyle(Button.ButtonStyle style) {
            // Unlike libGDX's copy constructor, an ImageTextButtonStyle's images are not copied.
            up = style.up;
            down = style.down;
            disabled = style.disabled;
            if (style instanceof TextButton.TextButtonStyle) {
                font = ((TextButton.TextButtonStyle) style).font;
                fontColor = ((TextButton.TextButtonStyle) style).fontColor;
                disabledFontColor = ((TextButton.TextButtonStyle) style).disabledFontColor;
            }
        }
    }
}
