package me.rendarex.get.capitalize;

import org.apache.commons.lang.WordUtils;

public class EasyClearDropGetCapitalize {

	/**
	 * Upper-cases the first letter of each word, e.g. "diamond sword" becomes "Diamond Sword".
	 */
	public static String getCapitalize(String string) {
		// Words are split on whitespace only; the other letters of each word keep their case.
		return WordUtils.capitalize(string);
	}
	
}
