/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.texture;

public interface ITexture {

    void load();

    void unload();

    boolean isLoadedToHardware();
}
