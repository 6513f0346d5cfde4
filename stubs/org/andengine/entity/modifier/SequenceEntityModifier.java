/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another; time left over by one goes on to the next. */
public class SequenceEntityModifier extends EntityModifier {

    private final EntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
        super(0);
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, final IEntity pItem) {
        while (pSecondsElapsed > 0 && !isFinished()) {
            pSecondsElapsed = mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pItem);
            if (mEntityModifiers[mCurrentIndex].isFinished()) {
                mCurrentIndex++;
            }
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex == mEntityModifiers.length;
    }
}
