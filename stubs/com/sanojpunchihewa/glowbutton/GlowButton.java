// Stand-in for com.sanojpunchihewa.glowbutton.GlowButton of the glowbutton library
// (com.sanojpunchihewa:glowbutton), which no registry here serves. Only what the app uses: a
// button drawn with a soft glow (a shadow layer in the button's glow colour behind its text).
package com.sanojpunchihewa.glowbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button with a glow. */
public class GlowButton extends AppCompatButton {
    private static final int DEFAULT_GLOW_COLOR = Color.parseColor("#885E35B1");

    public GlowButton(Context context) {
        this(context, null);
    }

    public GlowButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public GlowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadowLayer(12f, 0f, 0f, DEFAULT_GLOW_COLOR);
    }
}
