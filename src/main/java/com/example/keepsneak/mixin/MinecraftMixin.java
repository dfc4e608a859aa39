package com.example.keepsneak.mixin;

import com.example.keepsneak.KeepSneak;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into {@link Minecraft} to track when a screen is
 * opened and closed, recording the player's sneak key state at that moment.
 */
@Mixin(Minecraft.class)
public class MinecraftMixin {

    /**
     * Intercept screen changes via Minecraft.setScreen.
     * When a non-null screen is set, capture the sneak state.
     * When null is set (screen closing), clear tracking.
     */
    @Inject(method = "setScreen", at = @At("HEAD"))
    private void keepsneak_onSetScreen(Screen screen, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();

        if (screen != null) {
            // ── Screen is opening ───────────────────────────────────────────
            boolean sneaking = false;

            // If either is null, sneaking stays false and the screen is recorded as opened without
            // sneak.
            if (mc.options != null && mc.getWindow() != null) {
                // Resolve the key binding by name and check whether it is physically held.
                InputConstants.Key boundKey = InputConstants.getKey(mc.options.keyShift.saveString());
                // Only keyboard bindings are polled, so a sneak key bound to a mouse button or
                // other input type reports false.
                if (boundKey.getType() == InputConstants.Type.KEYSYM) {
                    sneaking = InputConstants.isKeyDown(mc.getWindow(), boundKey.getValue());
                }
            }

            // Runs for every non-null screen, including one that replaces another, and KeepSneak
            // keeps the first capture.
            KeepSneak.onScreenOpening(sneaking);
        } else {
            // ── Screen is closing ───────────────────────────────────────────
            KeepSneak.onScreenClosed();
        }
    }

    /**
     * Hold the sneak key binding down each tick while sneaking is kept.
     * A toggle binding flips on every setDown(true), so only set it when it is up.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void keepsneak_onTick(CallbackInfo ci) {
        KeyMapping keyShift = Minecraft.getInstance().options.keyShift;
        if (KeepSneak.shouldKeepSneaking() && !keyShift.isDown()) {
            keyShift.setDown(true);
        }
    }

}
