// Stand-in for AndEngine GLES1 (no registry serves it): a text; its width is that of its widest line in its font.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class ChangeableText extends Shape {
	private final String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign, final int pCharactersMaximum) {
		// Height stays 0 here; AndEngine sizes it by its lines' height.
		super(pX, pY, 0, 0);
		this.mText = pText;
		for(final String line : pText.split("\n")) {
			this.mWidth = Math.max(this.mWidth, pFont.getStringWidth(line));
		}
	}

	public String getText() {
		return this.mText;
	}
}
