// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, written from the app's
// callers, not from the library's source. The view that hosts a composition provides these locals.
package androidx.compose.ui.platform;

import app.ui.SlotFactory;
import app.ui.ValueWrapper;

/**
 * The Android composition locals: the configuration, the context, the host view and the lifecycle
 * owner of the composition. The short names are the ones some of the app's code reads them by.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ValueWrapper LocalConfiguration = new ValueWrapper(() -> notPresent("LocalConfiguration"));
    public static final SlotFactory LocalContext = new SlotFactory(() -> notPresent("LocalContext"));
    public static final SlotFactory LocalView = new SlotFactory(() -> notPresent("LocalView"));
    public static final SlotFactory LocalLifecycleOwner = new SlotFactory(() -> notPresent("LocalLifecycleOwner"));

    public static final ValueWrapper o = LocalConfiguration;
    public static final SlotFactory O = LocalContext;
    public static final SlotFactory oO = LocalView;

    private static Object notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    public static SlotFactory getLocalContext() {
        return LocalContext;
    }

    public static SlotFactory getLocalView() {
        return LocalView;
    }

    public static SlotFactory I() {
        return LocalView;
    }

    public static SlotFactory getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
