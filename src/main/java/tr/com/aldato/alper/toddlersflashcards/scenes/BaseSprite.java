/*
 * A thumbnail that drives one large picture from a shared array. On a down-touch it pulses itself
 * and raises its own picture to the top of the draw order. It then runs a rise, grow, shrink and
 * return animation on that picture and plays a sound. While that animation runs, the thumbnail's
 * touch area is removed from the scene, so it cannot start the animation again until it ends.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseSprite extends Sprite {

	private int mIndex;
	private Sprite[] mSprites;
	private Scene mScene;
	private Sound mSound;
	
	public BaseSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Scene scene, Sound sound, int index, Sprite[] sprites) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mScene = scene;
		mSound = sound;
		mIndex = index;
		mSprites = sprites;
	}
	
	/**
	 * Quick press feedback: scale 1 to 1.2 and back, 0.2 seconds in all.
	 */
	private void startModifier() {
		ScaleModifier scaleModifier1 = new ScaleModifier(0.1f, 1, 1.2f);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.1f, 1.2f, 1);
		
		registerEntityModifier(new SequenceEntityModifier(scaleModifier1, scaleModifier2));
	}
	
	private SequenceEntityModifier getModifier(Sprite sprite) {
		// The start Y is read when the modifier is built. A picture at 480 rises to 140, doubles
		// in size, shrinks back and returns to 480.
		MoveYModifier moveYModifier1 = new MoveYModifier(0.2f, sprite.getY(), 140);
		ScaleModifier scaleModifier1 = new ScaleModifier(0.5f, 1, 2);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.5f, 2, 1);
		MoveYModifier moveYModifier2 = new MoveYModifier(0.2f, 140, sprite.getY());
		
		// Touch is disabled on this thumbnail while its big picture animates
		return new SequenceEntityModifier(moveYModifier1, scaleModifier1, scaleModifier2, moveYModifier2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				mScene.unregisterTouchArea(BaseSprite.this);
				super.onModifierStarted(pItem);
			}
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				mScene.registerTouchArea(BaseSprite.this);
				super.onModifierFinished(pItem);
			}
		};
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			
			startModifier();
			
			// Resets every picture's z to its index, so a picture raised earlier drops back into
			// order.
			for (int i = 0; i < mSprites.length; i++) {
				mSprites[i].setZIndex(i);
			}
			
			// 300 is above every index in the 30-picture array, so the chosen picture is drawn on
			// top once sorted.
			mSprites[mIndex].setZIndex(300);
			// Z changes take effect only after the parent's children are sorted.
			mScene.sortChildren();
			
			mSprites[mIndex].registerEntityModifier(getModifier(mSprites[mIndex]));
			mSound.play();
			
			return true;
		}
		return false;
	}
}
