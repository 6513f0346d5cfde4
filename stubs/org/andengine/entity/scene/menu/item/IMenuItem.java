/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {

    int getID();

    /** Whether a point in scene coordinates falls on this item. */
    boolean contains(float pX, float pY);

    void onSelected();

    void onUnselected();
}
