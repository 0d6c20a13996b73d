// Stand-in for AndEngine GLES1 (no registry serves it): a sound that plays nothing; it opens its asset, so that a
// missing file fails as on a phone, and keeps whether it is playing.
package org.anddev.andengine.audio;

import android.content.Context;

import java.io.IOException;

public class BaseAudioEntity {
	private boolean mPlaying;

	public BaseAudioEntity(final Context pContext, final String pAssetPath) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (final IOException e) {
			// AndEngine's audio factories throw the IOException itself; this stub wraps it in
			// IllegalArgumentException.
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}
}
