/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<Sprite> mTouchAreas = new ArrayList<>();
    private boolean mFrontToBack;
    private Scene mChildScene;

    public void registerTouchArea(final Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void unregisterTouchArea(final Sprite pTouchArea) {
        mTouchAreas.remove(pTouchArea);
    }

    /** Touch areas registered last are asked first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    public void setChildScene(final Scene pChildScene) {
        mChildScene = pChildScene;
    }

    public Scene getChildScene() {
        return mChildScene;
    }

    public void setBackgroundEnabled(final boolean pEnabled) {
    }

    /**
     * The child scene gets the touch first, then each touch area under it until one takes it.
     * Walks a copy, since a touched area may change the list.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
            return true;
        }
        final List<Sprite> touchAreas = new ArrayList<>(mTouchAreas);
        if (mFrontToBack) {
            Collections.reverse(touchAreas);
        }
        for (Sprite touchArea : touchAreas) {
            final float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                return true;
            }
        }
        return false;
    }
}
