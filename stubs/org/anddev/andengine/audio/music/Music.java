// Stand-in for AndEngine GLES1 (no registry serves it): a piece of music.
package org.anddev.andengine.audio.music;

import android.content.Context;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	public Music(final Context pContext, final String pAssetPath) {
		super(pContext, pAssetPath);
	}
}
