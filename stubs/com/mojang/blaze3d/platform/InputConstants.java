// Stand-in for the game's input constants: key names to GLFW codes, and polling the window.
package com.mojang.blaze3d.platform;

import java.util.Map;

public class InputConstants {
    private static final Map<String, Integer> KEYS =
            Map.of("key.keyboard.left.shift", 340, "key.keyboard.right.shift", 344, "key.mouse.left", 0);

    public enum Type { KEYSYM, MOUSE }

    public record Key(Type getType, int getValue) {
    }

    public static Key getKey(String name) {
        return new Key(name.startsWith("key.mouse.") ? Type.MOUSE : Type.KEYSYM, KEYS.get(name));
    }

    public static boolean isKeyDown(Window window, int key) {
        return window.keysDown.contains(key);
    }
}
