/*
 * Checks what enabling the plugin does: it sends two broadcasts and copies config.yml into the
 * plugin folder. Turning the rating option off in that file silences the rating line on the next
 * load.
 */
package me.ValviTix.LS;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class LoadTest extends ServerTest {
	private static final String RATE = "[broadcast] Make Sure to Rate This Plugin A ★★★★★ Review For This.";

	@Test
	void enablingCopiesConfigAndBroadcastsRatingUntilTurnedOff() throws Exception {
		assertEquals(Arrays.asList(RATE, "[broadcast] Need Help/Error Reporting? Go to And Post in the error forum."), server.out);
		assertTrue(Files.exists(config()));

		reload("Rating_On_Game_Start", "false");
		assertTrue(new String(Files.readAllBytes(config()), "UTF-8").contains("Rating_On_Game_Start: false"));
		// reload built a new server with an empty log, so this counts only the second load.
		assertEquals(0, count(RATE));
	}
}
