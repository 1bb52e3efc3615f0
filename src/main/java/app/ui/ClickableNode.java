package app.ui;

import android.view.ViewConfiguration;

import java.util.List;

/**
 * Runs {@link #onClick} when its layout is tapped and offers the click to accessibility (Compose's
 * {@code ClickableNode}): a press inside the bounds (for a finger, its 48 dp touch target), released without having left them, clicks; the press
 * (in a scroll container, after the tap timeout) and its release or cancel are told to {@link #interactionSource} for the indication to show. The
 * indication's node (a ripple), made for that source while attached, draws over the content.
 */
public class ClickableNode extends PointerInputNode implements SemanticsProvider, Consumer {
    public Interaction interactionSource;
    public Object indication;
    public boolean enabled;
    public String onClickLabel;
    public Object role;
    public ValueProvider4 onClick;
    /** The press under way (the interaction told to the source), or null. */
    protected LongValue press;
    protected long pressUptime;
    /** The press waiting the tap timeout to be told to the source, or null. */
    private Runnable delayedPress;
    /** The node {@link #indication} made for the interaction source, while attached; its last size told. */
    private DelegatingBase indicationNode;
    private long indicationSize = -1L;
    /** The interaction source made for the indication when the clickable was given none. */
    private Interaction ownSource;

    /** The indication of a clickable given none: the one the composition provides (LocalIndication) where the node stands. */
    public static final Object LOCAL_INDICATION = new Object();

    public ClickableNode(Interaction interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, ValueProvider4 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        packedSize = bounds;
        if (!enabled || !(pointerEvent instanceof PointerInputEvent)) {
            return;
        }
        List changes = ((PointerInputEvent) pointerEvent).changes;
        if (changes == null || changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) changes.get(0);
        if (pass == PointerEventPass.Final.ordinal()) {
            if (press != null && change.pressed && change.previousPressed && change.isConsumed()) {
                endPress(false); // a move an outer node took (a scroll's drag) cancels the press (Compose's tap detector)
            }
            return;
        }
        if (pass != PointerEventPass.Main.ordinal()) {
            return;
        }
        if (press == null) {
            if (change.changedToDown()) {
                change.consume();
                startPress(change);
            }
        } else if (changes.stream().allMatch(each -> ((PointerChange) each).changedToUp())) { // every pointer on it up (Compose's waitForUpOrCancellation)
            change.consume(); // the up itself tests no position: only a move out of the touch target cancels
            long duration = change.uptimeMillis - pressUptime;
            endPress(true);
            onTap(duration);
        } else if (changes.stream().anyMatch(each -> ((PointerChange) each).isConsumed() || !isInside((PointerChange) each, bounds, (PointerInputEvent) pointerEvent))) {
            endPress(false);
        }
    }

    @Override
    public void onCancelPointerInput() {
        if (press != null) {
            endPress(false);
        }
    }

    /** A pointer went down on the node: in a scroll container the press is told once the tap timeout passed (Compose's delayPressInteraction). */
    protected void startPress(PointerChange change) {
        pressUptime = change.uptimeMillis;
        press = new LongValue(change.position);
        if (source() != null && inScrollableContainer()) {
            LongValue pressed = press;
            delayedPress = () -> {
                delayedPress = null;
                source().tryEmit(pressed);
            };
            layoutNode.owner.postDelayed(delayedPress, ViewConfiguration.getTapTimeout());
        } else if (source() != null) {
            source().tryEmit(press);
        }
    }

    /** Whether a scroll container holds this node (Compose's hasScrollableContainer): an enabled scroll node before it in its chain or its parents'. */
    private boolean inScrollableContainer() {
        for (LayoutNode node = layoutNode; node != null; node = node.parent) {
            for (DelegatingBase chained : node.chainNodes) {
                if (chained == this) {
                    break;
                }
                if ((chained instanceof VerticalScrollModifier.Node || chained instanceof ScrollableNode) && ((DraggableNode) chained).enabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The press ended: released ({@code released}) or cancelled; a press not yet told is told with its release, or not at all when cancelled. */
    protected void endPress(boolean released) {
        LongValue current = press;
        press = null;
        if (delayedPress != null) {
            layoutNode.owner.removeCallbacks(delayedPress);
            delayedPress = null;
            if (!released) {
                return;
            }
            source().tryEmit(current);
        }
        if (current != null && source() != null) {
            source().tryEmit(released ? new ReleaseEvent(current) : new CancelEvent(current));
        }
    }

    /** The source presses are told to: the one given, else the indication's own. */
    private Interaction source() {
        return interactionSource != null ? interactionSource : ownSource;
    }

    /** A tap that was held down {@code pressMillis}: a click. */
    protected void onTap(long pressMillis) {
        onClick.invoke();
    }

    /** Whether {@code change} is on the node: in its bounds, a finger's widened by its extended touch padding, as Compose's tap detector (isOutOfBounds). */
    private boolean isInside(PointerChange change, long bounds, PointerInputEvent event) {
        boolean touch = event.toolType(change) == android.view.MotionEvent.TOOL_TYPE_FINGER;
        return !PointerChangeChecks.isOutOfBounds(change, bounds, touch ? PointerChecksKt.touchPadding(this) : 0L);
    }

    /** How long a press lasts before it is a long press. */
    static long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        if (role != null) {
            receiver.set(SemanticsProperties.Role, role);
        }
        receiver.set(SemanticsActions.OnClick, new AccessibilityAction(onClickLabel, new ClickAction(this)));
        if (!enabled) {
            receiver.set(SemanticsProperties.Disabled, kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return true;
    }

    /** Makes the indication's node for the interaction source (one of its own when given none). */
    @Override
    public void onAttach() {
        Object indication = this.indication == LOCAL_INDICATION ? LocalValues.read(this, androidx.compose.foundation.I.o) : this.indication;
        if (indication instanceof Mapper2) {
            if (interactionSource == null && ownSource == null) {
                ownSource = new Interaction();
            }
            indicationNode = (DelegatingBase) ((Mapper2) indication).map(source());
            indicationNode.markAsAttached(layoutNode);
        }
    }

    /** Draws the content through the indication's node, told the node's size when it changed. */
    @Override
    public void draw(Animator scope) {
        DelegatingBase node = indicationNode;
        if (!(node instanceof Consumer)) {
            scope.drawContent();
            return;
        }
        long size = layoutNode.sizeOf(this);
        if (size != indicationSize && node instanceof Listener2) {
            indicationSize = size;
            ((Listener2) node).onTick(size);
        }
        ((Consumer) node).draw(scope);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (press != null) {
            endPress(false);
        }
        DelegatingBase node = indicationNode;
        indicationNode = null;
        indicationSize = -1L;
        if (node != null && node.attached) {
            node.markAsDetached();
        }
    }

    /** The click as accessibility performs it: true when it was done. */
    static final class ClickAction implements kotlin.jvm.functions.Function0 {
        final ClickableNode node;

        ClickAction(ClickableNode node) {
            this.node = node;
        }

        @Override
        public Object invoke() {
            if (!node.enabled) {
                return Boolean.FALSE;
            }
            node.onClick.invoke();
            return Boolean.TRUE;
        }
    }
}
