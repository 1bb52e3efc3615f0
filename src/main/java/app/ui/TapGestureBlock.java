package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Detects taps on a pointer-input scope, one gesture after another: a pointer goes down (the press
 * callback runs), then all pointers go up — a tap, or a long press when it was held for
 * {@link #LONG_PRESS_MILLIS} or more and there is a long-press callback; a change another handler consumed
 * on the way (a child's click, a drag) ends the gesture without a tap.
 */
public final class TapGestureBlock extends ArityLambda implements TwoArgFunction {
    public static final long LONG_PRESS_MILLIS = 500L;

    public final FlowScope scope;
    public final TripleFunction onPress;
    public final Function1 onLongPress;
    public final Function1 onDoubleTap;
    public final Function1 onTap;
    public int label;
    public long downPosition;
    public long downTime;

    public TapGestureBlock(FlowScope scope, TripleFunction onPress, Function1 onLongPress, Function1 onDoubleTap, Function1 onTap, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TapGestureBlock(scope, onPress, onLongPress, onDoubleTap, onTap, completion);
    }

    @Override
    public final Object apply2(Object coroutineScope, Object completion) {
        return ((TapGestureBlock) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        while (true) {
            switch (label) {
                case 0:
                    label = 1;
                    result = ((PointerScope) (Object) scope).awaitEvent(EventPass.Main, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                case 1: {
                    Object down = firstDown(((PointerInputEvent) result).changes);
                    if (down == null) {
                        label = 0;
                        break;
                    }
                    TimeHelper.consume(down);
                    downPosition = TimeHelper.positionOf(down);
                    downTime = TimeHelper.uptimeOf(down);
                    label = 2;
                    if (onPress != null) {
                        result = onPress.invoke(scope, new Offset(downPosition), this);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    break;
                }
                case 2:
                    label = 3;
                    result = ((PointerScope) (Object) scope).awaitEvent(EventPass.Main, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                case 3: {
                    List changes = ((PointerInputEvent) result).changes;
                    if (anyConsumed(changes)) { // another handler took the gesture (a child's click, a drag): no tap, as Compose's waitForUpOrCancellation
                        label = 0;
                        break;
                    }
                    if (anyPressed(changes)) {
                        label = 2;
                        break;
                    }
                    Object up = changes.isEmpty() ? null : changes.get(0);
                    long upTime = up != null ? TimeHelper.uptimeOf(up) : downTime;
                    if (up != null) {
                        TimeHelper.consume(up);
                    }
                    Offset position = new Offset(downPosition);
                    if (onLongPress != null && upTime - downTime >= LONG_PRESS_MILLIS) {
                        onLongPress.invoke(position);
                    } else if (onTap != null) {
                        onTap.invoke(position);
                    }
                    label = 0;
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    // The nodes hand either change type (the layout's PointerChange, the input pipeline's PointerInputChange), as TimeHelper reads them.
    private static Object firstDown(List changes) {
        for (int i = 0; i < changes.size(); i++) {
            Object change = changes.get(i);
            if (TimeHelper.pressedOf(change) && !TimeHelper.previousPressedOf(change)) {
                return change;
            }
        }
        return null;
    }

    private static boolean anyConsumed(List changes) {
        for (int i = 0; i < changes.size(); i++) {
            if (TimeHelper.consumedOf(changes.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyPressed(List changes) {
        for (int i = 0; i < changes.size(); i++) {
            if (TimeHelper.pressedOf(changes.get(i))) {
                return true;
            }
        }
        return false;
    }
}
