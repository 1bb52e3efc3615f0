// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, written from the app's
// callers, not from the library's source. The view that hosts a composition provides these locals.
package androidx.compose.ui.platform;

import android.content.Context;

import app.ui.ActionModeHost;
import app.ui.Composer;
import app.ui.CompositionKey;
import app.ui.ContentLambda13;
import app.ui.ContentSlot;
import app.ui.ProvidedValue;
import app.ui.SlotFactory;
import app.ui.UiHelpers;
import app.ui.ValueWrapper;

/**
 * The Android composition locals: the configuration, the context, the host view and the lifecycle
 * owner of the composition. The short names are the ones some of the app's code reads them by.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ValueWrapper LocalConfiguration = new ValueWrapper(() -> notPresent("LocalConfiguration"));
    public static final SlotFactory LocalContext = new SlotFactory(() -> notPresent("LocalContext"));
    public static final CompositionKey LocalView = new CompositionKey(() -> notPresent("LocalView"));
    public static final SlotFactory LocalLifecycleOwner = new SlotFactory(() -> notPresent("LocalLifecycleOwner"));

    public static final ValueWrapper o = LocalConfiguration;
    public static final SlotFactory O = LocalContext;
    public static final CompositionKey oO = LocalView;

    private static Object notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /**
     * ProvideAndroidCompositionLocals: provides the host view's configuration, context and view and the
     * lifecycle owner of its tree, then the owner's common locals (LocalProviders.provideAllLocals), to
     * {@code content}.
     */
    public static void ProvideAndroidCompositionLocals(ActionModeHost owner, Object lifecycleOwner, ContentSlot content, Composer composer, int changed) {
        Context context = owner.getContext();
        ProvidedValue[] values = {
                LocalConfiguration.createRequest(context.getResources().getConfiguration()),
                LocalContext.createRequest(context),
                LocalView.createRequest(owner.getView()),
                LocalLifecycleOwner.createRequest(lifecycleOwner)};
        UiHelpers.provideLocals(values, new ContentLambda13(owner, null, content, 1), composer, changed);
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
