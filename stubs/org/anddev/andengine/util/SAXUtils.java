// Stand-in for AndEngine GLES1 (no registry serves it): reads an attribute that must be there.
package org.anddev.andengine.util;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SAXUtils {
	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) throws SAXException {
		final String value = pAttributes.getValue(pAttributeName);
		if(value == null) {
			throw new SAXException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}
}
