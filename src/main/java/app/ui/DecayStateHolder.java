package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * A class that stands for several small ones under one name (the build merged them):
 * <ul>
 * <li>a state derived from other states ({@code derivedStateOf}, from a {@link ValueProvider4}):
 * {@link #getValue()} computes it again once a state it read has changed; collected as a flow
 * it emits its value and each new one ({@code snapshotFlow});</li>
 * <li>the flow of a producing block ({@code flow { }}, from a {@link SessionContext});</li>
 * <li>the collected words of a long set's overflow ({@link #list});</li>
 * <li>a spline fling decay at a density ({@link #decaySpec});</li>
 * <li>a spring animation spec over vectors (damping ratio, stiffness, visibility threshold);</li>
 * <li>by kind: a path shape (11), a vector spec over one float spec per channel (14,
 * {@link #animationAt}), a starter of a Shizuku manager's permission check (3), the collector of a
 * mode state (17); and the view of a text input session.</li>
 * </ul>
 */
public final class DecayStateHolder implements StateValue2, CollectableFlow, ShapeTransformer, Runnable, TrackedState, ValueStream, PermissionHost {
    public static final int DERIVED = 1;
    public static final int FLOW = 2;
    public static final int LONG_LIST = 4;
    public static final int DECAY = 5;
    public static final int SPRING = 6;
    public static final int VIEW = 7;

    public final int kind;
    public final Object payload;
    /** The overflow words of a long set, as a growable list. */
    public final GrowableLongArray list;
    /** The fling physics of a decay. */
    public final FlingMath decaySpec;
    final float dampingRatio;
    final float stiffness;
    final AnimationVector threshold;

    // derived state
    private Object cached = NONE;
    private Set<Object> dependencies;
    private boolean dirty = true;
    private Runnable observerHandle;
    /** How many collections of this derived value run. */
    private int collecting;
    private static final Object NONE = new Object();

    public DecayStateHolder(ValueProvider4 calculation) {
        this(DERIVED, calculation, null, null, 0.0f, 0.0f, null);
    }

    public DecayStateHolder(SessionContext block) {
        this(FLOW, block, null, null, 0.0f, 0.0f, null);
    }

    public DecayStateHolder(long[] overflow) {
        this(LONG_LIST, overflow, newList(overflow), null, 0.0f, 0.0f, null);
    }

    public DecayStateHolder(DensityConverter density) {
        this(DECAY, density, null, new FlingMath(android.view.ViewConfiguration.getScrollFriction(), density.getDensity()), 0.0f, 0.0f, null);
    }

    public DecayStateHolder(View view) {
        this(VIEW, view, null, null, 0.0f, 0.0f, null);
    }

    public DecayStateHolder(float dampingRatio, float stiffness, AnimationVector threshold) {
        this(SPRING, null, null, null, dampingRatio, stiffness, threshold);
    }

    public DecayStateHolder(int kind, Object payload) {
        this(kind, payload, null, null, 0.0f, 0.0f, null);
    }

    private DecayStateHolder(int kind, Object payload, GrowableLongArray list, FlingMath decaySpec, float dampingRatio, float stiffness, AnimationVector threshold) {
        this.kind = kind;
        this.payload = payload;
        this.list = list;
        this.decaySpec = decaySpec;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    private static GrowableLongArray newList(long[] words) {
        GrowableLongArray list = new GrowableLongArray();
        if (words != null) {
            for (long word : words) {
                list.add(word);
            }
        }
        return list;
    }

    // ---- derived state ---------------------------------------------------------------------------

    /** The derived value: computed again when a state it read last time has changed. */
    @Override
    public Object getValue() {
        SnapshotRegistry.notifyRead(this);
        synchronized (this) {
            if (!dirty && cached != NONE) {
                return cached;
            }
        }
        HashSet<Object> reads = new HashSet<>();
        SnapshotRegistry.pushReadObserver(state -> {
            if (state != this) {
                reads.add(state);
            }
            return Unit.INSTANCE;
        });
        Object value;
        try {
            value = ((ValueProvider4) payload).invoke();
        } finally {
            SnapshotRegistry.popReadObserver();
        }
        synchronized (this) {
            cached = value;
            dependencies = reads;
            dirty = false;
            if (observerHandle == null) {
                observerHandle = SnapshotRegistry.registerApplyObserver((changed, snapshot) -> {
                    onApplied((Set) changed);
                    return Unit.INSTANCE;
                });
            }
        }
        return value;
    }

    private void onApplied(Set changed) {
        boolean affected = false;
        synchronized (this) {
            if (dependencies != null) {
                for (Object state : dependencies) {
                    if (changed.contains(state)) {
                        affected = true;
                        break;
                    }
                }
            }
            if (affected) {
                dirty = true;
            }
        }
        if (affected) {
            // Readers of this state hear of the change as of a write.
            SnapshotRegistry.notifyWrite(this);
        }
    }

    // ---- flows -----------------------------------------------------------------------------------

    /**
     * Collects this flow: a producing block runs with the collector; a derived state emits its
     * value now and each different value after (on the main thread), and does not complete.
     */
    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        if (kind == FLOW) {
            return ((kotlin.jvm.functions.Function2) payload).invoke(collector, continuation);
        }
        if (kind == 17) {
            // the avoidance settings' flow mapped to its phone-call flag
            return ((CollectableFlow) payload).collect((value, c) -> collector.invoke(((InterruptionAvoidanceConfig) value).getPhoneCall(), c), continuation);
        }
        // Each change of a state the block read posts a new value to the main thread; a suspended collector
        // takes the latest once it resumes. It ends when the collecting coroutine is cancelled, or when the
        // collector throws (first() found its value): then the coroutine resumes with the cause.
        Handler main = new Handler(Looper.getMainLooper());
        StateHolder5.Collection collection = new StateHolder5.Collection(this::getValue, collector, continuation);
        Runnable stop = SnapshotRegistry.registerApplyObserver((changed, snapshot) -> {
            if (((Set) changed).contains(this)) {
                main.post(collection::drain);
            }
            return Unit.INSTANCE;
        });
        synchronized (this) {
            collecting++;
        }
        collection.drain();
        collection.started(() -> {
            stop.run();
            endCollection();
        });
        return collection.waiter.getResult();
    }

    /** A collection ended: with none left, the value stops following its states (the next read computes it again). */
    private void endCollection() {
        Runnable handle;
        synchronized (this) {
            if (--collecting > 0 || observerHandle == null) {
                return;
            }
            handle = observerHandle;
            observerHandle = null;
            dirty = true;
        }
        handle.run();
    }

    // ---- runnable --------------------------------------------------------------------------------

    /** Kind 3: starts the permission check of the Shizuku manager. */
    @Override
    public void run() {
        if (kind == 3) {
            ((ShizukuManager) payload).checkPermission();
        }
    }

    /**
     * Kind 3: Shizuku's answer to a request. A refusal of the manager's ends it as DENIED (the check alone keeps it
     * REQUESTING); then the check runs.
     */
    @Override
    public void onPermissionResult(int requestCode, boolean granted) {
        if (kind == 3 && requestCode == ShizukuPermissionRequest.REQUEST_CODE && !granted) {
            ((ShizukuManager) payload).stateFlow.updateState(null, new ShizukuPermissionState(PermissionPhase.DENIED, true, 4));
        }
        run();
    }

    // ---- animation specs -------------------------------------------------------------------------

    /** The float spec of channel {@code index}: kind 14's own, or a spring for a spring spec. */
    public SplineSolver animationAt(int index) {
        if (kind == SPRING) {
            float visibility = threshold != null ? threshold.get(index) : 0.01f;
            return new Spring(dampingRatio, stiffness, visibility);
        }
        return (SplineSolver) payload;
    }

    @Override
    public AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector result = initialValue.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(animationAt(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return result;
    }

    @Override
    public AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector result = initialValue.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(animationAt(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        return result;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public long measureDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long duration = 0L;
        for (int i = 0; i < initialValue.getSize(); i++) {
            duration = Math.max(duration, animationAt(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /** A damped spring on one float: where it is and how fast it moves after a time. */
    static final class Spring implements SplineSolver {
        final float dampingRatio;
        final float stiffness;
        final float threshold;

        Spring(float dampingRatio, float stiffness, float threshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.threshold = threshold;
        }

        /** {position, velocity} of the spring released at {@code start} towards {@code end}. */
        double[] state(long playTimeNanos, float start, float end, float initialVelocity) {
            double t = playTimeNanos / 1_000_000_000.0;
            double x0 = start - end;
            double v0 = initialVelocity;
            double omega = Math.sqrt(stiffness);
            double zeta = dampingRatio;
            double x;
            double v;
            if (zeta > 1.0) {
                double root = omega * Math.sqrt(zeta * zeta - 1.0);
                double gammaPlus = -zeta * omega + root;
                double gammaMinus = -zeta * omega - root;
                double b = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
                double a = x0 - b;
                x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
                v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
            } else if (zeta == 1.0) {
                double a = x0;
                double b = v0 + omega * x0;
                double decay = Math.exp(-omega * t);
                x = (a + b * t) * decay;
                v = (a + b * t) * decay * -omega + b * decay;
            } else {
                double damped = omega * Math.sqrt(1.0 - zeta * zeta);
                double cosCoefficient = x0;
                double sinCoefficient = (zeta * omega * x0 + v0) / damped;
                double decay = Math.exp(-zeta * omega * t);
                x = decay * (cosCoefficient * Math.cos(damped * t) + sinCoefficient * Math.sin(damped * t));
                v = x * -zeta * omega + decay * (-damped * cosCoefficient * Math.sin(damped * t) + damped * sinCoefficient * Math.cos(damped * t));
            }
            return new double[]{x + end, v};
        }

        @Override
        public float valueAt(long playTimeNanos, float start, float end, float initialVelocity) {
            return (float) state(playTimeNanos, start, end, initialVelocity)[0];
        }

        @Override
        public float velocityAt(long playTimeNanos, float start, float end, float initialVelocity) {
            return (float) state(playTimeNanos, start, end, initialVelocity)[1];
        }

        /** Until it rests within the threshold of {@code end} (at most a minute). */
        @Override
        public long durationNanos(float start, float end, float initialVelocity) {
            long step = 1_000_000L;
            for (long time = 0L; time < 60_000_000_000L; time += step) {
                double[] s = state(time, start, end, initialVelocity);
                if (Math.abs(s[0] - end) < threshold && Math.abs(s[1]) < threshold * 62.5) {
                    return time;
                }
            }
            return 60_000_000_000L;
        }
    }
}
