// Stand-in for the game's options: the sneak key binding alone.
package net.minecraft.client;

public class Options {
    public KeyMapping keyShift = new KeyMapping("key.keyboard.left.shift");
}
