// Stand-in for AndEngine GLES1 (no registry serves it): makes music from the asset that it names.
package org.anddev.andengine.audio.music;

import android.content.Context;

public class MusicFactory {
	public static Music createMusicFromAsset(final Context pContext, final String pAssetPath) {
		return new Music(pContext, pAssetPath);
	}
}
