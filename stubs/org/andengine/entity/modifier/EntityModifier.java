/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Changes an entity linearly over its duration; the entity drops it once it is finished. */
public abstract class EntityModifier {

    private final float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted;

    protected EntityModifier(final float pDuration) {
        mDuration = pDuration;
    }

    /** Returns the seconds that are left over after this modifier's end. */
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (isFinished()) {
            return pSecondsElapsed;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        final float secondsLeft = onManagedUpdate(pSecondsElapsed, pItem);
        if (isFinished()) {
            onModifierFinished(pItem);
        }
        return secondsLeft;
    }

    protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
        final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += secondsUsed;
        onSetValue(pItem, mSecondsElapsed / mDuration);
        return pSecondsElapsed - secondsUsed;
    }

    protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
    }

    protected static float interpolate(final float pFrom, final float pTo, final float pPercentageDone) {
        return pFrom + (pTo - pFrom) * pPercentageDone;
    }

    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }

    protected void onModifierStarted(final IEntity pItem) {
    }

    protected void onModifierFinished(final IEntity pItem) {
    }
}
