/*
 * A flashcard sprite that belongs to a shared array of peers and plays a two-state show/hide
 * animation. A down-touch on a hidden card moves it from its start position to the middle of an
 * 800 by 480 area and scales it up. Any other peer still flagged as shown is then sent away. A
 * down-touch on a shown card sends it away and brings the next card in the array forward, wrapping
 * from the last to the first. The touched flag records which state each card is in, and the card's
 * sound plays while it is shown and stops when it leaves.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AlphabetSprites extends Sprite {

	/**
	 * Array shared by every card of one scene; mIndex is this card's own slot in it and picks the
	 * next card to show.
	 */
	private AlphabetSprites[] mSprites;
	private int mIndex;
	private boolean touched = false;
	private SequenceEntityModifier backEntityModifier;
	private SequenceEntityModifier centerEntityModifier;
	private Sound mSound;
	/**
	 * Start position; moveToCenter always animates from here, and moveBack returns the card to
	 * this Y.
	 */
	private float mX;
	private float mY;
	private float mScaleRatio;
	

	public AlphabetSprites(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			AlphabetSprites[] sprites, int index, Sound sound, float scaleRatio) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		mIndex = index;
		mSprites = sprites;
		mSound = sound;
		mX = pX;
		mY = pY;
		mScaleRatio = scaleRatio;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			
			if (!touched) {
				moveToCenter();
			
				for (int i = 0; i < mSprites.length; i++) {
					if (i != mIndex) {
						if (mSprites[i].isTouched()) {
							mSprites[i].moveBack();
						}
					}
				}
			} else {
				moveBack();
				// Wraps around, so with 26 cards a touch on index 25 shows index 0.
				if (mIndex != mSprites.length - 1) {
					mSprites[mIndex + 1].moveToCenter();
				} else {
					mSprites[0].moveToCenter();
				}
			}

			return true;
		}
		return false;
	}
	
	public void moveToCenter() {
		
		// Cancels a still-running exit animation so it cannot fight the new one.
		unregisterEntityModifier(backEntityModifier);
		
		// Centres horizontally and vertically; for example, a 200 by 100 card goes to (300, 190).
		MoveModifier moveModifier = new MoveModifier(0.3f, mX,
				(800 - getWidth()) / 2, mY,
				(480 - getHeight()) / 2);
		ScaleModifier scaleModifier = new ScaleModifier(0.1f, 1, mScaleRatio);
		centerEntityModifier = new SequenceEntityModifier(moveModifier,
				scaleModifier);
		
		registerEntityModifier(centerEntityModifier);
		touched = true;
		mSound.play();
	}
	
	public void moveBack() {
		
		unregisterEntityModifier(centerEntityModifier);
		
		// Starts from the current position, because a centring move may be only partly done, and
		// ends at x = -400 at the original Y.
		MoveModifier moveModifier = new MoveModifier(0.3f, getX(),
				-400, getY(), mY);
		ScaleModifier scaleModifier = new ScaleModifier(0.1f, mScaleRatio, 1);
		backEntityModifier = new SequenceEntityModifier(scaleModifier,
				moveModifier);
		registerEntityModifier(backEntityModifier);
		touched = false;
		mSound.stop();
	}
	
	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean _touched) {
		touched = _touched;
	}
	
}
