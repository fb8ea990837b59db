package me.rendarex.get.minmax;

import java.util.Locale;
import java.util.Random;

public class EasyKillMoneyGetMinMax {

	// A whole amount from min to max, both included
	public static int Getminmax(int min, int max) {
		// A max below min clamps the bound to 1 and returns min; 5 and 7 give 5, 6 or 7.
		return min + new Random().nextInt(Math.max(max - min, 0) + 1);
	}

	// The amount with its thousands grouped, 12500 gives "12,500"
	public static String ForMat(int money) {
		// Locale.US keeps the separator a comma whatever the server locale.
		return String.format(Locale.US, "%,d", money);
	}
}
