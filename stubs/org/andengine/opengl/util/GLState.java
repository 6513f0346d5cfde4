/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.opengl.util;

public class GLState {

    /** Nothing is drawn, so there is no dithering to turn on. */
    public void enableDither() {
    }
}
