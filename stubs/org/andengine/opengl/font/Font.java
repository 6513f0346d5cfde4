/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface and the page its glyphs would be drawn on. */
public class Font {

    private final ITexture mTexture;
    private final Typeface mTypeface;

    Font(final ITexture pTexture, final Typeface pTypeface) {
        mTexture = pTexture;
        mTypeface = pTypeface;
    }

    public void load() {
        mTexture.load();
    }
}
