package me.rendarex.get.itemstack.version;

public class EasyClearDropGetStringVersion {

	/**
	 * Strips translation-key prefixes and turns underscores into spaces.
	 */
	public static String GetString(String string) {
		// Each prefix is replaced as plain text; the longer prefixes run first so the shorter
		// "item." and "title." do not cut them apart.
		return string
					 .replace("item.minecraft.", "")
					 .replace("block.minecraft.", "")
					 .replace("item.title.minecraft.", "")
					 .replace("block.title.minecraft.", "")
					 .replace("title.item.minecraft.", "")
					 .replace("title.block.minecraft.", "")
					 .replace("item.", "")
					 .replace("title.", "")
					 .replace("title.title.", "")
					 .replace(".effect.", " ")
					 .replaceAll("_", " ");
	}
	
}
