// Stand-in for Minecraft: not the real game.
package net.minecraft.commands;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Accepts and logs each command; the world is not simulated, so a command changes nothing. */
public final class Commands {

    private static final Logger LOGGER = LoggerFactory.getLogger("Commands");

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        LOGGER.info("[{}] {}", source.name(), command.startsWith("/") ? command.substring(1) : command);
    }
}
