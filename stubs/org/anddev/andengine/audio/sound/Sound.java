// Stand-in for AndEngine GLES1 (no registry serves it): a short sound.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	public Sound(final Context pContext, final String pAssetPath) {
		super(pContext, pAssetPath);
	}
}
