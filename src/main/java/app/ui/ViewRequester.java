package app.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A bring-into-view requester as the screens make one (Compose's {@code BringIntoViewRequester()}):
 * the nodes of the modifiers it is given attach themselves to its {@code modifiers}.
 * {@link #bringIntoView} asks, for each attached node, the nearest ancestor that can scroll
 * ({@link ViewResponder}) to bring the rectangle into view, one after the other.
 */
public class ViewRequester extends BringIntoViewRequesterImpl implements ItemEffect, ScrollAnimator {

    /** Brings {@code rect} (in the requesting node's coordinates; null for the whole node) into view. */
    public Object bringIntoView(LayoutRect rect, Continuation continuation) {
        return bringFrom(new ArrayList<>(modifiers), 0, rect, continuation);
    }

    /** Brings the whole of {@code node} into view (Compose's {@code BringIntoViewModifierNode.bringIntoView()}), as a focused node asks. */
    public static Object bringIntoView(DelegatingBase node, Continuation continuation) {
        List<Object> nodes = new ArrayList<>();
        nodes.add(node);
        return bringFrom(nodes, 0, null, continuation);
    }

    private static Object bringFrom(List<Object> nodes, int index, LayoutRect rect, Continuation continuation) {
        for (int i = index; i < nodes.size(); i++) {
            Object node = nodes.get(i);
            if (!(node instanceof DelegatingBase) || !((DelegatingBase) node).attached) {
                continue;
            }
            DelegatingBase requester = (DelegatingBase) node;
            DelegatingBase responder = responderOf(requester);
            if (responder == null) {
                continue;
            }
            int next = i + 1;
            Continuation then = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (result instanceof kotlin.Result.Failure) {
                        continuation.resumeWith(result);
                        return;
                    }
                    Object rest = bringFrom(nodes, next, rect, continuation);
                    if (rest != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        continuation.resumeWith(rest);
                    }
                }
            };
            ValueProvider4 localRect = () -> rectIn(responder, requester, rect);
            Object result = ((ViewResponder) responder).bringChildIntoView(localRect, then);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /** The nearest node above {@code node} (earlier in its chain, then up the layout tree) that can scroll a child into view. */
    private static DelegatingBase responderOf(DelegatingBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        int from = layoutNode != null ? layoutNode.chainNodes.indexOf(node.node) - 1 : -1;
        while (layoutNode != null) {
            for (int i = Math.min(from, layoutNode.chainNodes.size() - 1); i >= 0; i--) {
                DelegatingBase candidate = layoutNode.chainNodes.get(i);
                if (candidate instanceof ViewResponder && candidate.attached) {
                    return candidate;
                }
            }
            layoutNode = layoutNode.parent;
            from = Integer.MAX_VALUE;
        }
        return null;
    }

    /** {@code rect} of {@code requester} (its whole size when null) in {@code responder}'s coordinates. */
    private static AudioSessionMetrics rectIn(DelegatingBase responder, DelegatingBase requester, LayoutRect rect) {
        LayoutCoordinator from = requester.node.coordinator;
        LayoutCoordinator to = responder.node.coordinator;
        if (from == null || to == null) {
            return null;
        }
        long offset = Offset.minus(from.toSrgbLong(0L), to.toSrgbLong(0L));
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        if (rect == null) {
            long size = from.getWhitePoint();
            return new AudioSessionMetrics(dx, dy, dx + (int) (size >> 32), dy + (int) size);
        }
        return new AudioSessionMetrics(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
    }

    /** {@link #bringIntoView} as a list item's effect calls it ({@link ItemEffect}). */
    @Override
    public Object invoke(Object rect, Continuation continuation) {
        return bringIntoView((LayoutRect) rect, continuation);
    }

    /** {@link #bringIntoView} as a scroll animation calls it ({@link ScrollAnimator}). */
    @Override
    public Object animateTo(LayoutRect rect, Continuation continuation) {
        return bringIntoView(rect, continuation);
    }
}
