// Stand-in for the game's key binding: the name of the key it is bound to, and whether it is down.
package net.minecraft.client;

public class KeyMapping {
    private final String key;
    private boolean down;

    public KeyMapping(String key) {
        this.key = key;
    }

    public String saveString() {
        return key;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }
}
