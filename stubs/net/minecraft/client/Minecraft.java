// Stand-in for the game client; as in the game, opening a screen releases the sneak binding, closing reads the key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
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
        options.keyShift.setDown(screen == null
                && InputConstants.isKeyDown(window, InputConstants.getKey(options.keyShift.saveString()).getValue()));
    }

    public void tick() {
        Loader.head("tick");
    }
}
