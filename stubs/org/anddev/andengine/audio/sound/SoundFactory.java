// Stand-in for AndEngine GLES1 (no registry serves it): makes a sound from the asset that it names.
package org.anddev.andengine.audio.sound;

import android.content.Context;

public class SoundFactory {
	public static Sound createSoundFromAsset(final Context pContext, final String pAssetPath) {
		return new Sound(pContext, pAssetPath);
	}
}
