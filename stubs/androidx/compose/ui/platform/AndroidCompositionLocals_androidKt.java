// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, written from the app's
// callers, not from the library's source. The view that hosts a composition provides these locals.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActionModeHost;
import app.ui.BundleProvider;
import app.ui.Composer;
import app.ui.CompositionKey;
import app.ui.ContentLambda13;
import app.ui.ContentSlot;
import app.ui.ViewTreeOwnerPair;
import app.ui.ProvidedValue;
import app.ui.RegistryFactories;
import app.ui.RegistryMap;
import app.ui.SavedStateRegistry;
import app.ui.ScopeObserver;
import app.ui.SharedHolder;
import app.ui.SlotFactory;
import app.ui.UiHelpers;
import app.ui.ValueSource;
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
     * ProvideAndroidCompositionLocals: provides the host view's configuration, context and view, the
     * lifecycle owner of its tree and a saveable state registry kept with its saved-state owner
     * ({@link RegistryFactories#registryLocal}), then the owner's common locals (LocalProviders.provideAllLocals),
     * to {@code content}.
     */
    public static void ProvideAndroidCompositionLocals(ActionModeHost owner, Object lifecycleOwner, ContentSlot content, Composer composer, int changed) {
        Context context = owner.getContext();
        Object saveable = composer.rememberedValue();
        if (saveable == SharedHolder.sharedInstance) {
            ViewTreeOwnerPair owners = owner.getViewTreeOwners();
            Object savedStateOwner = owners != null ? owners.getSavedStateRegistryOwner() : null;
            saveable = savedStateOwner instanceof ValueSource ? new DisposableSaveableStateRegistry(owner.getView(), ((ValueSource) savedStateOwner).getSource()) : null;
            composer.updateRememberedValue(saveable);
        }
        ProvidedValue[] values = {
                LocalConfiguration.createRequest(context.getResources().getConfiguration()),
                LocalContext.createRequest(context),
                LocalView.createRequest(owner.getView()),
                LocalLifecycleOwner.createRequest(lifecycleOwner),
                RegistryFactories.registryLocal.createRequest(saveable != null ? ((DisposableSaveableStateRegistry) saveable).registry : null)};
        UiHelpers.provideLocals(values, new ContentLambda13(owner, null, content, 1), composer, changed);
    }

    /**
     * The saveable state registry of a host view (Compose's DisposableSaveableStateRegistry): restored from,
     * and saved into, the bundle its saved-state owner keeps under a key per the id of the view's parent; a
     * second host under the same key is not saved. Its registration ends when the composition forgets it.
     */
    static final class DisposableSaveableStateRegistry implements ScopeObserver, BundleProvider {
        final RegistryMap registry;
        final SavedStateRegistry savedState;
        final String key;
        final boolean registered;

        DisposableSaveableStateRegistry(View view, SavedStateRegistry savedState) {
            this.savedState = savedState;
            this.key = "SaveableStateRegistry:" + (view.getParent() instanceof View ? ((View) view.getParent()).getId() : View.NO_ID);
            Bundle bundle = savedState.consumeRestoredStateForKey(key);
            Map restored = null;
            if (bundle != null) {
                restored = new LinkedHashMap();
                for (String k : bundle.keySet()) {
                    restored.put(k, bundle.getParcelableArrayList(k));
                }
            }
            this.registry = new RegistryMap(restored, value -> canBeSavedToBundle(value));
            this.registered = savedState.getProvider(key) == null;
            if (registered) {
                savedState.registerProvider(key, this);
            }
        }

        /** The registry's values, each key's list as a list in the bundle. */
        @Override
        public Bundle getBundle() {
            Bundle bundle = new Bundle();
            for (Object entry : registry.performSave().entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                bundle.putParcelableArrayList((String) e.getKey(), new ArrayList((List) e.getValue()));
            }
            return bundle;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void dispose() {
            if (registered) {
                savedState.unregisterProvider(key);
            }
        }

        @Override
        public void cancel() {
            dispose();
        }

        /** Whether a bundle can hold {@code value} (a lambda that happens to be serializable can't). */
        static boolean canBeSavedToBundle(Object value) {
            if (value instanceof kotlin.Function && value instanceof Serializable) {
                return false;
            }
            return value instanceof Serializable || value instanceof Parcelable || value instanceof SparseArray
                    || value instanceof Binder || value instanceof Size || value instanceof SizeF;
        }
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
