/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A press on an item selects it; the release on the same item clicks it. */
public class MenuScene extends Scene {

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }

    private final List<IMenuItem> mMenuItems = new ArrayList<>();
    private IOnMenuItemClickListener mOnMenuItemClickListener;
    private IMenuItem mSelectedMenuItem;

    public MenuScene(final Camera pCamera) {
    }

    public void addMenuItem(final IMenuItem pMenuItem) {
        mMenuItems.add(pMenuItem);
        attachChild(pMenuItem);
    }

    /** The caller places the items itself, so there is no layout to animate. */
    public void buildAnimations() {
    }

    public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
        mOnMenuItemClickListener = pOnMenuItemClickListener;
    }

    @Override
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        IMenuItem touched = null;
        for (IMenuItem menuItem : mMenuItems) {
            if (menuItem.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                touched = menuItem;
            }
        }
        if (pSceneTouchEvent.isActionDown() && touched != null) {
            mSelectedMenuItem = touched;
            touched.onSelected();
        } else if (pSceneTouchEvent.isActionUp() && mSelectedMenuItem != null) {
            final IMenuItem selected = mSelectedMenuItem;
            mSelectedMenuItem = null;
            selected.onUnselected();
            if (selected == touched && mOnMenuItemClickListener != null) {
                final float[] local = selected.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                return mOnMenuItemClickListener.onMenuItemClicked(this, selected, local[0], local[1]);
            }
        }
        return touched != null;
    }
}
