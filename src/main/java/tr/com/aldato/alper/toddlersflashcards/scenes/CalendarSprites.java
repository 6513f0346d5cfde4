/*
 * A day card that belongs to a shared array of peers and plays a two-state show/hide animation. A
 * down-touch on a hidden card moves it from its start position to x = 150, centred vertically in a
 * 480-high area, and scales it to 1.2. Other peers still flagged as shown are then sent back. A
 * down-touch on a shown card returns it to its start position and shows the next card in the
 * array, wrapping from the last to the first. The touched flag holds each card's state, and its
 * sound plays while shown and stops when it leaves.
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

public class CalendarSprites extends Sprite {

	private CalendarSprites[] mSprites;
	private int mIndex;
	private boolean touched = false;
	private SequenceEntityModifier backEntityModifier;
	private SequenceEntityModifier centerEntityModifier;
	private Sound mSound;
	/**
	 * Start position; both directions of the move use it, so the card returns to its own slot.
	 */
	private float mX;
	private float mY;
	private float scaleRatio = 1.2f;

	public CalendarSprites(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			CalendarSprites[] sprites, int index, Sound sound) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		mIndex = index;
		mSprites = sprites;
		mSound = sound;
		mX = pX;
		mY = pY;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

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
				// With 7 cards, a touch on index 6 shows index 0.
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

		// Stops an unfinished return animation before the new move is registered.
		unregisterEntityModifier(backEntityModifier);

		// Vertical centre: a 60-high card gets y = (480 - 60) / 2 = 210.
		MoveModifier moveModifier = new MoveModifier(0.3f, mX, 150, mY,
				(480 - getHeight()) / 2);
		ScaleModifier scaleModifier = new ScaleModifier(0.1f, 1, scaleRatio);
		centerEntityModifier = new SequenceEntityModifier(moveModifier,
				scaleModifier);

		registerEntityModifier(centerEntityModifier);
		touched = true;
		mSound.play();
	}

	public void moveBack() {

		unregisterEntityModifier(centerEntityModifier);

		// Starts from the current position, because the centring move may not have finished.
		MoveModifier moveModifier = new MoveModifier(0.3f, getX(), mX, getY(),
				mY);
		ScaleModifier scaleModifier = new ScaleModifier(0.1f, scaleRatio, 1);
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
