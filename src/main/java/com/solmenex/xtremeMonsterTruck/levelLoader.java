/*
 * Opens a level file from the app's assets and streams it through a SAX reader whose content
 * handler is a new XMLParser, so the level is built while its tags are read. I/O and parser-setup
 * failures are wrapped in SAXException, so callers handle a single checked exception type.
 */
package com.solmenex.xtremeMonsterTruck;

import android.content.Context;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Parses a level's SVG file from the assets with an XMLParser, which adds the level's ground segments.
 */
public class levelLoader {

	public void loadLevelFromAsset(final Context pContext, final String pAssetPath) throws SAXException {
		try {
			// Namespace-aware, so that XMLParser is given each tag's local name.
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			final XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(new XMLParser());
			reader.parse(new InputSource(pContext.getAssets().open(pAssetPath)));
		} catch (final IOException | ParserConfigurationException e) {
			throw new SAXException(e);
		}
	}
}
