/* Stand-in for AndEngine (not served by any registry here): written from this project's calls, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {

    private final float mFromY, mToY;

    public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
        super(pDuration);
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
        pItem.setPosition(pItem.getX(), interpolate(mFromY, mToY, pPercentageDone));
    }
}
