package app.ui;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Map;

/**
 * R8's merge of the future's atomic helper (the instance side: compare-and-set of a
 * {@link QueueState}'s value, waiters and state, and of a {@link Waiter}'s links; done with field
 * updaters or under a lock by its subclasses), with the state-flow, animation-spec, icon and small
 * collection helpers of several top-level files (the static side).
 */
public abstract class BandBuilder {
    /** The mark a closed segment list leaves in its last node's next link. */
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
    /** The default pointer icon (the arrow). */
    public static final PointerIconType DEFAULT = new PointerIconType(android.view.PointerIcon.TYPE_ARROW);
    /** The pointer icon over selectable text. */
    public static final BandBuilder defaultIcon = new PointerIconType(android.view.PointerIcon.TYPE_TEXT);
    /** What the state of an initialisation that failed reads: not loaded. */
    public static final BooleanValue defaultValue = new BooleanValue(false);

    public static ParagraphStyleKey analyticsIcon;
    public static ParagraphStyleKey cachedIcon;
    private static ParagraphStyleKey bandIcon;
    private static ParagraphStyleKey errorIcon;
    private static ParagraphStyleKey refreshIcon;
    private static ParagraphStyleKey checkIcon;
    private static HostState themeIcon;
    private static HostState infoIcon;
    private static HostState headerIcon;

    protected BandBuilder() {
    }

    // ---- the atomic helper -----------------------------------------------------------------

    public abstract boolean compareAndSetState(QueueState atomicRef, MarkerState expect);

    public abstract void setThread(Waiter node, Thread update);

    public abstract void setNext(Waiter node, Waiter update);

    public abstract boolean compareAndSetHead(QueueState atomicRef, Waiter expect, Waiter update);

    public abstract boolean compareAndSetValue(QueueState atomicRef, Object expect, Object update);

    /** A system pointer icon by its type; its atomic steps are those of the futures' helper. */
    static final class PointerIconType extends BandBuilder implements Defaults11 {
        final int type;

        PointerIconType(int type) {
            this.type = type;
        }

        @Override
        public boolean compareAndSetState(QueueState atomicRef, MarkerState expect) {
            return QueueState.atomicHelper.compareAndSetState(atomicRef, expect);
        }

        @Override
        public void setThread(Waiter node, Thread update) {
            QueueState.atomicHelper.setThread(node, update);
        }

        @Override
        public void setNext(Waiter node, Waiter update) {
            QueueState.atomicHelper.setNext(node, update);
        }

        @Override
        public boolean compareAndSetHead(QueueState atomicRef, Waiter expect, Waiter update) {
            return QueueState.atomicHelper.compareAndSetHead(atomicRef, expect, update);
        }

        @Override
        public boolean compareAndSetValue(QueueState atomicRef, Object expect, Object update) {
            return QueueState.atomicHelper.compareAndSetValue(atomicRef, expect, update);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerIconType && ((PointerIconType) other).type == this.type;
        }

        @Override
        public int hashCode() {
            return this.type;
        }

        @Override
        public String toString() {
            return "PointerIcon(type=" + this.type + ')';
        }
    }

    // ---- state flows -----------------------------------------------------------------------

    /** A mutable state flow starting at {@code initial}. */
    public static StateHolder5 create(Object initial) {
        return StateFlows.create(initial);
    }

    public static StateHolder5 stateOf(Object initial) {
        return StateFlows.create(initial);
    }

    public static StateHolder5 createLongState(long initial) {
        return StateFlows.create(Long.valueOf(initial));
    }

    // ---- animation specs -------------------------------------------------------------------

    /**
     * A tween of {@code durationMillis} after {@code delayMillis} along {@code easing}; bits of
     * {@code defaults}: 1 duration 300, 2 delay 0, 4 the standard easing.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, FloatEasing easing, int defaults) {
        return new TweenSpec((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? MotionDefaults.STANDARD : easing);
    }

    public static TweenSpec createTween(int durationMillis, int delayMillis, FloatEasing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec animationSpec(int durationMillis, int delayMillis, FloatEasing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec createSpec(int durationMillis, int delayMillis, FloatEasing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    /** A spring; bits of {@code defaults}: 1 damping ratio 1, 2 stiffness 1500, 4 no visibility threshold. */
    public static ScaledKeyedSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpecBuilder.createSpec(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static ScaledKeyedSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpecBuilder.createSpec(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static ScaledKeyedSpec createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpecBuilder.createSpec(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    // ---- icons -----------------------------------------------------------------------------

    public static ParagraphStyleKey getBandIcon() {
        if (bandIcon == null) {
            bandIcon = Icons.build("Filled.GraphicEq", Icons.GRAPHIC_EQ, false);
        }
        return bandIcon;
    }

    public static ParagraphStyleKey getErrorIcon() {
        if (errorIcon == null) {
            errorIcon = Icons.build("Filled.Error", Icons.WARNING, false);
        }
        return errorIcon;
    }

    public static ParagraphStyleKey getRefreshIcon() {
        if (refreshIcon == null) {
            refreshIcon = Icons.build("Filled.Refresh", "M12,3L20,12L12,21L4,12Z", false);
        }
        return refreshIcon;
    }

    /** The check of a done step. */
    public static ParagraphStyleKey createIcon() {
        if (checkIcon == null) {
            checkIcon = Icons.build("Filled.CheckCircle", Icons.CHECK_CIRCLE, false);
        }
        return checkIcon;
    }

    /** The theme mark (light or dark) beside the theme's name. */
    public static HostState create() {
        if (themeIcon == null) {
            themeIcon = AudioAttributesFactory.hostIcon(Icons.build("Filled.Brightness", "M12,2A10,10 0 1,0 12,22Z", false));
        }
        return themeIcon;
    }

    /** The info mark of a note. */
    public static HostState currentState() {
        if (infoIcon == null) {
            infoIcon = AudioAttributesFactory.hostIcon(Icons.defaultIcon());
        }
        return infoIcon;
    }

    /** The mark of a picker's header. */
    public static HostState createHostState() {
        if (headerIcon == null) {
            headerIcon = AudioAttributesFactory.hostIcon(Icons.build("Filled.Tune", Icons.TUNE, false));
        }
        return headerIcon;
    }

    // ---- small helpers ---------------------------------------------------------------------

    /** The Android bitmap behind an image; only Android images have one. */
    public static Bitmap asAndroidBitmap(Object image) {
        if (image instanceof AndroidImageBitmap) {
            return ((AndroidImageBitmap) image).bitmap;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    /** The size of {@code iterable} when it is a collection, else 10 (Kotlin's {@code collectionSizeOrDefault}). */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** Fails unless {@code function} is a function of {@code arity} arguments (Kotlin's {@code beforeCheckcastToFunctionOfArity}). */
    public static Object checkArity(int arity, Object function) {
        if (function != null && !kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(function, arity)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    /** The embedded view whose layout node has the semantics id {@code semanticsId}, if any. */
    public static HostedView findView(ActionModeHost host, int semanticsId) {
        for (Object entry : host.getLayoutNodeToHolder().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((LayoutNode) e.getKey()).semanticsId == semanticsId) {
                return (HostedView) e.getValue();
            }
        }
        return null;
    }

    /**
     * The result of bringing an effect up: stopped when it is switched off; else the result of
     * applying the settings (when applied) over that of the initialisation, whose message and
     * detail stand where the application left none.
     */
    public static ApplyResult combine(boolean enabled, ApplyResult initialized, ApplyResult applied) {
        if (!enabled) {
            return ApplyResult.copyWith(initialized, ResultCode.STOPPED, false, initialized.message);
        }
        if (applied == null) {
            return initialized;
        }
        ResultCode state = initialized.state == ResultCode.ERROR || initialized.state == ResultCode.UNAVAILABLE ? initialized.state : applied.state;
        String message = applied.message != null && !applied.message.isEmpty() ? applied.message : initialized.message;
        Object detail = applied.detail != null ? applied.detail : initialized.detail;
        return new ApplyResult(state, true, initialized.selected || applied.selected, message, detail, initialized.restored || applied.restored);
    }

    /** {@code map} as a mutable map (Kotlin's {@code asMutableMap}): a builder's iterators remove through it. */
    public static Map builderOf(Map map) {
        return map;
    }
}
