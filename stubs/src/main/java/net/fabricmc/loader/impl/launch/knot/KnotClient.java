// Stand-in for Fabric Loader's launcher (Knot): applies the mixin configs of fabric.mod.json with the real Mixin
// library, calls the "main" and then the "client" entrypoints, then starts the stand-in game client.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class KnotClient {
    private static boolean launched;

    public static void main(String[] args) throws IOException {
        launch();
        Main.main(args);
    }

    /** Must run before any net.minecraft class loads: a class loaded earlier would stay unpatched. */
    public static synchronized void launch() {
        if (launched) {
            return;
        }
        launched = true;
        FabricLoader loader = FabricLoader.getInstance();
        MixinBootstrap.init();
        loader.getMixinConfigs().forEach(Mixins::addConfiguration);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);

        Instrumentation instrumentation = ByteBuddyAgent.install();
        // Knot loads the game through its own class loader, so this case cannot arise there; here
        // the transformer only sees classes loaded after it is added.
        for (Class<?> loaded : instrumentation.getAllLoadedClasses()) {
            if (loaded.getName().startsWith("net.minecraft.")) {
                throw new IllegalStateException(loaded.getName() + " загружен до миксинов и останется без них");
            }
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                // Knot also runs mod classes through Mixin, but here only net/minecraft/ classes
                // are transformed, so a mixin aimed at another package is not applied.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return MixinServiceKnot.transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM would drop this error and load the class without its mixins.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });

        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
}
