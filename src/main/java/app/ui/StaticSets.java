/*
 * Exposes a single shared instance and a set that the static initializer builds once, when the
 * class loads.
 */
package app.ui;

import java.util.Set;

public final class StaticSets {
    public static final StaticSets INSTANCE;
    public static final Set values;

    static {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        INSTANCE = new StaticSets();
        // Built from an empty array; getValues hands back this same object on every call.
        values = AudioBridge.setOf(new String[]{});
    }

    public static Set getValues() {
        return values;
    }
}
