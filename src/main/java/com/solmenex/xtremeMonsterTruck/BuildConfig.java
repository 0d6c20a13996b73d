package com.solmenex.xtremeMonsterTruck;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
