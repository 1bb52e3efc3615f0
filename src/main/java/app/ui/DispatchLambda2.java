/*
 * Packs many small callbacks into one Function1. kind selects which body invoke runs, and first
 * and second hold that body's two captured values, cast to whatever the chosen case expects. The
 * two typed constructors fix kind at 1 and 3. The general constructor takes any kind, and any
 * value outside 0 to 13 runs the default body. If kind and the captured values do not match, a
 * ClassCastException surfaces when invoke runs. The cases cover list content, state-map updates,
 * disposable effects, drawing, playback control and tracking of a window's frame against a region.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ZaldeNex;

import app.ui.BoxedDp;
import app.ui.NullContentType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.NodeCoordinates;
import app.ui.BrushShader;
import com.zaldenex.app.MainActivity;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchLambda2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 1 keeps output as first and policyReducer as second.
     */
    public DispatchLambda2(AudioDeviceSlot output, StateStore2 identityStore, ModalityPromptFormatter policyReducer) {
        this.kind = 1;
        this.first = output;
        this.second = policyReducer;
    }

    /**
     * Kind 3 stores the sink as second and the provider as first, the reverse of the parameter
     * order.
     */
    public DispatchLambda2(Function1 sink, ValueProvider4 body1) {
        this.kind = 3;
        this.second = sink;
        this.first = body1;
    }

    public DispatchLambda2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 1;
        switch (kind) {
            case 0: {
                ScopedContainer items = (ScopedContainer) obj;
                Intrinsics.checkNotNullParameter(items, StringDecoders.decode(new byte[]{}, new byte[]{}));
                List list = (List) first;
                Function1 onDismiss = (Function1) second;
                ListItemContent itemContent = new ListItemContent(list, onDismiss);
                ContentSlot content = new ContentSlot(-616252122, itemContent, true);
                // Declares Integer.MAX_VALUE items. Each item's content is built from the captured
                // list and onDismiss.
                items.items(Integer.MAX_VALUE, null, NullContentType._O, content);
                return Unit.INSTANCE;
            }
            case 1: {
                SlotStateMap tran = (SlotStateMap) obj;
                Intrinsics.checkNotNullParameter(tran, StringDecoders.decode(new byte[]{}, new byte[]{}));
                AudioDeviceSlot output = (AudioDeviceSlot) first;
                AudioDeviceSlot source = tran.slot;
                // The transaction's slot must equal the captured output. Any other slot throws
                // IllegalArgumentException before the state is read.
                if (!Intrinsics.areEqual(output, source)) {
                    String message = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
                    throw new IllegalArgumentException(message);
                }
                ZaldeNex oldState = tran.currentState();
                ModalityPromptFormatter transform = (ModalityPromptFormatter) second;
                ZaldeNex newState = (ZaldeNex) transform.ll(oldState);
                // The transformed state is normalized before it is stored.
                ZaldeNex mixState = StateStore2.normalize(newState);
                Map map = tran.states;
                Intrinsics.checkNotNullParameter(map, "<this>");
                Map plus;
                // Builds a new map instead of changing the transaction's. An empty map becomes a
                // one-entry singletonMap. Otherwise a LinkedHashMap copy keeps insertion order and
                // overwrites any existing entry for output.
                if (map.isEmpty()) {
                    plus = Collections.singletonMap(output, mixState);
                    Intrinsics.checkNotNullExpressionValue(plus, "singletonMap(...)");
                } else {
                    AbstractMap linkedHashMap = new LinkedHashMap<>(map);
                    linkedHashMap.put(output, mixState);
                    plus = linkedHashMap;
                }
                return SlotStateMap.create(source, plus);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((DisposableEffectReceiver) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                SearchBarHandle searchBar = (SearchBarHandle) first;
                Object value = second;
                // Returns a DisposeAction built from the search bar and the captured value as the
                // effect's result.
                return new DisposeAction(searchBar, value, 1);
            }
            case 3: {
                Float value = (Float) obj;
                // The value is unboxed and passed to the sink before the provider runs.
                value.floatValue();
                ((Function1) second).invoke(value);
                ((ValueProvider4) first).provide();
                return Unit.INSTANCE;
            }
            case 4: {
                PaintScope testTags = (PaintScope) obj;
                Intrinsics.checkNotNullParameter(testTags, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // first is drawn before second, both with the same default arguments and mask.
                PaintScope.drawWithDefaults(testTags, (BrushShader) first, 0L, 0L, 0.0F, null, 0, 126);
                PaintScope.drawWithDefaults(testTags, (BrushShader) second, 0L, 0L, 0.0F, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 5: {
                ScopedContainer items2 = (ScopedContainer) obj;
                Intrinsics.checkNotNullParameter(items2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The list is read from the state once, so the count, the keys and the item
                // content all use the same snapshot.
                List snapshot = (List) ((MutableValue) first).getValue();
                int size = snapshot.size();
                ListGetter key = new ListGetter(4, snapshot);
                ValueProvider4 onDismiss2 = (ValueProvider4) second;
                IndexedItemContent itemContent = new IndexedItemContent(snapshot, 2, onDismiss2);
                ContentSlot content2 = new ContentSlot(-632812321, itemContent, true);
                items2.items(size, null, key, content2);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((DisposableEffectReceiver) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                PlaybackController controller = (PlaybackController) second;
                PlaybackObserver onTrigger = new PlaybackObserver(0, controller);
                EffectLifecycleOwner owner = (EffectLifecycleOwner) first;
                // The observer joins the owner's registry immediately. The returned
                // ObserverRemoval is built from the same owner and observer and serves as the
                // effect's result.
                owner.registry().add(onTrigger);
                return new ObserverRemoval(owner, 5, onTrigger);
            }
            case 7: {
                int progress = (Integer) obj;
                LazyHost host = (LazyHost) second;
                AnimationTask animationJob = new AnimationTask(host, progress, null);
                // Launches an AnimationTask for the given progress in the captured scope.
                CoroutineBuilders.launch((ContextProvider) first, null, animationJob, 3);
                return Unit.INSTANCE;
            }
            case 8: {
                ActionHandler5 snapshotChanged = (ActionHandler5) first;
                MutableValue choiceFromSnapshot = (MutableValue) second;
                AudioDeviceSlot output2 = (AudioDeviceSlot) obj;
                Intrinsics.checkNotNullParameter(output2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Stores the chosen id and sets the static MainActivity.selectionChanged flag
                // before notifying with an empty name array.
                choiceFromSnapshot.setValue(output2.id);
                MainActivity.Companion.getClass();
                MainActivity.selectionChanged = true;
                snapshotChanged.notifyChanged(new String[]{});
                return Unit.INSTANCE;
            }
            case 9: {
                int curPos = (Integer) obj;
                PlaybackController controller = (PlaybackController) first;
                // Seeks only when the controller matches the captured string. Any other position
                // is dropped.
                if (controller.matches((String) second)) {
                    controller.seekTo(curPos);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The width is the low 32 bits of the packed value. It is converted through the
                // captured density converter and stored boxed.
                int width = (int) (((PackedVector2) obj).packed & 0xffffffffL);
                float valueOf = ((DensityConverter) first).toDp(width);
                BoxedDp dp = new BoxedDp(valueOf);
                ((MutableValue) second).setValue(dp);
                return Unit.INSTANCE;
            }
            case 11: {
                ScopedContainer items3 = (ScopedContainer) obj;
                Intrinsics.checkNotNullParameter(items3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                List list2 = ((ListModel) first).items;
                int size2 = list2.size();
                ListGetter key2 = new ListGetter(6, list2);
                MutableValue onDismiss3 = (MutableValue) second;
                SelectableItemContent itemContent3 = new SelectableItemContent(list2, onDismiss3, 1);
                ContentSlot content3 = new ContentSlot(-632812321, itemContent3, true);
                items3.items(size2, null, key2, content3);
                return Unit.INSTANCE;
            }
            // The x is a float read from the high 32 bits, and the width is an int from the size's
            // high 32 bits. For example, an x of 150 over a width of 300 gives 50, and an x of 400
            // gives 133, which is clamped to 100.
            case 12: {
                // Horizontal position as a percentage of the source width, clamped to 0..100
                Integer percent = UiHelpers4.clamp(MathHelpers.roundToInt(Float.intBitsToFloat((int) (((FrameTime) obj).packedValue >> 32))
                        / (int) (((SizeSourceImpl) (SizeSource) first).size >> 32) * 100), 0, 100);
                ((Function1) second).invoke(percent);
                return Unit.INSTANCE;
            }
            case 13: {
                ZaldeNex existing = (ZaldeNex) obj;
                Intrinsics.checkNotNullParameter(existing, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Returns the state's copy with the two captured configs in their parameter slots.
                // All other arguments are null, zero or false, and the fixed mask is passed
                // alongside them.
                return ZaldeNex.copy(existing, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, (EnvironmentalReverbConfig) first, (PostEqConfig) second, false, null, null, null, null, 32767999);
            }
            default: {
                NodeCoordinates window = (NodeCoordinates) obj;
                Intrinsics.checkNotNullParameter(window, StringDecoders.decode(new byte[]{}, new byte[]{}));
                long origin = window.oo(0L);
                int width = (int) (window._oo() >> 32);
                // A width or height below 1 is raised to 1 (i is 1), so a zero-sized window still
                // yields a non-degenerate point.
                float widthPx = width < 1 ? 1 : width;
                int height = (int) (window._oo() & 0xffffffffL);
                float heightPx = height >= 1 ? height : i;
                Region region = ((BlurredBitmap) first).region();
                // origin and corner are window.oo of the zero offset and of the (width, height)
                // point. Each is read as a packed pair of x and y floats.
                long corner = window.oo((long) Float.floatToRawIntBits(widthPx) << 32
                        | Float.floatToRawIntBits(heightPx) & 0xffffffffL);
                // When the region's width is not positive, the outside tests are skipped and a
                // frame is always stored.
                int regionWidth = (int) (region.size >> 32);
                MutableValue onDismiss = (MutableValue) second;
                // Clear the value when the projected rectangle lies fully outside the region
                if (regionWidth > 0) {
                    int originXBits = (int) (origin >> 32);
                    float originX = Float.intBitsToFloat(originXBits);
                    int cornerXBits = (int) (corner >> 32);
                    // Taking the min and max of origin and corner makes the tests hold whichever
                    // way the two points are ordered. For example, with region offset (0,0) and
                    // size (100,100), an origin x of 150 gives minX 150 >= 100, so the value is
                    // cleared.
                    float minX = Math.min(originX, Float.intBitsToFloat(cornerXBits));
                    long regionOffset = region.offset;
                    int regionXBits = (int) (regionOffset >> 32);
                    float regionX = Float.intBitsToFloat(regionXBits);
                    long regionSize = region.size;
                    if (minX >= regionX + (int) (regionSize >> 32)) {
                        onDismiss.setValue(null);
                        return Unit.INSTANCE;
                    }
                    int originYBits = (int) (origin & 0xffffffffL);
                    float originY = Float.intBitsToFloat(originYBits);
                    int cornerYBits = (int) (corner & 0xffffffffL);
                    float minY = Math.min(originY, Float.intBitsToFloat(cornerYBits));
                    int regionYBits = (int) (regionOffset & 0xffffffffL);
                    if (minY >= Float.intBitsToFloat(regionYBits) + (int) (regionSize & 0xffffffffL)
                            || Math.max(Float.intBitsToFloat(originXBits), Float.intBitsToFloat(cornerXBits))
                            < Float.intBitsToFloat(regionXBits) || Math.max(Float.intBitsToFloat(originYBits),
                            Float.intBitsToFloat(cornerYBits)) < Float.intBitsToFloat(regionYBits)) {
                        onDismiss.setValue(null);
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise the stored frame holds origin plus two vectors. They come from the
                // points for (width, 0) and (0, height), each minus origin and passed through
                // FrameTime.scale with the matching size.
                long scaledX = FrameTime.scale(widthPx,
                        FrameTime.subtract(window.oo((long) Float.floatToRawIntBits(widthPx) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL), origin));
                long zeroBits = Float.floatToRawIntBits(0.0F);
                long scaledY = FrameTime.scale(heightPx, FrameTime.subtract(window.oo(Float.floatToRawIntBits(heightPx) & 0xffffffffL | zeroBits << 32), origin));
                onDismiss.setValue(new ScaledFrame(origin, scaledX, scaledY));
                return Unit.INSTANCE;
            }
        }
    }
}
