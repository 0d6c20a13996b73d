/*
 * Feeds hand-written SVG to XMLParser and loads every level file through LevelController, counting
 * segments with GameLogicControllerTest's helpers. The tests check which paths become segments,
 * how a bad tag or bad path data stops the parse, the passScore and level-file choice for levels
 * 1–51, and the ranges of the random turbos and bumps.
 */
package com.solmenex.xtremeMonsterTruck;

import static com.solmenex.xtremeMonsterTruck.GameLogicControllerTest.points;
import static com.solmenex.xtremeMonsterTruck.GameLogicControllerTest.segments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@RunWith(RobolectricTestRunner.class)
public class LevelLoadingTest {

	private final GameLogicController game = new Phone().game;
	private final LevelController level = game.levelController;

	private static void parse(final String pPaths) throws Exception {
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// Wraps the paths in an svg root with the SVG namespace, parsed namespace-aware as
		// levelLoader does.
		factory.newSAXParser().parse(new InputSource(new StringReader("<svg xmlns=\"http://www.w3.org/2000/svg\"><g>" + pPaths + "</g></svg>")), new XMLParser());
	}

	@Test
	public void eachPointPairOfABlackPathIsASegmentAndAnUnexpectedTagStopsTheParse() throws Exception {
		final int segments = segments(game);
		// The black path has three points and adds two segments; the red path adds none.
		parse("<path style=\"stroke:#000000\" d=\"M 0,100 L 10,104 L 20,102\"/><path style=\"stroke:#ff0000\" d=\"M 0,50 L 10,60\"/>");
		assertEquals(segments + 2, segments(game));
		assertEquals(6000, level.ymax, 0);
		try {
			// The path before the rect adds its one segment, and the parse stops before the path
			// after it.
			parse("<path style=\"stroke:#000000\" d=\"M 0,100 L 10,104\"/><rect/><path style=\"stroke:#000000\" d=\"M 0,100 L 10,104\"/>");
			fail();
		} catch (final SAXException e) {
			assertEquals("Unexpected start tag: 'rect'.", e.getMessage());
		}
		assertEquals(segments + 3, segments(game));
		try {
			// A lowercase command is rejected, and the path it is in adds no segments, not even
			// for the points before it.
			parse("<path style=\"stroke:#000000\" d=\"M -20,100 L -10,104 l 10,2\"/>");
			fail();
		} catch (final SAXException e) {
			assertEquals("Unexpected path data: 'l'.", e.getMessage());
		}
		assertEquals(segments + 3, segments(game));
	}

	@Test
	public void loadLevelLoadsItsLevelFileOrARandomOneAbove50() throws Exception {
		for (int levelId = 1; levelId <= 51; levelId++) {
			final int segments = segments(game);
			level.setCurrentLevel(levelId);
			level.loadLevel();
			// Above 50 the level loaded is randomLevel, but never less than 1.
			final int loaded = levelId <= 50 ? levelId : Math.max(1, level.randomLevel);
			// passScore is ten per level up to level 20, then stays at 200.
			assertEquals(loaded <= 20 ? loaded * 10 : 200, game.passScore);
			assertEquals(points(game, "levels/" + loaded + ".svg") - 1, segments(game) - segments);
		}
	}

	@Test
	public void randomTurbosAndBumpsStayInTheirRanges() {
		level.randomTurbo();
		for (final int turbo : level.turboNum) {
			assertTrue(turbo >= 0 && turbo < 150);
		}
		level.randomBump();
		// The bump range is 400 for the launched level and 300 after setCurrentLevel(0).
		assertEquals(400, level.bumpRange);
		level.setCurrentLevel(0);
		level.randomBump();
		assertEquals(300, level.bumpRange);
		for (int i = 0; i < level.bumpNum.length; i++) {
			// Each bump value is at least 8 and is either below 300 or exactly its index plus 300.
			assertTrue(level.bumpNum[i] >= 8 && (level.bumpNum[i] < 300 || level.bumpNum[i] == i + 300));
		}
	}
}
