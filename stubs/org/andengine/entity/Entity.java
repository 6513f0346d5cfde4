/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {

    private float mX, mY;
    private float mScale = 1;
    private int mZIndex;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getScaleX() {
        return mScale;
    }

    @Override
    public void setScale(final float pScale) {
        mScale = pScale;
    }

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    @Override
    public void setZIndex(final int pZIndex) {
        mZIndex = pZIndex;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(final IEntity pParent) {
        mParent = pParent;
    }

    @Override
    public void attachChild(final IEntity pEntity) {
        // AndEngine throws when the child already has a parent; this stub has no such check, so
        // the child is simply re-parented and may end up in two children lists.
        mChildren.add(pEntity);
        pEntity.setParent(this);
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    /** A stable sort: children with the same z-index keep their order. */
    @Override
    public void sortChildren() {
        Collections.sort(mChildren, Comparator.comparingInt(IEntity::getZIndex));
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
        // Only positions are subtracted, so scale is ignored here; AndEngine applies the entity's
        // full scene-to-local transform, scale included.
        for (IEntity entity = this; entity != null; entity = entity.getParent()) {
            pX -= entity.getX();
            pY -= entity.getY();
        }
        return new float[] {pX, pY};
    }

    @Override
    public void registerEntityModifier(final EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    @Override
    public void unregisterEntityModifier(final EntityModifier pEntityModifier) {
        mEntityModifiers.remove(pEntityModifier);
    }

    @Override
    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    @Override
    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    /** Walks copies, since handlers and modifiers may change these lists while they run. */
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (EntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
