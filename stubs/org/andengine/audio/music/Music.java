/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {

    Music(final Context pContext, final String pAssetPath) throws IOException {
        super(pContext, pAssetPath);
    }

    public void setLooping(final boolean pLooping) {
        log("looping " + pLooping);
    }
}
