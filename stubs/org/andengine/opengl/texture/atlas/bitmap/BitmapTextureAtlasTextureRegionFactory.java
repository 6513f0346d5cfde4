/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITextureRegion;

/** A region is as large as its image, whose size is read from the asset. */
public class BitmapTextureAtlasTextureRegionFactory {

    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** Queues the image on a buildable page, which places it when it is built. */
    public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
        final ITextureRegion textureRegion = createRegion(pBuildableBitmapTextureAtlas, pContext, pAssetPath);
        pBuildableBitmapTextureAtlas.mTextureRegions.add(textureRegion);
        return textureRegion;
    }

    public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
        final ITextureRegion textureRegion = createRegion(pBitmapTextureAtlas, pContext, pAssetPath);
        if (pTextureX + textureRegion.getWidth() > pBitmapTextureAtlas.mWidth || pTextureY + textureRegion.getHeight() > pBitmapTextureAtlas.mHeight) {
            throw new IllegalArgumentException(sAssetBasePath + pAssetPath + " does not fit on its page at " + pTextureX + "," + pTextureY);
        }
        return textureRegion;
    }

    private static ITextureRegion createRegion(final ITexture pTexture, final Context pContext, final String pAssetPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            // A missing or unreadable asset throws here; AndEngine's asset source logs the failure
            // instead of throwing.
            throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
        }
        final int width = options.outWidth;
        final int height = options.outHeight;
        return new ITextureRegion() {
            @Override
            public float getWidth() {
                return width;
            }

            @Override
            public float getHeight() {
                return height;
            }

            @Override
            public ITexture getTexture() {
                return pTexture;
            }
        };
    }
}
