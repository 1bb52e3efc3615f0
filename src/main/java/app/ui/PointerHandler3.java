package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Dispatches the pointer events of an area to its callbacks: down, move and drag (with the distance moved), up, tap (an up without a drag), cancel and scroll; the last drag velocity goes to {@link #velocity}. */
public final class PointerHandler3 extends ArityLambda implements TwoArgFunction {
    public final FlowScope pointerScope;
    public final FlowSource gestureState;
    public final MutableValue onDown;
    public final MutableValue onMove;
    public final MutableValue onUp;
    public final MutableValue onCancel;
    public final AnimatableFloat velocity;
    public final MutableValue onScroll;
    public final MutableValue onFling;
    public final List keys;
    public final MutableValue onDrag;
    public final AnimationSpec config;
    public final MutableValue onTap;
    public FlowScope receiver;
    public int label;

    public PointerHandler3(FlowScope pointerScope, FlowSource gestureState, MutableValue onDown, MutableValue onMove, MutableValue onUp, MutableValue onCancel, AnimatableFloat velocity, MutableValue onScroll, MutableValue onFling, List keys, MutableValue onDrag, AnimationSpec config, MutableValue onTap, Continuation completion) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.gestureState = gestureState;
        this.onDown = onDown;
        this.onMove = onMove;
        this.onUp = onUp;
        this.onCancel = onCancel;
        this.velocity = velocity;
        this.onScroll = onScroll;
        this.onFling = onFling;
        this.keys = keys;
        this.onDrag = onDrag;
        this.config = config;
        this.onTap = onTap;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PointerHandler3 copy = new PointerHandler3(pointerScope, gestureState, onDown, onMove, onUp, onCancel, velocity, onScroll, onFling, keys, onDrag, config, onTap, completion);
        copy.receiver = (FlowScope) value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerHandler3) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        FlowScope events = eventScope();
        while (true) {
            if (label == 1) {
                handle((PointerEvent) result);
            }
            label = 1;
            result = ((PointerScope) (Object) events).awaitEvent(EventPass.Main, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }

    public static final float TOUCH_SLOP = 8.0f;

    public boolean dragging;
    public long downPosition;

    private FlowScope eventScope() {
        return pointerScope;
    }

    private void handle(PointerEvent event) {
        List changes = event.changes;
        if (changes.isEmpty()) {
            return;
        }
        PointerInputChange change = (PointerInputChange) changes.get(0);
        if (event.type == PointerInputEvent.SCROLL) {
            PairedAction.call(onScroll.getValue(), new Offset(change.scrollDelta));
            return;
        }
        if (change.pressed && !change.previousPressed) {
            dragging = false;
            downPosition = change.position;
            PairedAction.call(onDown.getValue(), new Offset(change.position));
        } else if (change.pressed) {
            float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
            float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
            float fromDownX = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (downPosition >> 32));
            float fromDownY = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) downPosition);
            if (!dragging && Math.hypot(fromDownX, fromDownY) > TOUCH_SLOP) {
                dragging = true;
            }
            PairedAction.call(onMove.getValue(), new Offset(change.position));
            if (dragging) {
                change.consume();
                long delta = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
                PairedAction.call(onDrag.getValue(), new Offset(delta));
                long elapsed = change.uptimeMillis - change.previousUptimeMillis;
                if (elapsed > 0) {
                    velocity.setFloatValue(dy * 1000.0f / elapsed);
                }
            }
        } else if (change.previousPressed) {
            PairedAction.call(onUp.getValue(), new Offset(change.position));
            if (dragging) {
                PairedAction.call(onFling.getValue(), Float.valueOf(velocity.getFloatValue()));
            } else {
                PairedAction.call(onTap.getValue(), new Offset(change.position));
            }
            dragging = false;
        }
    }
}
