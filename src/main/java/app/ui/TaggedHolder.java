/*
 * A holder whose `kind`, fixed at construction, decides what `target` holds and which methods make
 * sense on it. Kind 23 holds a path-node list, kind 10 a depth-sorted node set, kind 26 a pooled
 * pointer map, kind 14 orbit transition state, kind 4 a spline table, and kind 7 a coded writer.
 * The Context constructor stores either the application context or shared preferences. Other
 * objects come in through the generic constructor. Every method casts `target` to the one type it
 * needs, so calling it on a holder of another kind throws ClassCastException. `target` is the
 * shared state, and `animateBy` replaces it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.zaldenex.app.service.BgSyncService;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

public class TaggedHolder implements EventSink, ResultHandler, ResultListener, Producer, DelayProvider {
    public static final Object LOCK = new Object();
    /**
     * Fallback lookup that the default branch of the int constructor uses when the reflective
     * factory lookup fails.
     */
    public static final MessageInfoFactories DEFAULT_POOL = new MessageInfoFactories(1);
    /**
     * Set once by each constructor and read again by `moveTo` and `toString` to choose their
     * behaviour.
     */
    public final int kind;
    /**
     * The object that nearly every method casts and delegates to; `animateBy` reassigns it, so it
     * is not final.
     */
    public Object target;

    /** The draw context a draw transform works on (its target, when it is one). */
    public Object drawContext;

    /** The platform magnifier a magnifier holder shows (its target, when it is one). */
    public Object magnifier;

    /**
     * Stores the same object in `target`, `drawContext` and `magnifier`, so any of the three
     * fields reaches it.
     */
    public TaggedHolder(int kind, Object object) {
        this.kind = kind;
        this.target = object;
        this.drawContext = object;
        this.magnifier = object;
    }

    /**
     * Leaves `target` null and ignores the boolean, so any method that casts `target` would fail
     * on this holder until something sets it.
     */
    public TaggedHolder(int kind, boolean object) {
        this.kind = kind;
    }

    /**
     * For kind 12 this keeps the application context; for every other kind it checks that the
     * context is non-null and stores the context's shared preferences.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 12 -> target = context.getApplicationContext();
            default -> {
                RuntimeChecks.checkNotNull(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Mode 0 is Context.MODE_PRIVATE.
                target = context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            }
        }
    }

    /**
     * Builds one row of SplineSegment objects per interval between consecutive `key` values.
     * `key.length - 1` intervals exist, and `curveTypes` and `gains` must have at least that many
     * and that many plus one entries. Interval b interpolates from `gains[b]` to `gains[b + 1]`,
     * taking the amounts two at a time.
     */
    public TaggedHolder(int[] curveTypes, float[] key, float[][] gains) {
        this.kind = 4;
        // Both modes carry over between iterations, so a curve type outside 0 to 5 reuses the
        // previous interval's mode. `nWithinLane2` remembers the last 1-or-2 mode so that case 3
        // can flip it.
        int nWithinLane0 = 1, nWithinLane2 = 1;
        var nWithinLane = key.length - 1;
        var resultBands = new SplineSegment[nWithinLane][];
        for (var b = 0; b < nWithinLane; b++) {
            switch (curveTypes[b]) {
                case 0:
                    nWithinLane0 = 3;
                    break;
                case 1:
                    nWithinLane2 = 1;
                    nWithinLane0 = nWithinLane2;
                    break;
                case 2:
                    nWithinLane2 = 2;
                    nWithinLane0 = nWithinLane2;
                    break;
                case 3:
                    // flips between the two modes
                    nWithinLane2 = nWithinLane2 != 1 ? 1 : 2;
                    nWithinLane0 = nWithinLane2;
                    break;
                case 4:
                    nWithinLane0 = 4;
                    break;
                case 5:
                    nWithinLane0 = 5;
                    break;
            }
            var amounts1 = gains[b];
            var amounts2 = gains[b + 1];
            var n0 = key[b];
            var n1 = key[b + 1];
            // One segment per pair of amounts. For example, four amounts give 2 segments, built
            // from indices (0,1) and (2,3).
            var segs = new SplineSegment[amounts1.length / 2 + amounts1.length % 2];
            for (var i = 0; i < segs.length; ++i) {
                int j = i * 2, j2 = j + 1;
                segs[i] = new SplineSegment(nWithinLane0, n0, n1, amounts1[j], amounts1[j2], amounts2[j], amounts2[j2]);
            }
            resultBands[b] = segs;
        }
        // The table is indexed first by interval, then by amount pair.
        this.target = resultBands;
    }

    /**
     * Links the writer back to this holder through `output.wrapper`, which `writeMessage` later
     * passes to the schema so nested writes go through the same writer.
     */
    public TaggedHolder(CodedWriter output) {
        this.kind = 7;
        ProtoUtil.checkNotNull(output, "output");
        this.target = output;
        output.wrapper = this;
    }

    /** A path builder's nodes (kind 23, Compose's PathBuilder): the screens' icons read them as {@code nodes}. */
    public ArrayList nodes;

    /**
     * Chooses the `target` type from `kind`; any kind not listed falls through to building a
     * protobuf component registry.
     */
    public TaggedHolder(int n) {
        this.kind = n;
        switch (kind) {
            case 10 -> {
                var g = NodeOrdering.DEPTH;
                // The set orders nodes by NodeOrdering.DEPTH; `addNode`, `removeNode` and
                // `toString` use it.
                target = new SortedComparatorSet(g);
            }
            case 21 -> {
                target = new CopyOnWriteArrayList<>();
                new HashMap<>();
            }
            case 26 -> {
                // `buildFrames` uses this list as a map from pointer id to the last
                // PointerInputData it saw.
                target = new PooledList(10);
            }
            case 23 -> {
                target = new ArrayList<>(32);
                // `nodes` aliases the same list, so `verticalLineTo` and the builder methods that
                // cast `target` append to one node sequence.
                nodes = (ArrayList) target;
            }
            case 18 -> {
                var primaryPair = StylePairs.primaryPair;
                // The animation starts at value 0 with both timestamps at Long.MIN_VALUE and not
                // running; `animateBy` later replaces it.
                var animationState = new AnimationState(primaryPair,0f,new FloatBox(0.0f),Long.MIN_VALUE,Long.MIN_VALUE,false);
                target = animationState;
            }
            case 2 -> {
                target = new AccessibilityNodeProviderAdapter(this);
            }
            case 14 -> {
                var baseAdapter = new TransitionState();
                // These are the starting defaults, forward with springs at 12, 0.6 and 0.
                // `computeState` replaces `friction` and `targetVelocity` on its first call, while
                // `startTime` is still null.
                baseAdapter.animation = OrbitDirection.FORWARD;
                var springA = new SpringValue(12f);
                baseAdapter.friction = springA;
                var springB = new SpringValue(0.6f);
                baseAdapter.targetVelocity = springB;
                var springC = new SpringValue(0.0F);
                baseAdapter.velocity = springC;
                target = baseAdapter;
            }
            default -> {
                ComponentLookup newRegistry;
                try {
                    // Looks the factory up by reflection. Any exception, including a missing class
                    // or method, leaves the fallback `DEFAULT_POOL` in place.
                    var factoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    var getInstance = factoryClass.getDeclaredMethod("getInstance");
                    newRegistry = (ComponentLookup) getInstance.invoke(null);
                } catch (Exception ignored) {
                    newRegistry = DEFAULT_POOL;
                }
                var registry = new ComponentRegistry();
                // The registry holds two lookups: the built-in MessageInfoFactories instance and
                // whichever one the reflective step produced.
                registry.components = new ComponentLookup[]{MessageInfoFactories.INSTANCE, newRegistry};
                var lookup = registry;
                var utf8 = ProtoUtil.UTF_8;
                target = lookup;
            }
        }
    }

    /**
     * Returns true only when `obj` is a String and `name` selects one of the known lists, which
     * must contain `obj`. The hash code narrows the candidates, and `equals` then confirms the
     * name, because different names can share a hash. Any other name or a non-String `obj` gives
     * false.
     */
    public static boolean isKnownName(Object obj, String name) {
        if (obj instanceof String) {
            int hashCode = name.hashCode();
            boolean contains;
            if (hashCode == -1459831589) {
                contains = name.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))
                        && ArrayUtils.listOf(new String[]{}).contains(obj);
            } else if (hashCode == -1399907075) {
                contains = name.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))
                        && ArrayUtils.listOf(new String[]{}).contains(obj);
            } else if (hashCode == -1095396929
                    ? name.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))
                    : hashCode == 1712 && name.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                contains = ArrayUtils.listOf(new String[]{}).contains(obj);
            } else {
                contains = false;
            }
            if (contains) return true;
        }
        return false;
    }

    @Override
    public Object produce(ProducerBlock specificRegistry, ResumeHandle continuation) {
        // Wraps the block in a ProducerScope and lets the ProducerImpl in `target` run it.
        // Whatever that returns, including a suspension marker, goes straight back to the caller.
        var childContinuation = new ProducerScope(specificRegistry, null);
        return ((ProducerImpl) target).produce(childContinuation, continuation);
    }

    /**
     * No tab lookup is supported; this always returns null.
     */
    public NodeInfo findTab(int index) {
        return null;
    }

    /**
     * Declines every action and always returns false.
     */
    public boolean performAction(int length, int offset, Bundle bundle) {
        return false;
    }

    /**
     * Requires `target` to be the platform AutofillManager; this forwards the visibility change
     * for the virtual view `id`.
     */
    public void notifyVisibility(View view, int id, boolean visibility) {
        var autofillManager = (AutofillManager) target;
        autofillManager.notifyViewVisibilityChanged(view, id, visibility);
    }

    /**
     * Each path method appends exactly one node, so the node order is the call order. This one
     * appends the shared ThreeSlotCapacity.DEFAULT instance.
     */
    public void addClosePath() {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(ThreeSlotCapacity.DEFAULT);
    }

    /**
     * Appends a PathMoveTo node at (x, y). `moveTo` on a kind-23 holder routes here.
     */
    public void addLineTo(float x, float y) {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(new PathMoveTo(x, y));
    }

    /**
     * Appends a RelativeLineTo node carrying (x, y).
     */
    public void addCubicTo(float x, float y) {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(new RelativeLineTo(x, y));
    }

    @Override
    public void onResult(ScopeProvider synchronizedScope) {
        // Runs the loader on a single named background thread. With core size 0, max 1 and an
        // unbounded queue, tasks queue behind one worker. `allowCoreThreadTimeOut` plus the
        // 15-second keep-alive let that thread end after it has been idle.
        var emojiInitThread = new NamedThreadFactory("EmojiCompatInitializer");
        var configLoadExecutor = new ThreadPoolExecutor(
                0,                      // corePoolSize
                1,                      // maxPoolSize
                15L, TimeUnit.SECONDS,  // keepAliveTime, timeUnit
                new LinkedBlockingDeque<>(),
                emojiInitThread
        );
        configLoadExecutor.allowCoreThreadTimeOut(true);
        // The loader receives this holder, the scope and the executor itself.
        configLoadExecutor.execute(new EmojiFontLoader(this,synchronizedScope, configLoadExecutor));
    }

    /**
     * Writes a length-delimited bytes field with field number `index` through the kind-7 writer.
     */
    public void writeField(int index, ByteString bytesValue) throws IOException {
        var darkStyle = (CodedWriter) target;
        darkStyle.writeBytes(index, bytesValue);
    }

    /**
     * Appends a RelativeArcTo built from x and y, a fixed 0 and false, then `offset`, `f` and `h`,
     * in that order.
     */
    public void addArcTo(float x, float y, float f, float h, boolean offset) {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(new RelativeArcTo(x, y, 0.0f, false, offset, f, h));
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits. The mask stops a
     * height from sign-extending over the width. For example, width 100 and height 50 give 100L <<
     * 32 | 50 = 429496729650.
     */
    public long getSize() {
        var magnifier = (Magnifier) target;
        return (long) magnifier.getWidth() << 32 | (long) magnifier.getHeight() & 0xFFFFFFFFL;
    }

    /** The emoji font-load state once the font has loaded or failed (set by the InitCallback it registers). */
    public StateValue2 status;

    /**
     * Returns the cached `status` once it is set. When the helper's size is 1, it returns an
     * already-true value. Otherwise it creates a false state, wraps it in a StateWrapper bound to
     * this holder, and returns that new state rather than `status`.
     */
    public StateValue2 registerListener() {
        if (status != null) {
            return status;
        }
        var real = PointerIconHelper.getInstance();
        if (real.getSize() == 1) {
            return new BooleanValue(true);
        }
        var flow = FlexUtils.createState(Boolean.FALSE);
        var listener = new StateWrapper(flow, this);
        ((ReadWriteLock) real.lock).writeLock().lock();
        try {
            // Under the write lock, counts 1 and 2 get their callback posted to the handler
            // straight away, and any other count parks the listener in `pending`. Holding the lock
            // keeps the count check and the enqueue from interleaving with other writers of that
            // lock.
            if (real.count == 1 || real.count == 2) {
                var jobRunnable = new PendingCallbackRunnable(Arrays.asList(listener),real.count, null);
                real.handler.post(jobRunnable);
            } else {
                real.pending.add(listener);
            }
        } finally {
            ((ReadWriteLock) real.lock).writeLock().unlock();
        }
        return flow;
    }

    public void onPanelEvent(int line, NodeInfo state, String file, Bundle args) { }

    /**
     * No focus lookup is supported; this always returns null.
     */
    public NodeInfo findFocus(int index) {
        return null;
    }

    /**
     * Writes a one-byte unit code, then the float value only when the check against 0 is false.
     * The code is 0, 1 or 2, chosen by successive PackedCompare checks against 0, TextUnit.SP and
     * TextUnit.EM. `target` must be a Parcel, because both writes go through it.
     */
    public void writeFlags(long value) {
        var unit = TextUnit.unitFor(value);
        var typeCode = PackedCompare.isOutOfBounds(unit, 0L) ? 0 : (PackedCompare.isOutOfBounds(unit, TextUnit.SP) ? 1 : (PackedCompare.isOutOfBounds(unit, TextUnit.EM) ? 2 : 0));
        writeByteValue((byte) typeCode);
        var unitCheck = TextUnit.unitFor(value);
        if (!PackedCompare.isOutOfBounds(unitCheck, 0L)) {
            writeFloatValue(TextUnit.unpackFloat(value));
        }
    }

    /**
     * Appends a RelativeMoveTo built from all four floats.
     */
    public void addRect(float x, float y, float f, float h) {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(new RelativeMoveTo(x, y, f, h));
    }

    /**
     * Drags no longer than the threshold do nothing; the threshold is in dp, converted to pixels
     * by `density`. A running animation is copied with its value moved back by the drag and
     * continued. Otherwise a new state starts at minus the drag. For example, a running value of
     * 10 and a 30-pixel drag give a new value of -20.
     */
    public void animateBy(float dragDistance, DensityConverter density, LaunchScope coroutineScope) {
        var threshold = density.dpToPx(DragDefaults.THRESHOLD);
        if (dragDistance <= threshold) {
            return;
        }
        var ogSnapshot = BandsScreen.currentState();
        var hasOnChangedObservers = ogSnapshot != null ? ogSnapshot.getNext() : null;
        // The snapshot taken here is restored in `finally`, so an exception while replacing the
        // state still puts the previous snapshot back.
        var writeObserver = BandsScreen.reuseSnapshot(ogSnapshot);
        try {
            // The current value must be read before `target` is replaced, because the copy starts
            // from it.
            var dragValue = ((Number) ((AnimationState) target).valueState.getValue()).floatValue();
            if (((AnimationState) target).isRunning) {
                target = StreamUtils.copyAnimationState((AnimationState)target, dragValue - dragDistance, 0.0f, 30);
                CoroutineBuilders.launch(coroutineScope, null, new ContinueAnimationTask(this, null), 3);
            } else {
                var offsetPair = StylePairs.primaryPair;
                target = new AnimationState(offsetPair, -dragDistance, null, 60);
                CoroutineBuilders.launch(coroutineScope, null, new StartAnimationTask(this, null), 3);
            }
        } finally {
            BandsScreen.updateSnapshotState(ogSnapshot, writeObserver, hasOnChangedObservers);
        }
    }

    /**
     * Reads key `author` from the PrefStore in `target`, returning null when the key is absent.
     */
    public String getString(String author) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        var storeFile = (PrefStore) target;
        return PrefStore.getString(storeFile, author, null);
    }

    /**
     * `pivot` packs x as float bits in the high word and y in the low word. The code moves to the
     * pivot, scales, then moves by the negated pivot. For example, a pivot of (50, 20) gives
     * moveTo(50, 20), the scale, then moveTo(-50, -20).
     */
    public void applyTransform(float amountX, float amountY, long pivot) {
        var darkShaderShell = ((StartupManager) target).getSessionCallback();
        var x = Float.intBitsToFloat((int)(pivot >> 32));
        var y = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        darkShaderShell.moveTo(x, y);
        darkShaderShell.scale(amountX, amountY);
        var dx = -Float.intBitsToFloat((int)(pivot >> 32));
        var dy = -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        darkShaderShell.moveTo(dx, dy);
    }

    /**
     * Follows the same steps as `applyTransform`, with a rotation by `degrees` between the two
     * moves around the pivot.
     */
    public void applyRotate(float degrees, long pivot) {
        var darkShaderShell = ((StartupManager) target).getSessionCallback();
        var x = Float.intBitsToFloat((int)(pivot >> 32));
        var y = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        darkShaderShell.moveTo(x, y);
        darkShaderShell.rotate(degrees);
        var dx = -Float.intBitsToFloat((int)(pivot >> 32));
        var dy = -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        darkShaderShell.moveTo(dx, dy);
    }

    /**
     * Appends one RoundRectShape node built from the four floats.
     */
    public void addRoundRect(float x, float y, float f, float h) {
        var pathWithOffset = (ArrayList) target;
        pathWithOffset.add(new RoundRectShape(x, y, f, h));
    }

    /**
     * Unpacks x from the high word and y from the low word of `zoomCenterOffset` and shows the
     * magnifier at that point.
     */
    public void showMagnifier(long zoomCenterOffset, long screenPos) {
        float x;
        var mMagnifier = (Magnifier) target;
        x = Float.intBitsToFloat((int)(zoomCenterOffset >> 32));
        var y = Float.intBitsToFloat((int)(zoomCenterOffset & 0xFFFFFFFFL));
        mMagnifier.show(x, y);
    }

    /**
     * A kind-23 holder treats this as a path command and appends a node. Any other kind expects a
     * StartupManager and moves its session callback.
     */
    public void moveTo(float x, float y) {
        if (kind == 23) {
            addLineTo(x, y);
            return;
        }
        var scope = (StartupManager) target;
        var spec = scope.getSessionCallback();
        spec.moveTo(x, y);
    }

    /**
     * Appends a RelativeVerticalTo node; `verticalLineBy` routes here.
     */
    public void addHorizontalTo(float y) {
        var mTarget = (ArrayList) target;
        mTarget.add(new RelativeVerticalTo(y));
    }

    /**
     * Builds one PointerInputChange per incoming pointer, pairing current data with the data
     * stored for that id in the kind-26 map. Pointers still down are stored for the next frame,
     * and pointers that went up are tombstoned. For example, pointer 3 pressed for the first time
     * at uptime 100 reports a previous uptime of 100 and a previous down of false.
     */
    public PointerEventBatch buildFrames(InputEventHolder source, PositionCalculator nextBuilder) {
        var list = (ArrayList) source.pointers;
        var getCount = list.size();
        var chain = new PooledList(getCount);
        for (int i = 0, size = list.size(); i < size; i++) {
            var newTimestamp = (PointerInputEventData) list.get(i);
            var key = newTimestamp.pointerId;
            var dispatch = (PooledList) target;
            // A non-negative index means the id is among the sorted keys. The slot still counts as
            // absent when it holds the DELETED marker.
            var getLast = StreamUtils.binarySearchLong(dispatch.keys, dispatch.size, key);
            var deleted = CoroutineBuilders.DELETED;
            var requires3p = dispatch.values;
            var uaString = getLast >= 0 && requires3p[getLast] != deleted ? requires3p[getLast] : null;
            var pointerData = (PointerInputData) uaString;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no stored data counts as new, with previous values equal to the
            // current ones and not previously down.
            if (pointerData == null) {
                previousUptime = newTimestamp.uptime;
                previousPosition = newTimestamp.position;
                previousDown = false;
            } else {
                // The stored position is in screen coordinates and is converted to local
                // coordinates through `nextBuilder`.
                previousPosition = nextBuilder.screenToLocal(pointerData.positionOnScreen);
                previousUptime = pointerData.uptime;
                previousDown = pointerData.down;
            }
            chain.add(newTimestamp.pointerId, new PointerInputChange(newTimestamp.pointerId,newTimestamp.uptime,newTimestamp.position,newTimestamp.down,newTimestamp.pressure,previousUptime,previousPosition,previousDown,newTimestamp.type,newTimestamp.historical,newTimestamp.scrollDelta,newTimestamp.originalEventPosition));
            var pointerId = newTimestamp.pointerId;
            if (newTimestamp.down) {
                var uptime = newTimestamp.uptime;
                var positionOnScreen = newTimestamp.positionOnScreen;
                // The screen position is what gets stored, which is why the lookup above converts
                // it back to local coordinates.
                dispatch.add(pointerId, new PointerInputData(uptime,positionOnScreen,newTimestamp.down));
            } else {
                var getSize = StreamUtils.binarySearchLong(dispatch.keys, dispatch.size, pointerId);
                if (getSize >= 0) {
                    var keys = dispatch.values;
                    if (keys[getSize] != deleted) {
                        keys[getSize] = deleted;
                        // Marks the slot DELETED rather than removing it, and sets `garbage` so
                        // the list records that dead slots exist.
                        dispatch.garbage = true;
                    }
                }
            }
        }
        return new PointerEventBatch(chain, source);
    }

    /**
     * Computes per-band gains for the orbit effect from the TransitionState in `target`. When the
     * effect is disabled, it resets the state and returns an inactive result with a 0 for every
     * band in both lists. Otherwise it rebuilds band weights when needed and advances the orbit
     * phase. It then adds left and right sway to interpolated gains clamped to ±20.
     */
    public OrbitResult computeState(long mask, EqualizerState uiState, boolean initialSize, float[] canvasHeight, boolean preferenceLabel, boolean functionType) {
        RuntimeChecks.checkNotNull(uiState, StringDecoders.decode(new byte[]{}, new byte[]{}));
        RuntimeChecks.checkNotNull(canvasHeight, StringDecoders.decode(new byte[]{}, new byte[]{}));
        var timeMs = mask;
        var this_ = (TransitionState) target;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!uiState.enabled) {
            this_.reset();
            var bandCount = canvasHeight.length;
            var bands = new ArrayList<Float>(bandCount);
            // each step appends a zero and advances the index
            for (var i = 0; i < bandCount; i = ListFill.addAndStep(0.0f, bands, i, 1)) {
            }
            var balanceCount = canvasHeight.length;
            var balanceBands = new ArrayList<Float>(balanceCount);
            for (var i1 = 0; i1 < balanceCount; i1 = ListFill.addAndStep(0.0f, balanceBands, i1, 1)) {
            }
            var flatGains = new BandGains(false, bands, balanceBands);
            return new OrbitResult(flatGains, false, 0.0, 0.0f);
        }
        // The weights are rebuilt only when a different array arrives; the comparison is by
        // reference, not by contents.
        if (this_.values != canvasHeight) {
            this_.reset();
            this_.values = canvasHeight;
            RuntimeChecks.checkNotNull(canvasHeight, StringDecoders.decode(new byte[]{}, new byte[]{}));
            var mapper = new StartupManager();
            var lowCount = canvasHeight.length;
            var lowWeights = new float[lowCount];
            for (var n = 0; n < lowCount; ++n) {
                var fc = canvasHeight[n];
                if (fc < 1.0f) {
                    fc = 1.0f;
                }
                // `level` places each band value on a log scale between 200 and 4000 (200 × 20),
                // clamped to 0 to 1. The smoothstep then gives 0 at 200, 0.5 at about 894, and 1
                // at 4000 or above.
                var level = MathUtils.coerceInFloat((float) Math.log(fc / 200.0f) / (float) Math.log(20.0f), 0.0f, 1.0f);
                lowWeights[n] = (3.0f - level * 2.0f) * (level * level);
            }
            mapper.store = lowWeights;
            var swayCount = canvasHeight.length;
            var swayWeights = new float[swayCount];
            for (var n = 0; n < swayCount; ++n) {
                // The sway factor runs from 0.25 up to 1 as the low weight rises.
                swayWeights[n] = ((float[]) mapper.store)[n] * 0.75f + 0.25f;
            }
            mapper.factory = swayWeights;
            var midCount = canvasHeight.length;
            var midWeights = new float[midCount];
            for (var n = 0; n < midCount; ++n) {
                var fc = canvasHeight[n];
                if (fc < 1.0f) {
                    fc = 1.0f;
                }
                // A Gaussian in octaves centred on 6500 with a width of 0.35 octave. A value of
                // 6500 gives a weight of 1, and 6500 × 2^0.35 gives exp(-0.5), about 0.607.
                var octaves = (float) Math.log(fc / 6500.0f) / (float) Math.log(2.0f) / 0.35f;
                midWeights[n] = (float) Math.exp(-0.5f * octaves * octaves);
            }
            mapper.context = midWeights;
            this_.clock = mapper;
        }
        var startTime = this_.startTime;
        var orbit = uiState.orbit.resolve();
        var orbiterVelocity = orbit.strength;
        // The springs are recreated only on the first call, while no start time exists. Later
        // calls only update them.
        if (startTime == null) {
            var orbiterRate = orbit.periodSeconds;
            this_.friction = new SpringValue(orbiterRate);
            this_.targetVelocity = new SpringValue(orbiterVelocity);
        }
        // The phase advances only once a previous time exists, so the first call after starting
        // just records the time. The advance is 2π times the elapsed milliseconds over the period
        // in milliseconds, with the period floored at 4, and the result is wrapped into 0 to 2π.
        // For example, a period of 8 and 1000 ms forward add π/4, about 0.785.
        if (this_.running && startTime != null) {
            var direction = this_.animation == OrbitDirection.FORWARD ? 1.0 : -1.0;
            var progress = this_.progress;
            var elapsed = timeMs - startTime;
            var turned = direction * 2.0 * 3.141592653589793 * (elapsed < 0L ? 0L : elapsed);
            var period = this_.friction.getValue(timeMs);
            this_.progress = ((turned / ((period < 4.0f ? 4.0f : period) * 1000.0) + progress) % 6.283185307179586 + 6.283185307179586)
                    % 6.283185307179586;
        }
        this_.startTime = timeMs;
        this_.animation = orbit.direction;
        // The effect runs only when the orbit is enabled, its strength is positive, and both
        // caller flags are true.
        var running = orbit.enabled && orbiterVelocity > 0.0f && preferenceLabel && functionType;
        this_.running = running;
        this_.friction.update(orbit.periodSeconds, timeMs, 100L);
        this_.targetVelocity.update(orbit.strength, timeMs, 100L);
        this_.velocity.update(running ? 1.0f : 0.0f, timeMs, 200L);
        // The key leaves out orbit details, so orbit motion alone does not start a crossfade. When
        // the key changes, `from` keeps the current interpolation and the new snapshot's time is
        // recorded.
        var neutralState = EqualizerState.copy(uiState, false, null, null, false, null, new OrbitConfig(15, false), null, 95);
        Boolean linked = uiState.orbitEnabled && initialSize;
        var state3 = new AppLabel(neutralState, linked);
        var equals = state3.equals(this_.effectKey);
        if (!equals) {
            this_.from = this_.targetSnapshot == null ? null : this_.interpolate(timeMs);
            this_.targetSnapshot = ComposeSupport.createBitmapWithColorSpace(uiState, initialSize, canvasHeight);
            this_.switchTime = timeMs;
            this_.effectKey = state3;
        }
        var bands = this_.interpolate(timeMs);
        var fade = this_.velocity.getValue(timeMs);
        var phaseDelta = this_.targetVelocity.getValue(timeMs) * fade;
        var weights = this_.clock;
        // `clock` is set whenever a new band array arrives, so this throws only if none has
        // arrived yet.
        if (weights == null) {
            var mesh = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
            throw new IllegalStateException(mesh);
        }
        var time = this_.progress;
        Double finiteTime = time;
        // A non-finite phase or phase delta is treated as 0 rather than spreading NaN into the
        // gains.
        if (!(Math.abs(time) <= Double.MAX_VALUE)) {
            finiteTime = null;
        }
        var tFinal1 = finiteTime != null ? finiteTime.doubleValue() : 0.0;
        Float finalPhase = phaseDelta;
        if (!(Math.abs(phaseDelta) <= Float.MAX_VALUE)) {
            finalPhase = null;
        }
        var velocityStrength = finalPhase != null ? MathUtils.coerceInFloat(finalPhase, 0.0f, 1.0f) : 0.0f;
        var cosSeeds = (float) Math.sin(tFinal1);
        var swayAmount = (float) ((1.0 - Math.cos(tFinal1)) * 0.5);
        var storeWeights = (float[]) weights.store;
        var baseCount = storeWeights.length;
        var baseSway6 = new float[baseCount];
        for (int n = 0; n < baseCount; ++n) {
            // The base sway pulls gains down by the mid and low weights, scaled by strength and by
            // (1 − cos phase) / 2.
            baseSway6[n] = (((float[]) weights.context)[n] * 4.0f + storeWeights[n] * 3.0f) * (-velocityStrength * swayAmount);
        }
        var leftCount = storeWeights.length;
        var leftSway = new float[leftCount];
        var swayFactors = (float[]) weights.factory;
        for (int n = 0; n < leftCount; ++n) {
            // Only the positive half of sin(phase) pushes the left side down. For example, at
            // phase π/2 with strength 1, a band with low weight 1 and mid weight 0 has base -1.5
            // and left -13.5.
            leftSway[n] = baseSway6[n] - Math.max(cosSeeds, 0.0f) * (12.0f * velocityStrength) * swayFactors[n];
        }
        var rightCount = storeWeights.length;
        var rightSway = new float[rightCount];
        for (int n = 0; n < rightCount; ++n) {
            // The right side uses the negative half of sin(phase), so the two sides dip
            // alternately.
            rightSway[n] = baseSway6[n] - Math.max(-cosSeeds, 0.0f) * (velocityStrength * 12.0f) * swayFactors[n];
        }
        var bandsBoost3 = new ArrayList<Float>(leftSway.length);
        for (int n = 0; n < leftSway.length; ++n) {
            var boosted = ((Number) bands.bands.get(n)).floatValue() + leftSway[n];
            bandsBoost3.add(MathUtils.coerceInFloat(boosted, -20.0f, 20.0f));
        }
        var balanceBoost4 = new ArrayList<Float>(rightSway.length);
        for (int n = 0; n < rightSway.length; ++n) {
            var boosted = ((Number) bands.balanceBands.get(n)).floatValue() + rightSway[n];
            balanceBoost4.add(MathUtils.coerceInFloat(boosted, -20.0f, 20.0f));
        }
        var gains = new BandGains(true, bandsBoost3, balanceBoost4);
        var flag = this_.from != null && timeMs - this_.switchTime < 100L;
        boolean active;
        if (!running) {
            var fadeSpring = this_.velocity;
            // When the orbit is stopped, the result stays active while the fade spring is still
            // moving within its tolerance window, or for 100 ms after a snapshot switch.
            active = !((fadeSpring.value == fadeSpring.target || timeMs - fadeSpring.lastChangeTime >= fadeSpring.tolerance) && !flag);
        } else {
            active = true;
        }
        return new OrbitResult(gains, active, this_.progress, phaseDelta);
    }

    /**
     * An unattached node is reported through Preconditions.fail before the removal is tried.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedComparatorSet) target).remove(node);
    }

    public void addVerticalTo(float x) {
        var mTarget = (ArrayList) target;
        mTarget.add(new RelativeHorizontalTo(x));
    }

    /**
     * Launches a ServiceStartTask on the service's own scope.
     */
    public void startSync() {
        var myTarget = (BgSyncService) target;
        var syncCheck = BgSyncService.helper;
        var asyncBuilder = new ServiceStartTask(myTarget, null);
        CoroutineBuilders.launch(myTarget.scope, null, asyncBuilder, 3);
    }

    /**
     * Group encoding: wire type 3 opens the group and wire type 4 closes it, both with the same
     * field number. The body goes through the wrapper set by the kind-7 constructor.
     */
    public void writeMessage(int fieldNumber, Object msg, StreamCodec schema) throws IOException {
        var value = (AbstractMessageLite) msg;
        var namespace = (CodedWriter) target;
        namespace.writeTag(fieldNumber, 3);
        schema.writeTo(value, namespace.wrapper);
        namespace.writeTag(fieldNumber, 4);
    }

    /**
     * Starts from a state built with 0 and `count`. A suspension marker passes through unchanged,
     * and any other return is cast to AnimationResult.
     */
    public Object runAnimation(FlingScope decay, Float snapshot, Float count, FlingCallback animationSpec, FrameContinuation frame) {
        var velocity2 = CoroutineUtil.runAnimation(decay, snapshot.floatValue(), StreamUtils.createAnimationState(0.0f, count.floatValue(), 28), (ActionModeHost) target, animationSpec, frame);
        var result = velocity2 == CoroutineSingletons.COROUTINE_SUSPENDED ?
                velocity2 :
                (AnimationResult) velocity2;
        return result;
    }

    /**
     * Appends one FloatOffset node at (x, y).
     */
    public void addLine(float x, float y) {
        var mTarget = (ArrayList) target;
        mTarget.add(new FloatOffset(x, y));
    }

    /**
     * Shrinks the current size by the insets and then moves by (left, top). For example, 100×80
     * with insets of 10, 5, 10 and 5 becomes 80×70. A negative or NaN dimension fails the
     * non-negative check.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        var true_hit_box = (StartupManager) target;
        var spec = true_hit_box.getSessionCallback();
        var width = Float.intBitsToFloat((int) (true_hit_box.getSize() >> 32)) - (left + right);
        var height = Float.intBitsToFloat((int) (true_hit_box.getSize() & 0xffffffffL)) - (top + bottom);
        var IntSize = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xffffffffL;
        if (!(Float.intBitsToFloat((int) (IntSize >> 32)) >= 0.0f && Float.intBitsToFloat((int) (IntSize & 0xffffffffL)) >= 0.0f)) {
            Checks.checkArgument("Width and height must be greater than or equal to zero");
        }
        true_hit_box.setSessionTimeout(IntSize);
        spec.moveTo(left, top);
    }

    /** Translates the draw context's canvas (DrawTransform.translate). */
    public void translate(float dx, float dy) {
        ((StartupManager) target).getSessionCallback().translate(dx, dy);
    }

    /**
     * Hands the five arguments straight to the session callback's `addPathOp`.
     */
    public void addPathOp(float x, float y, float f, float h, int i) {
        var tess = ((StartupManager) target).getSessionCallback();
        tess.addPathOp(x, y, f, h, i);
    }

    /**
     * Appends a VerticalLineTo node; `horizontalLineBy` routes here.
     */
    public void addRotateTo(float x) {
        var mTarget = (ArrayList) target;
        mTarget.add(new VerticalLineTo(x));
    }

    /**
     * Appends a HorizontalLineTo node; `horizontalLineTo` routes here.
     */
    public void addVerticalLine(float x) {
        var mTarget = (ArrayList) target;
        mTarget.add(new HorizontalLineTo(x));
    }

    @Override
    public void onResult(int noveltyLevel, Serializable obj) {
        var resultMessage = "";
        switch (noveltyLevel) {
            case 1 -> resultMessage = "RESULT_INSTALL_SUCCESS";
            case 2 -> resultMessage = "RESULT_ALREADY_INSTALLED";
            case 3 -> resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> resultMessage = "RESULT_NOT_WRITABLE";
            case 5 -> resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> resultMessage = "RESULT_IO_EXCEPTION";
            case 8 -> resultMessage = "RESULT_PARSE_EXCEPTION";
            case 10 -> resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> { }
        }
        if (noveltyLevel == 6 || noveltyLevel == 7 || noveltyLevel == 8) {
            Log.e("ProfileInstaller", resultMessage, (Throwable)obj);
        }
        var receiver = (ProfileInstallReceiver) target;
        receiver.setResultCode(noveltyLevel);
    }

    /**
     * Used by `writeFlags`, so `target` must be a Parcel there.
     */
    public void writeFloatValue(float value) {
        ((Parcel) target).writeFloat(value);
    }

    /**
     * Reads key `author` with `senderId` as the default. It returns whether that value equals the
     * fixed value StringDecoders returns.
     */
    public boolean hasEntry(String author, String senderId) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RuntimeChecks.checkNotNull(senderId, StringDecoders.decode(new byte[]{}, new byte[]{}));
        var mTarget = (PrefStore) target;
        var fieldValue = PrefStore.getString(mTarget, author, senderId);
        return RuntimeChecks.areEqual(fieldValue, StringDecoders.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only code 21323 starts the service task; every other code is ignored.
     */
    public void onRemoteEvent(int code, boolean enabled) {
        if (code == 21323) {
            var myTarget = (BgSyncService) target;
            var syncCheck = BgSyncService.helper;
            var asyncBuilder = new ServiceStartTask(myTarget, null);
            CoroutineBuilders.launch(myTarget.scope, null, asyncBuilder, 3);
        }
    }

    public void writeByteValue(byte value) {
        ((Parcel) target).writeByte(value);
    }

    /**
     * An unattached node is reported through Preconditions.fail before the insertion.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((SortedComparatorSet) target).add(node);
    }

    /** Path builder (kind 23) under the names the icons call: each hands on to the builder's own method. */
    public void addCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCubicRelTo(x1, y1, x2, y2, x3, y3); // the absolute curve (CurveTo); addCubicToPoints is the relative one
    }

    /**
     * Goes through `addVerticalLine`, which appends a HorizontalLineTo node.
     */
    public void horizontalLineTo(float x) {
        addVerticalLine(x);
    }

    public void horizontalLineBy(float dx) {
        addRotateTo(dx); // the icons' "h": addRotateTo's node is the relative horizontal line
    }

    public void verticalLineTo(float y) {
        nodes.add(new VerticalToCommand(y)); // absolute "V": no method of the builder's own adds one
    }

    /**
     * Goes through `addHorizontalTo`, which appends a RelativeVerticalTo node.
     */
    public void verticalLineBy(float dy) {
        addHorizontalTo(dy);
    }

    /**
     * Appends the shared close node through `addClosePath`.
     */
    public void close() {
        addClosePath();
    }

    /**
     * Appends one CubicToPoints node holding the three control points.
     */
    public void addCubicToPoints(float x1, float y1, float x2, float y2, float x3, float y3) {
        var mTarget = (ArrayList) target;
        mTarget.add(new CubicToPoints(x1, y1, x2, y2, x3, y3));
    }

    /**
     * Appends one CurveTo node; `addCurveTo` routes here.
     */
    public void addCubicRelTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        var mTarget = (ArrayList) target;
        mTarget.add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    @Override
    public String toString() {
        // Only kind 10 prints its node set; every other kind uses Object's default text.
        return switch (kind) {
            case 10 -> ((SortedComparatorSet) target).toString();
            default -> super.toString();
        };
    }
}
