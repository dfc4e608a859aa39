// Stand-in for the game client: its options and window, and setScreen, where the mixins' handlers run first.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.fabricmc.loader.Loader;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public void setScreen(Screen screen) {
        Loader.head("setScreen", screen);
    }
}
