/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

/** A node of the scene graph: position and scale relative to its parent, children, modifiers. */
public interface IEntity {

    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getScaleX();

    void setScale(float pScale);

    int getZIndex();

    void setZIndex(int pZIndex);

    IEntity getParent();

    void setParent(IEntity pParent);

    void attachChild(IEntity pEntity);

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void sortChildren();

    /** Subtracts the positions of this entity and of its parents. */
    float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);

    void registerEntityModifier(EntityModifier pEntityModifier);

    void unregisterEntityModifier(EntityModifier pEntityModifier);

    void registerUpdateHandler(IUpdateHandler pUpdateHandler);

    void unregisterUpdateHandler(IUpdateHandler pUpdateHandler);

    /** Runs the update handlers, then the modifiers, then the children. */
    void onUpdate(float pSecondsElapsed);
}
