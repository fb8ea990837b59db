/*
 * Starts the server without the Vault jar and checks that the plugin reports Vault as not found,
 * disables itself and has its command answer as disabled.
 */
package me.rendarex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EasyKillMoneyWithoutVaultTest {

	@Test
	void withoutVaultThePluginIsDisabled() throws Exception {
		String out = TestServer.start(false);
		assertTrue(out.contains("&9[Money] &f[plugins: Vault] &cNot found"), out);
		assertFalse(EasyKillMoney.plugin.isEnabled());
		assertTrue(TestServer.run("ekm").contains("disabled"));
	}
}
