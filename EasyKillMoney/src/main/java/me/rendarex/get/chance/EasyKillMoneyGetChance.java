package me.rendarex.get.chance;

import java.util.Random;

public class EasyKillMoneyGetChance {

	// chance is a percentage, resolved to two decimal places
	public static boolean Chance(double chance) {
		int roll = new Random().nextInt(10000);
		// nextInt(10000) gives 0..9999, so 25.5 lets through 2550 values, a 25.5% hit; 100 or more
		// always passes and 0 or less never does.
		return roll < (chance*100);
	}
}
