/*
 * A back button that, when released, pulses from scale 1 to 1.1 and back to 1. Only after that
 * pulse ends does it ask SceneManager to load the menu scene with the stored engine.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersflashcards.ResourcesManager;
import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class BackButtonSprite extends Sprite {
	
	public Engine mEngine;
	public Activity mActivity;
	
	public BackButtonSprite(VertexBufferObjectManager pVertexBufferObjectManager, Engine engine, Activity activity) {
		super(20, 20, ResourcesManager.getInstance().backButtonRegion, pVertexBufferObjectManager);
		mEngine = engine;
		mActivity = activity;
	}
	
	/**
	 * This constructor leaves mActivity unset.
	 */
	public BackButtonSprite(VertexBufferObjectManager pVertexBufferObjectManager, Engine engine, float pX, float pY) {
		super(pX, pY, ResourcesManager.getInstance().backButtonRegion, pVertexBufferObjectManager);
		mEngine = engine;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Acts on release rather than press, and consumes the event.
		if (pSceneTouchEvent.isActionUp()) {
			modify();
			return true;
		}
		return false;
	}

	private void modify() {
		ScaleModifier scaleModifier1 = new ScaleModifier(0.1f, 1, 1.1f);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.1f, 1.1f, 1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				// Runs when the shrink step ends, so the scene switch waits for the whole
				// 0.2-second pulse.
				SceneManager.getInstance().loadMenuScene(mEngine);
			}
		};

		registerEntityModifier(new SequenceEntityModifier(scaleModifier1, scaleModifier2));
	}
}
