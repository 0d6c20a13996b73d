/*
 * Checks where the saved profile comes from: the private file "settingsFree", or failing that a
 * text copy on external storage, or else the defaults. It also checks that a read rewrites
 * whichever copy was missing, and the level-unlock rules.
 */
package com.solmenex.xtremeMonsterTruck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerProfileManagerTest {

	private final GameLogicController game = new Phone().game;
	private final PlayerProfileManager profile = game.playerProfileManager;
	private final File privateFile = game.getFileStreamPath("settingsFree");
	private final File textCopy = new File(Environment.getExternalStorageDirectory(), "Download/file19283022.txt");

	private PlayerProfileManager read() {
		final PlayerProfileManager read = new PlayerProfileManager(game);
		read.ReadSettings();
		return read;
	}

	@Test
	public void changesComeBackFromThePrivateFileAlone() throws Exception {
		profile.writeMoney(1234);
		profile.writeTruckUnlock(1, 0, 1);
		profile.writeLevels1(5, 6, 7, 8, 9);
		profile.writeLevels2(4, 5, 6, 7, 8);
		profile.writeLevels3(3, 4, 5, 6, 7);
		profile.writeLevels4(2, 3, 4, 5, 6);
		profile.writeAd(1);
		profile.writeLoc(1, 0, 1, 0, 1);
		// With the text copy deleted, the values read below can come only from the private file.
		assertTrue(textCopy.delete());

		final PlayerProfileManager read = read();
		// Compares every public int field by reflection, so a field added to the profile is
		// checked too.
		for (final Field field : PlayerProfileManager.class.getFields()) {
			if (field.getType() == int.class) {
				assertEquals(field.getName(), field.getInt(profile), field.getInt(read));
			}
		}
		// Reading from the private file does not recreate the text copy.
		assertFalse(textCopy.exists());
	}

	@Test
	public void withoutThePrivateFileTheTextCopyIsReadAndWrittenBack() {
		profile.writeMoney(777);
		// Without the private file the value comes from the text copy, and reading it writes the
		// private file again.
		assertTrue(privateFile.delete());
		assertEquals(777, read().money);
		assertTrue(privateFile.exists());
	}

	@Test
	public void aShortOrDamagedTextCopyFillsOnlyItsLeadingFields() throws Exception {
		assertTrue(privateFile.delete());
		try (FileWriter writer = new FileWriter(textCopy)) {
			// The first three lines are taken. From the unreadable x on, the fields hold the
			// values asserted below, 0 and 1, not the 5 on the last line.
			writer.write("7\n900\n1\nx\n5");
		}
		final PlayerProfileManager read = read();
		assertArrayEquals(new int[] {7, 900, 1, 0, 1}, new int[] {read.unlockedLevelId, read.money, read.truckUnlock2, read.truckUnlock3, read.accelLev1});
	}

	@Test
	public void withNeitherCopyTheDefaultsAreSetAndWritten() {
		profile.writeMoney(777);
		// With both copies gone, a read sets level 1, $500 and the listed upgrade levels, and
		// writes both copies.
		assertTrue(privateFile.delete() && textCopy.delete());
		final PlayerProfileManager read = read();
		assertEquals(1, read.unlockedLevelId);
		assertEquals(500, read.money);
		assertArrayEquals(new int[] {3, 2, 2, 1, 2, 2, 3, 2, 2, 3, 3, 2, 3, 2, 3, 3, 3, 2, 2, 4}, new int[] {
				read.accelLev1, read.speedLev1, read.handlLev1, read.tiresLev1, read.turboLev1,
				read.accelLev2, read.speedLev2, read.handlLev2, read.tiresLev2, read.turboLev2,
				read.accelLev3, read.speedLev3, read.handlLev3, read.tiresLev3, read.turboLev3,
				read.accelLev4, read.speedLev4, read.handlLev4, read.tiresLev4, read.turboLev4});
		assertTrue(privateFile.exists() && textCopy.exists());
	}

	@Test
	public void levelsOpenToOnePastTheHighestUnlockedWhichGrowsByOneAtMost() {
		// A new profile at level 1 opens level 2 but not 3. Asking for 5 raises it only to 2, and
		// asking for 2 at 2 changes nothing; with −1 stored, level 50 reads as open.
		assertTrue(profile.isLevelUnlocked(2));
		assertFalse(profile.isLevelUnlocked(3));
		profile.increaseUnlockedLevelNumber(5);
		assertEquals(2, read().unlockedLevelId);
		profile.increaseUnlockedLevelNumber(2);
		assertEquals(2, profile.unlockedLevelId);
		profile.unlockedLevelId = -1;
		assertTrue(profile.isLevelUnlocked(50));
	}
}
