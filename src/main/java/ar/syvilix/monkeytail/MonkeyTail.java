/*
 * Entry point for the common side: on initialization it writes one info message through a shared
 * logger named after MOD_ID.
 */
package ar.syvilix.monkeytail;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MonkeyTail implements ModInitializer {
	public static final String MOD_ID = "monkeytail";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
