package me.rendarex.get.itemstack.version;

public class EasyClearDropGetStringVersion {

	/**
	 * Strips translation-key prefixes and turns underscores into spaces.
	 */
	public static String GetString(String string) {
		// replaceAll treats each argument as a regex, so every dot matches any character; the
		// longer prefixes run first so the shorter "item." and "title." do not cut them apart.
		return string.toString()
					 .replaceAll("item.minecraft.", "")
					 .replaceAll("block.minecraft.", "")
					 .replaceAll("item.title.minecraft.", "")
					 .replaceAll("block.title.minecraft.", "")
					 .replaceAll("title.item.minecraft.", "")
					 .replaceAll("title.block.minecraft.", "")
					 .replaceAll("item.", "")
					 .replaceAll("title.", "")
					 .replaceAll("title.title.", "")
					 .replaceAll(".effect.", " ")
					 .replaceAll("_", " ");
	}
	
}
