// Stand-in for AndEngine GLES1 (no registry serves it): how a text's lines are aligned.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	/**
	 * Only CENTER here; AndEngine also has LEFT and RIGHT.
	 */
	CENTER
}
