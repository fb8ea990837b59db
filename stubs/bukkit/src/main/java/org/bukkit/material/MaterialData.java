// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.material;

public class MaterialData {
	/** The legacy data value; every material here has 0. */
	public byte getData() {
		return 0;
	}
}
