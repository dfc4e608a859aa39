// Stand-in for Fabric Loader and its weaving: starts the mod and calls the mixins' handlers at a method's head.
package net.fabricmc.loader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Loader {
    private static final List<Method> HANDLERS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        String mod = read("fabric.mod.json");
        for (String config : find(mod, "mixins")) {
            String json = read(config);
            for (String mixin : find(json, "client")) {
                for (Method handler : Class.forName(find(json, "package")[0] + "." + mixin).getDeclaredMethods()) {
                    if (handler.isAnnotationPresent(Inject.class)) {
                        handler.setAccessible(true);
                        HANDLERS.add(handler);
                    }
                }
            }
        }
        for (String entrypoint : find(mod, "client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void head(String method, Object... args) {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        withInfo[args.length] = new CallbackInfo(method, false);
        for (Method handler : HANDLERS) {
            if (List.of(handler.getAnnotation(Inject.class).method()).contains(method)) {
                try {
                    // Each handler runs on a new instance of its mixin class, unlike Mixin, which
                    // merges handlers into the target class so they run on the target object.
                    handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), withInfo);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static String read(String name) throws Exception {
        return new String(Loader.class.getResourceAsStream("/" + name).readAllBytes());
    }

    // A key's string, or its array's strings.
    private static String[] find(String json, String key) {
        Matcher value = Pattern.compile("\"" + key + "\"\\s*:\\s*(\\[[^]]*]|\"[^\"]*\")").matcher(json);
        return value.find() ? value.group(1).replaceAll("[\\[\\]\"\\s]", "").split(",") : new String[0];
    }
}
