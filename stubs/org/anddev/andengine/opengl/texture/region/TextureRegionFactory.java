// Stand-in for AndEngine GLES1 (no registry serves it): opens the image asset that it names, so that a missing
// file fails as on a phone, and gives its region.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.IOException;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(final Context pContext, final String pAssetPath) {
		return open(pContext, pAssetPath, new TextureRegion());
	}

	public static TiledTextureRegion createTiledFromAsset(final Context pContext, final String pAssetPath) {
		return open(pContext, pAssetPath, new TiledTextureRegion());
	}

	private static <T extends TextureRegion> T open(final Context pContext, final String pAssetPath, final T pTextureRegion) {
		try {
			// The asset is only opened and closed, never decoded, so the returned region holds no
			// image.
			pContext.getAssets().open(pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		return pTextureRegion;
	}
}
