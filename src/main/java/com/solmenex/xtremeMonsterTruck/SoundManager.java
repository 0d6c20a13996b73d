/*
 * Holds the two sounds passed together to SetSound, keeping the order in which they were given.
 */
package com.solmenex.xtremeMonsterTruck;

import org.anddev.andengine.audio.sound.Sound;

/**
 * Keeps the two sounds that LevelController.addSoundManager is given.
 */
public class SoundManager {

	Sound sound2, sound3;

	public void SetSound(Sound nSound2, Sound nSound3) {
		sound2 = nSound2;
		sound3 = nSound3;
	}
}
