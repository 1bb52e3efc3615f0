package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Drag detection on a pointer-input scope (Compose's detectDragGestures), one gesture after another:
 * a pointer goes down; once it has moved more than the touch slop the drag starts
 * ({@code onDragStart} with the down position), then every move goes to {@code onDrag} (the change,
 * consumed, and the move as an {@link Offset}; the first one is what it moved beyond the slop) until
 * the pointer goes up ({@code onDragEnd}) or the gesture is taken or lost ({@code onDragCancel}). An
 * instance is that loop as the coroutine block of {@link #detectDrag}.
 */
public final class TimeHelper extends ArityLambda implements TwoArgFunction {
    /** The touch slop, dp: how far a pointer moves before it drags. */
    public static final float slop = 8.0f;

    public final FlowScope scope;
    public final Function1 onDragStart;
    public final ValueProvider4 onDragEnd;
    public final ValueProvider4 onDragCancel;
    public final Function2 onDrag;
    public int label;
    public long pointerId;
    public long downPosition;
    public float totalX;
    public float totalY;

    public TimeHelper(FlowScope scope, Function1 onDragStart, ValueProvider4 onDragEnd, ValueProvider4 onDragCancel, Function2 onDrag, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onDrag = onDrag;
    }

    /** Detects drags on {@code scope} until its coroutine is cancelled. */
    public static Object detectDrag(FlowScope scope, Function1 onDragStart, ValueProvider4 onDragEnd, ValueProvider4 onDragCancel, Function2 onDrag, Continuation continuation) {
        Object result = CoroutineBuilders.coroutineScope(new TimeHelper(scope, onDragStart, onDragEnd, onDragCancel, onDrag, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** {@link #detectDrag} under the name the slider's pointer handler calls it by. */
    public static Object runScoped(FlowScope scope, Function1 onDragStart, ValueProvider4 onDragEnd, ValueProvider4 onDragCancel, Function2 onDrag, Continuation continuation) {
        return detectDrag(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TimeHelper(scope, onDragStart, onDragEnd, onDragCancel, onDrag, completion);
    }

    @Override
    public final Object apply2(Object coroutineScope, Object completion) {
        return ((TimeHelper) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        float touchSlop = slop * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        while (true) {
            switch (label) {
                case 0:
                case 2:
                case 4:
                    label++;
                    result = ((PointerScope) (Object) scope).awaitEvent(EventPass.Main, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                case 1: {
                    Object down = firstDown(((PointerInputEvent) result).changes);
                    label = 0;
                    if (down != null) {
                        pointerId = idOf(down);
                        downPosition = positionOf(down);
                        totalX = 0.0f;
                        totalY = 0.0f;
                        label = 2;
                    }
                    break;
                }
                case 3: {
                    Object change = changeOf(((PointerInputEvent) result).changes, pointerId);
                    if (change == null || !pressedOf(change) || consumedOf(change)) {
                        label = 0;
                        break;
                    }
                    long delta = Offset.minus(positionOf(change), previousPositionOf(change));
                    totalX += Float.intBitsToFloat((int) (delta >> 32));
                    totalY += Float.intBitsToFloat((int) delta);
                    float distance = (float) Math.hypot(totalX, totalY);
                    if (distance <= touchSlop) {
                        label = 2;
                        break;
                    }
                    float beyond = (distance - touchSlop) / distance;
                    consume(change);
                    onDragStart.invoke(new Offset(downPosition));
                    onDrag.invoke(change, new Offset(pack(totalX * beyond, totalY * beyond)));
                    label = 4;
                    break;
                }
                case 5: {
                    Object change = changeOf(((PointerInputEvent) result).changes, pointerId);
                    label = 0;
                    if (change == null || consumedOf(change)) {
                        onDragCancel.invoke();
                    } else if (!pressedOf(change)) {
                        consume(change);
                        onDragEnd.invoke();
                    } else {
                        long delta = Offset.minus(positionOf(change), previousPositionOf(change));
                        if (delta != 0L) {
                            onDrag.invoke(change, new Offset(delta));
                            consume(change);
                        }
                        label = 4;
                    }
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // The nodes hand either change type (the layout's PointerChange, the input pipeline's PointerInputChange).
    private static Object firstDown(List changes) {
        for (int i = 0; i < changes.size(); i++) {
            Object change = changes.get(i);
            if (pressedOf(change) && !previousPressedOf(change) && !consumedOf(change)) {
                return change;
            }
        }
        return null;
    }

    private static Object changeOf(List changes, long id) {
        for (int i = 0; i < changes.size(); i++) {
            if (idOf(changes.get(i)) == id) {
                return changes.get(i);
            }
        }
        return null;
    }

    private static long idOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).id : ((PointerInputChange) change).id;
    }

    static long positionOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).position : ((PointerInputChange) change).position;
    }

    private static long previousPositionOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).previousPosition : ((PointerInputChange) change).previousPosition;
    }

    static long uptimeOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).uptimeMillis : ((PointerInputChange) change).uptimeMillis;
    }

    static boolean pressedOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).pressed : ((PointerInputChange) change).pressed;
    }

    static boolean previousPressedOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).previousPressed : ((PointerInputChange) change).previousPressed;
    }

    static boolean consumedOf(Object change) {
        return change instanceof PointerChange ? ((PointerChange) change).isConsumed() : ((PointerInputChange) change).isConsumed();
    }

    static void consume(Object change) {
        if (change instanceof PointerChange) {
            ((PointerChange) change).consume();
        } else {
            ((PointerInputChange) change).consume();
        }
    }
}
