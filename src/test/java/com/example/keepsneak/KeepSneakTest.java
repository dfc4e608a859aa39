/*
 * Tests drive the shared stub client, whose setScreen and tick run the mod's registered handlers,
 * and check that sneak held when a screen first opens is kept until that screen closes.
 */
package com.example.keepsneak;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.fabricmc.loader.Loader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeepSneakTest {

    private static final Minecraft MC = Minecraft.getInstance();

    @BeforeClass
    public static void start() throws Exception {
        // Registers the mixin handlers and runs the client entrypoint; without this, setScreen and
        // tick reach no mod code.
        Loader.main(new String[0]);
    }

    @Before
    public void closeScreens() {
        // The client is static and shared, so the binding that the first test swaps to a mouse key
        // is reset here.
        MC.options.keyShift = new KeyMapping("key.keyboard.left.shift");
        MC.setScreen(null);
    }

    @Test
    public void capturesTheSneakKeyAtTheFirstScreen() {
        MC.getWindow().keysDown.add(340);
        MC.setScreen(new Screen());
        MC.getWindow().keysDown.clear();
        MC.setScreen(new Screen());
        assertTrue(KeepSneak.shouldKeepSneaking());
        MC.setScreen(null);
        assertFalse(KeepSneak.shouldKeepSneaking());
        MC.setScreen(new Screen());
        assertFalse(KeepSneak.shouldKeepSneaking());
        MC.setScreen(null);
        // Code 0 is held, but the binding is now a mouse button, so no sneak is kept.
        MC.options.keyShift = new KeyMapping("key.mouse.left");
        MC.getWindow().keysDown.add(0);
        MC.setScreen(new Screen());
        assertFalse(KeepSneak.shouldKeepSneaking());
    }

    @Test
    public void holdsTheSneakBindingDownWhileTheScreenStaysOpen() {
        MC.getWindow().keysDown.add(340);
        MC.setScreen(new Screen());
        MC.getWindow().keysDown.clear();
        MC.tick();
        assertTrue(MC.options.keyShift.isDown());
        MC.setScreen(null);
        assertFalse(MC.options.keyShift.isDown());
    }
}
