// Stand-in for the game's key binding: the name of the key it is bound to.
package net.minecraft.client;

public class KeyMapping {
    private final String key;

    public KeyMapping(String key) {
        this.key = key;
    }

    public String saveString() {
        return key;
    }
}
