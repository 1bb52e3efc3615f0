package app.ui;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Coroutine-context and scope helpers (adding contexts, the scope of a view model) and, as an
 * instance, a loader callback: {@link #onError}, {@link #onValue} and {@link #onSuccess} hear how a
 * load ended; a subclass overrides those it needs.
 */
public abstract class ScopeProvider {
    /** The scopes of view models, made on first use. */
    private static final Map<Object, ContextProvider> viewModelScopes = new WeakHashMap<>();

    public void onError(Throwable error) {
    }

    public void onValue(VectorAnimation value) {
    }

    public void onSuccess(LoadedMetadata metadata) {
    }

    // ---- coroutine contexts ------------------------------------------------------------------

    /** {@code left} with every element of {@code right} added ({@link CompositionRef#plus}). */
    public static CompositionRef combine(CompositionRef left, CompositionRef right) {
        if (right == EmptyCoroutineContext2.EMPTY) {
            return left;
        }
        return (CompositionRef) right.fold(left, new TwoArgFunction() {
            @Override
            public Object apply2(Object acc, Object element) {
                return ((CompositionRef) acc).resolve((ContextElement) element);
            }
        });
    }

    public static CompositionRef plusImpl(CompositionRef left, CompositionRef right) {
        return combine(left, right);
    }

    /** The context of a scope that runs on {@code dispatcher} under {@code context}. */
    public static CompositionRef contextOf(CompositionRef dispatcher, CompositionRef context) {
        return combine(dispatcher, context);
    }

    public static CompositionRef createScope(CompositionRef dispatcher, CompositionRef handler) {
        return combine(dispatcher, handler);
    }

    public static CompositionRef scopeFor(CompositionRef dispatcher, CompositionRef job) {
        return combine(dispatcher, job);
    }

    /**
     * The scope of a view model, cancelled with it: a supervisor job on the main dispatcher, made
     * the first time it is asked for.
     */
    public static ContextProvider scopeOf(Object viewModel) {
        synchronized (viewModelScopes) {
            ContextProvider scope = viewModelScopes.get(viewModel);
            if (scope == null) {
                scope = CoroutineBuilders.createScope(combine(UiHelpers3.createDefault(), Dispatchers.MAIN));
                viewModelScopes.put(viewModel, scope);
            }
            return scope;
        }
    }

    public static ContextProvider viewModelScope(Object viewModel) {
        return scopeOf(viewModel);
    }

    public static ContextProvider scopeFor(Object viewModel) {
        return scopeOf(viewModel);
    }

    /** The state a finished job holds, as its result. */
    public static Object unboxState(Object state) {
        return state;
    }

    public static void addSuppressed(Throwable error, Throwable cause) {
        if (error != cause) {
            error.addSuppressed(cause);
        }
    }

    // ---- keys and permissions --------------------------------------------------------------------

    /** The key of a key event, as the focus and key-input code compares it. */
    public static long toKeyId(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** 2 for a key press, 1 for a release, 0 otherwise. */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getKeyboardType(KeyEvent event) {
        android.view.InputDevice device = event.getDevice();
        return device == null ? 0 : device.getKeyboardType();
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
