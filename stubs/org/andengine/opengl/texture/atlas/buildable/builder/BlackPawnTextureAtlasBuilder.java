/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Packs the regions in rows, in the order they were created, rather than by AndEngine's Black Pawn
 * algorithm; like it, it fails where they do not fit on the page.
 */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {

    private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

    public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
        mBorderSpacing = pBorderSpacing;
        mSourceSpacing = pSourceSpacing;
        mSourcePadding = pSourcePadding;
    }

    @Override
    public void build(final int pWidth, final int pHeight, final List<ITextureRegion> pTextureRegions) throws TextureAtlasBuilderException {
        int x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
        for (ITextureRegion textureRegion : pTextureRegions) {
            final int width = (int) textureRegion.getWidth() + 2 * mSourcePadding;
            final int height = (int) textureRegion.getHeight() + 2 * mSourcePadding;
            if (x + width > pWidth - mBorderSpacing) {
                x = mBorderSpacing;
                y += rowHeight + mSourceSpacing;
                rowHeight = 0;
            }
            if (x + width > pWidth - mBorderSpacing || y + height > pHeight - mBorderSpacing) {
                throw new TextureAtlasBuilderException("Could not fit " + pTextureRegions.size() + " regions on a " + pWidth + "x" + pHeight + " page.");
            }
            x += width + mSourceSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
