/*
 * Plays several unrelated roles, chosen by the constructor and recorded in type, with owner and
 * backing holding different objects in each role. Given a Context (type 1), it runs a one-time
 * reflective probe that fills static FeatureFlags fields, then finds the device Vibrator. After
 * that, vibrate tries the reflective routes before the Vibrator. Given a value source (type 3), it
 * owns a SavedStateRegistry: performAttach hooks the registry to the owner's lifecycle, then
 * performRestore2 loads it and saveState writes it out. Type 4 reports selection-handle crossing
 * and type 2 looks up a pointer's down state. Each role's methods cast backing to that role's
 * class.
 */
package app.ui;

import app.ui.Failure;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class HapticsHelper {

    /**
     * Role tag set once by the constructor and read only by toString. Calling a method meant for
     * another role casts backing to a class that does not match, and the call fails.
     */
    public final int type;
    public final Object owner;
    public final Object backing;
    /**
     * Meaning depends on the role. In type 1 it says whether the Vibrator routes of vibrate may
     * run. In type 3 it says whether performAttach has completed. In type 4 it is the start-handle
     * flag printed by toString.
     */
    public boolean enabled;
    /** Type 1: whether this device can play haptics (a vibrator or the system haptic feedback); same as {@link #enabled}. */
    public boolean supported;

    /**
     * Type 2: isSelected searches backing's items list.
     */
    public HapticsHelper(SavedStateOwner savedStateOwner, SavedStateBacking dragCoordinatorState) {
        this.type = 2;
        this.owner = savedStateOwner;
        this.backing = dragCoordinatorState;
    }

    /** Type 5: a pointer event's internal event (Compose's InternalPointerEvent); {@link #backing} holds its platform event. */
    public HapticsHelper(BoundsHolder2 pointerEvent) {
        this.type = 5;
        this.owner = pointerEvent.pointers;
        this.backing = pointerEvent;
    }

    /**
     * Type 3: each helper gets its own fresh registry. performAttach and performRestore2 later
     * cast owner to NodeProvider.
     */
    public HapticsHelper(ValueSource valueSource) {
        this.type = 3;
        this.owner = valueSource;
        this.backing = new SavedStateRegistry();
    }

    /**
     * Type 0: owner is a new plain Object and backing a new empty ArrayList.
     */
    public HapticsHelper(DrawListenerExecutor drawListenerExecutor, DeferredAction deferredAction) {
        this.type = 0;
        this.owner = new Object();
        this.backing = new ArrayList();
    }

    /**
     * Type 4: getCrossedState compares backing's startOffset and endOffset.
     */
    public HapticsHelper(boolean z, Selection2 draggableHandle, ArgList geometry) {
        this.type = 4;
        this.enabled = z;
        this.owner = draggableHandle;
        this.backing = geometry;
    }

    /**
     * Type 1: owner is the Context, and backing becomes the Vibrator found for it, or null.
     */
    public HapticsHelper(Context context) {
        this.type = 1;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean z = false;
        this.owner = context;
        FeatureFlags.INSTANCE.getClass();
        // Unit marks a step that threw nothing. A throw replaces it with wrapError's result, which
        // exceptionOrNull picks out below.
        Object success = Unit.INSTANCE;
        Class<Integer> intClass = int.class;
        String logTag = FeatureFlags.logTag;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Vibrator vibrator = null;
        // The flag is raised before any probing, so only the first type 1 construction probes. A
        // failed probe is never retried, and every later helper reuses whatever FeatureFlags
        // holds.
        if (!FeatureFlags.initialized) {
            FeatureFlags.initialized = true;
            // With reflection turned off, nothing below runs and the reflective FeatureFlags
            // fields keep their current values.
            if (FeatureFlags.reflectionEnabled) {
                // Reflective access to the system haptic feedback utility
                Object utilResult;
                try {
                    Class<?> utilClass = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // The utility's constructor takes (Context, boolean) and its method takes
                    // (int, boolean). Both parameter arrays share the same boolean class in slot
                    // 1.
                    Class[] methodParams = new Class[2];
                    methodParams[0] = intClass;
                    Class[] constructorParams = new Class[2];
                    constructorParams[0] = Context.class;
                    methodParams[1] = constructorParams[1] = boolean.class;
                    Constructor<?> constructor = utilClass.getConstructor(constructorParams);
                    constructor.setAccessible(true);
                    // Built once with false and stored statically. Every helper shares this single
                    // instance, bound to the Context of the first helper that probed.
                    FeatureFlags.hapticFeedbackUtil = constructor.newInstance(context, Boolean.FALSE);
                    FeatureFlags.performHapticMethod = utilClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), methodParams);
                    // Raised only after both the instance and its method are stored, so vibrate's
                    // first route can rely on them.
                    FeatureFlags.reflectionReady = true;
                    StateHolder5 logEntries = AppLogger.logEntries;
                    AppLogger.logInfo(logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    utilResult = success;
                } catch (Throwable th) {
                    utilResult = ComposeSupport.wrapError(th);
                }
                // A failure of the first hook is only logged at debug level, and the
                // composed-effect probe below still runs.
                Throwable utilError = Outcomes.exceptionOrNull(utilResult);
                if (utilError != null) {
                    StateHolder5 logEntries = AppLogger.logEntries;
                    AppLogger.logDebug(logTag, "HapticFeedbackUtil 反射未成功: " + utilError.getMessage());
                }
                // Reflective access to the composed vibration effect classes, with fallback class names
                Object effectResult = success;
                try {
                    Object builderClassResult;
                    try {
                        builderClassResult = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    } catch (Throwable th2) {
                        builderClassResult = ComposeSupport.wrapError(th2);
                    }
                    // Each of the two classes is looked up by a first name and, if that fails, by
                    // a second one. If the second lookup also throws, the throw escapes to the
                    // outer catch and ends this probe.
                    Class builderClass = (Class) (Outcomes.exceptionOrNull(builderClassResult) != null
                            ? Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}))
                            : builderClassResult);
                    Object effectClassResult;
                    try {
                        effectClassResult = Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    } catch (Throwable th3) {
                        effectClassResult = ComposeSupport.wrapError(th3);
                    }
                    Class effectClass = (Class) (Outcomes.exceptionOrNull(effectClassResult) != null
                            ? Class.forName(StringDecoders.decode(new byte[]{}, new byte[]{}))
                            : effectClassResult);
                    // A static no-argument method on the builder class acts as a support check.
                    // Only a Boolean true sets the hook up. Any other result, null included, skips
                    // it without logging.
                    Object supported = builderClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{})).invoke(null);
                    Boolean supportedFlag;
                    if (supported instanceof Boolean) {
                        supportedFlag = (Boolean) supported;
                    } else {
                        supportedFlag = null;
                    }
                    if (supportedFlag != null ? supportedFlag.booleanValue() : false) {
                        FeatureFlags.vibrationEffectConstructor = builderClass.getConstructor(effectClass);
                        Object effectMethod;
                        try {
                            effectMethod = effectClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), intClass);
                        } catch (Throwable th4) {
                            effectMethod = ComposeSupport.wrapError(th4);
                        }
                        // The effect factory is looked up with an int parameter first, then with a
                        // String parameter if that fails.
                        FeatureFlags.effectMethod = (Method) (Outcomes.exceptionOrNull(effectMethod) != null
                                ? effectClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), String.class)
                                : effectMethod);
                        FeatureFlags.addMethod = builderClass.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), intClass);
                        FeatureFlags.compositionReady = true;
                        // Both ready flags are raised together, so a working composed route alone
                        // is enough for vibrate to take its reflective path.
                        FeatureFlags.reflectionReady = true;
                        StateHolder5 logEntries = AppLogger.logEntries;
                        AppLogger.logInfo(logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable th5) {
                    effectResult = ComposeSupport.wrapError(th5);
                }
                // Fields stored before a throw keep their values, but compositionReady is not
                // raised by this run, so vibrate does not use them.
                Throwable effectError = Outcomes.exceptionOrNull(effectResult);
                if (effectError != null) {
                    StateHolder5 logEntries = AppLogger.logEntries;
                    AppLogger.logDebug(logTag, "" + effectError.getMessage());
                }
            }
        }
        // API 31 and later ask VibratorManager for the default vibrator and fall back to the
        // Vibrator service; older releases use the Vibrator service only. A service of the wrong
        // type leaves vibrator null.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = ((Context) this.owner).getSystemService(VibratorManager.class);
            VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
            Vibrator defaultVibrator;
            if (vibratorManager != null && (defaultVibrator = vibratorManager.getDefaultVibrator()) != null) {
                vibrator = defaultVibrator;
            } else {
                Object systemService2 = ((Context) this.owner).getSystemService(Vibrator.class);
                if (systemService2 instanceof Vibrator) {
                    vibrator = (Vibrator) systemService2;
                }
            }
        } else {
            Object systemService = ((Context) this.owner).getSystemService(Vibrator.class);
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            }
        }
        this.backing = vibrator;
        // True when a vibrator with hardware exists. Without one, it is true only if a reflective
        // hook is ready. For example, a null vibrator with reflectionReady false gives false, so
        // vibrate then does nothing at all.
        if (this.backing != null ? !((Vibrator) this.backing).hasVibrator() : true) {
            FeatureFlags.INSTANCE.getClass();
            if (FeatureFlags.reflectionReady) {
                z = true;
            }
        } else {
            z = true;
        }
        this.enabled = z;
        this.supported = z;
    }

    /**
     * Throws unless the owner's lifecycle is still INITIALIZED. It registers a RestarterObserver
     * first, then rejects a registry that is already attached, adds the registry's lifecycle
     * handler, and marks both the registry and this helper attached. performRestore2 checks
     * enabled to avoid attaching twice.
     */
    public void performAttach() {
        Object obj = this.owner;
        LifecycleEventRegistry lifecycle = ((NodeProvider) obj).getNode();
        if (lifecycle.currentState == LifecycleState.INITIALIZED) {
            lifecycle.addObserver(new RestarterObserver(0, obj));
            SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.backing;
            savedStateRegistry.getClass();
            if (savedStateRegistry.attached) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            }
            lifecycle.addObserver(new LifecycleEventHandler(1, savedStateRegistry));
            savedStateRegistry.attached = true;
            this.enabled = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    /**
     * A null vibrator does nothing, and any Throwable from the platform is caught and dropped, so
     * callers need no guard.
     */
    public void cancel() {
        try {
            Vibrator vibrator = (Vibrator) this.backing;
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Throwable th) {
            ComposeSupport.wrapError(th);
        }
    }

    /** One haptic pulse of strength {@code f} (0..1), as the audio-to-haptics visualizer sends them. */
    public void pulse(float f) {
        vibrate(f);
    }

    /**
     * Tries routes in order and stops at the first that succeeds: the reflective haptic utility,
     * the reflective composed effect, a platform composition on API 30+, then a one-shot pulse and
     * finally a legacy vibrate. The reflective routes use neither f nor enabled. The Vibrator
     * routes need a Vibrator and enabled true.
     */
    public void vibrate(float f) {
        FeatureFlags.INSTANCE.getClass();
        boolean reflectionReady = FeatureFlags.reflectionReady;
        if (reflectionReady) {
            boolean handled = false;
            systemHaptic:
            {
                if (reflectionReady) {
                    Object util = FeatureFlags.hapticFeedbackUtil;
                    if (util != null) {
                        Method method = FeatureFlags.performHapticMethod;
                        if (method != null) {
                            Object invoke;
                            try {
                                // A Boolean result is used as it is, and a null or non-Boolean
                                // result counts as success. A throw counts as failure and moves on
                                // to the composed route.
                                Object returned = method.invoke(util, 162, Boolean.TRUE);
                                Boolean bool;
                                if (returned instanceof Boolean) {
                                    bool = (Boolean) returned;
                                } else {
                                    bool = null;
                                }
                                invoke = bool != null ? bool.booleanValue() : true;
                            } catch (Throwable th) {
                                invoke = ComposeSupport.wrapError(th);
                            }
                            Boolean bool2 = Boolean.FALSE;
                            if ((Boolean) (invoke instanceof Failure ? bool2 : invoke)) {
                                handled = true;
                                break systemHaptic;
                            }
                        }
                    }
                    // Reached when the utility is absent or reported false. The factory's result
                    // is wrapped by the builder constructor, and addMethod, if found, is called
                    // with 1. Finishing marks the call handled; any throw leaves handled false.
                    if (FeatureFlags.compositionReady && FeatureFlags.vibrationEffectConstructor != null) {
                        Method effectMethod = FeatureFlags.effectMethod;
                        if (effectMethod != null) {
                            Object composed;
                            try {
                                Object[] objArr = {effectMethod.invoke(null, 162)};
                                Constructor constructor = FeatureFlags.vibrationEffectConstructor;
                                Preconditions.checkNotNull(constructor);
                                Object newInstance = constructor.newInstance(objArr);
                                Method addMethod = FeatureFlags.addMethod;
                                if (addMethod != null) {
                                    addMethod.invoke(newInstance, 1);
                                }
                                composed = Boolean.TRUE;
                            } catch (Throwable th2) {
                                composed = ComposeSupport.wrapError(th2);
                            }
                            Boolean bool3 = Boolean.FALSE;
                            handled = (Boolean) (composed instanceof Failure ? bool3 : composed);
                        }
                    }
                }
            }
            // Only a handled reflective call returns here. Otherwise control falls through to the
            // Vibrator routes even when reflection is ready.
            if (handled) {
                return;
            }
        }
        Vibrator vibrator = (Vibrator) this.backing;
        if (vibrator != null && this.enabled) {
            if (Build.VERSION.SDK_INT >= 30) {
                Object primitivesSupported;
                try {
                    // A throw from the support check counts as not supported, sending control to
                    // the one-shot below.
                    primitivesSupported = vibrator.areAllPrimitivesSupported(2);
                } catch (Throwable th3) {
                    primitivesSupported = ComposeSupport.wrapError(th3);
                }
                Boolean bool4 = Boolean.FALSE;
                if ((Boolean) (primitivesSupported instanceof Failure ? bool4 : primitivesSupported)) {
                    try {
                        // The primitive's strength is f passed through coerceInFloat with bounds
                        // 0.1 and 1. A throw while building or playing falls to the one-shot
                        // below.
                        VibrationEffect vibrationEffect = VibrationCompat.addPrimitive(VibrationEffect.startComposition(), MathUtils.coerceInFloat(f, 0.1F, 1.0F))
                                .compose();
                        Preconditions.checkNotNullExpressionValue(vibrationEffect, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        vibrator.vibrate(vibrationEffect);
                        return;
                    } catch (Throwable th4) {
                        ComposeSupport.wrapError(th4);
                    }
                }
            }
            try {
                // Plays a 22 ms pulse whose amplitude is f*255, truncated and held to 1..255:
                // f=0.5 gives 127, f=0 gives 1, and f=2 gives 255. If the platform rejects it, a
                // plain 20 ms vibration is tried, and a failure there is dropped.
                vibrator.vibrate(VibrationEffect.createOneShot(22L, MathUtils.coerceInInt((int) (f * 255), 1, 255)));
            } catch (Throwable th5) {
                ComposeSupport.wrapError(th5);
                try {
                    vibrator.vibrate(20L);
                } catch (Throwable th6) {
                    ComposeSupport.wrapError(th6);
                }
            }
        }
    }

    public CrossState getCrossedState() {
        int i = ((ArgList) this.backing).startOffset;
        int i2 = ((ArgList) this.backing).endOffset;
        // For example, offsets 3 and 7 give NOT_CROSSED, 7 and 3 give CROSSED, and 5 and 5 give
        // COLLAPSED.
        return i < i2 ? CrossState.NOT_CROSSED : i > i2 ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    /**
     * Linear scan of backing's items for the first entry whose pointerId matches j by sameLong,
     * returning that entry's down flag. No match, including an empty list, gives false.
     */
    public boolean isSelected(long j) {
        ArrayList items = ((SavedStateBacking) this.backing).items;
        int size = items.size();
        int i = 0;
        Object obj;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = items.get(i);
            if (ComposeSupport.sameLong(((PointerInputEventData) obj).pointerId, j)) {
                break;
            }
            i++;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        if (pointerInputEventData != null) {
            return pointerInputEventData.down;
        }
        return false;
    }

    /**
     * Copies any restoredState still held into one bundle, then adds each registered component's
     * bundle under its key. A fresh bundle therefore replaces a restored one with the same key.
     * The result is written only when non-empty, so an empty registry leaves the target bundle
     * untouched.
     */
    public void saveState(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.backing;
        savedStateRegistry.getClass();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = savedStateRegistry.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        WeakLinkedList weakLinkedList = savedStateRegistry.components;
        weakLinkedList.getClass();
        LinkedNodeIterator gr = new LinkedNodeIterator(weakLinkedList);
        weakLinkedList.iterators.put(gr, Boolean.FALSE);
        while (gr.hasNext()) {
            Map.Entry entry = (Map.Entry) gr.next();
            bundle2.putBundle((String) entry.getKey(), ((BundleProvider) entry.getValue()).getBundle());
        }
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }

    /**
     * Attaches first if needed. It then requires the lifecycle to be below STARTED and the
     * registry attached but not yet restored; any breach throws IllegalStateException. A null
     * bundle, or one without the key, still marks the registry restored with no state, so a second
     * call throws.
     */
    public void performRestore2(Bundle bundle) {
        if (!this.enabled) {
            performAttach();
        }
        LifecycleEventRegistry lifecycle = ((NodeProvider) this.owner).getNode();
        if (lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + lifecycle.currentState;
            throw new IllegalStateException(message.toString());
        }
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.backing;
        if (!savedStateRegistry.attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (savedStateRegistry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        savedStateRegistry.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        savedStateRegistry.restored = true;
    }

    public String toString() {
        switch (type) {
            case 4:
                // Only type 4 prints a custom form. It calls getCrossedState, so backing must be
                // an ArgList.
                return "SingleSelectionLayout(isStartHandle=" + this.enabled + ", crossed=" + getCrossedState() + ", info=\n\t" + ((ArgList) this.backing) + ")";
        }
        return super.toString();
    }
}
