/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.audio;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

/** Plays nothing: it logs the file and what it is told, so a run shows what plays. */
public abstract class BaseAudioEntity {

    private final String mAssetPath;

    /** Throws where the asset is missing. */
    protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
        mAssetPath = pAssetPath;
    }

    protected void log(final String pAction) {
        Log.i(getClass().getSimpleName(), pAction + " " + mAssetPath);
    }

    public void play() {
        log("play");
    }

    public void stop() {
        log("stop");
    }

    public void setVolume(final float pVolume) {
        log("volume " + pVolume);
    }
}
