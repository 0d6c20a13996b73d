/*
 * SAX handler that turns an SVG level drawing into level geometry. Each path element's "d" data is
 * split into numbers, and for paths not styled #ff0000 consecutive points become line segments
 * passed to LevelController.addLine after scaling. Known SVG and editor wrapper tags are let
 * through, paths are handled, and any other start tag aborts the parse with a SAXException. The
 * controller references are taken from the GameLogicController singleton when the parser is built,
 * so that singleton and its levelController must exist first.
 */
package com.solmenex.xtremeMonsterTruck;

import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser extends DefaultHandler{

	// ===========================================================
	// Fields
	// ===========================================================
	float w = GameLogicController.getInstance().levelController.wr;
	/**
	 * Scale from SVG units to level units: a point at x = 10 becomes 600 in addLine.
	 */
	private float multiplier = 60;
	
	private GameLogicController gameLogicController = GameLogicController.getInstance();
	private LevelController levelController = gameLogicController.levelController;
	
	private boolean mInLevel;
	private boolean mInLine;
	
	private final StringBuilder mStringBuilder = new StringBuilder();


	// ==========================================================
	// Getter & Setter
	// ===========================================================
	
	public LevelController getLevelController() {
		return this.levelController;
	}
	
	public GameLogicController getGameLogicController() {
		return this.gameLogicController;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
		
		// Each wrapper tag is listed with and without its prefix, since the local name a SAX
		// parser reports depends on whether it is namespace-aware.
		if(pLocalName.equals("svg") ||
				pLocalName.equals("defs") ||
				pLocalName.equals("sodipodi:namedview") ||
				pLocalName.equals("namedview") ||
				pLocalName.equals("metadata")||
				pLocalName.equals("rdf:RDF") ||
				pLocalName.equals("RDF") ||
				pLocalName.equals("cc:Work") ||
				pLocalName.equals("Work")||
				((pLocalName.equals("dc:format")) ||
						(pLocalName.equals("format")) ||
						pLocalName.equals("dc:type") ||
						pLocalName.equals("grid") ||
						pLocalName.equals("type") ||
						pLocalName.equals("dc:title")) ||
						pLocalName.equals("title") ||
					pLocalName.equals("g")
					){
		}else if(pLocalName.equals("path")) {
			// Paths styled #ff0000 are split (with A also as a separator) and converted, but they
			// add no lines, and bad tokens are only logged.
			if (SAXUtils.getAttributeOrThrow(pAttributes, "style").contains("#ff0000")){
				String paths = SAXUtils.getAttributeOrThrow(pAttributes, "d");
				String delims = "[LCAzMm ,]+";
				String[] points = paths.split(delims);
				float[] dataPoints = new float[points.length];
				for(int i = 0; i < points.length; i++) {
					try{
						dataPoints[i]=Float.valueOf(points[i].trim());
					} catch (NumberFormatException nfe) {
						System.out.println("NumberFormatException: " + nfe.getMessage());
					}
				}	
				
			}else{

				String paths = SAXUtils.getAttributeOrThrow(pAttributes, "d");
				// Splitting "M 10,20 L 30,40" on these separators gives "", "10", "20", "30",
				// "40"; the empty first token is why point data starts at index 1.
				String delims = "[LzCMm ,]+";
				String[] points = paths.split(delims);
				float[] dataPoints = new float[points.length];
				for(int i = 0; i < points.length; i++) {
					try{
						dataPoints[i]=Float.valueOf(points[i].trim());
					} catch (NumberFormatException nfe) {
						// The empty first token is logged and stays 0 in place; any other token that is not a
						// number, such as a command letter outside the split set, stops the parse.
						if (i > 0) throw new SAXException("Unexpected path data: '" + points[i] + "'.");
						System.out.println("NumberFormatException: " + nfe.getMessage());
					}
				}
				
				// Steps one point at a time, joining each point to the next: for the tokens above
				// the length is 5, so only i = 0 runs and adds a line from (600, 1200) to (1800,
				// 2400).
				for (int i = 0; i < dataPoints.length - 4; i+=2) {
					GameLogicController.getInstance().levelController.addLine(dataPoints[i+1] * multiplier, dataPoints[i+2] * multiplier, dataPoints[i+3] * multiplier, dataPoints[i+4] * multiplier, 1, GameLogicController.getInstance().levelScene);
				}
			}
			
		}else {
            // Any tag not listed above stops the whole parse, so a new element type in a level
            // file has to be added to the list first.
            throw new SAXException("Unexpected start tag: '" + pLocalName + "'.");

		}
	}
	
	@Override
	public void characters(final char[] pCharacters, final int pStart, final int pLength) throws SAXException {
		// Text content is gathered here between tags and cleared at every end tag.
		this.mStringBuilder.append(pCharacters, pStart, pLength);
	}
	
	@Override
	public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) throws SAXException {
		// The end handler throws for no tag, so its shorter list only decides which tags reach the
		// empty branches.
		if(pLocalName.equals("svg") ||
		pLocalName.equals("defs") ||
		pLocalName.equals("sodipodi:namedview") ||
		pLocalName.equals("metadata")||
		pLocalName.equals("rdf:RDF") ||
		pLocalName.equals("cc:Work") ||
		((pLocalName.equals("dc:format")) ||
		pLocalName.equals("dc:type") ||
		pLocalName.equals("dc:title")) ||
		pLocalName.equals("g")
		){
		}else if(pLocalName.equals("path")) {
			
		}
		// Clears the text after every end tag, so text never carries over into the next element.
		this.mStringBuilder.setLength(0);
	}
}
