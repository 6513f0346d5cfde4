/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** Names the kind of source a builder packs; the regions carry the sizes. */
public interface IBitmapTextureAtlasSource {
}
