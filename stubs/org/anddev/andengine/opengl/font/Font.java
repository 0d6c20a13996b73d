// Stand-in for AndEngine GLES1 (no registry serves it): a typeface at a size, which measures text.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint();

	public Font(final Typeface pTypeface, final float pSize) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
	}

	public float getStringWidth(final String pText) {
		return this.mPaint.measureText(pText);
	}
}
