package com.example.keepsneak;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KeepSneak — Client-side mod entry point.
 *
 * Maintains the player's sneak pose while any GUI screen is open.
 */
public class KeepSneak implements ClientModInitializer {

    public static final String MOD_ID = "keepsneak";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Whether a screen is currently open.
     */
    private static boolean screenOpen = false;

    /**
     * Whether the player was sneaking (actually holding the sneak key)
     * at the moment the current screen was opened.
     */
    private static boolean wasSneakingBeforeScreen = false;

    @Override
    public void onInitializeClient() {
        LOGGER.info("[KeepSneak] Loaded — sneak pose will be maintained while GUIs are open.");
    }

    // -------------------------------------------------------------------------
    // Called by MinecraftMixin when a screen is opened
    // -------------------------------------------------------------------------
    public static void onScreenOpening(boolean currentlySneaking) {
        if (!screenOpen) {
            // Only capture the sneak state when transitioning from no-screen to a screen.
            // If already in a screen (e.g. opening a cartography table from inventory),
            // preserve the original sneak state from before the first screen was opened.
            wasSneakingBeforeScreen = currentlySneaking;
        }
        // Set after the check, so a second open while a screen is showing sees screenOpen as true
        // and leaves the first captured state alone.
        screenOpen = true;
    }

    // -------------------------------------------------------------------------
    // Called by MinecraftMixin when a screen is closed
    // -------------------------------------------------------------------------
    public static void onScreenClosed() {
        screenOpen = false;
        // Any close clears both flags, even one that leaves a nested screen, so the next open
        // captures the key state again.
        wasSneakingBeforeScreen = false;
    }

    // -------------------------------------------------------------------------
    // Whether sneaking should be kept: a screen is open and the player was
    // sneaking when it was opened
    // -------------------------------------------------------------------------
    public static boolean shouldKeepSneaking() {
        // Returns false whenever no screen is open, and true only when the sneak key was held at
        // the first open.
        return screenOpen && wasSneakingBeforeScreen;
    }
}
