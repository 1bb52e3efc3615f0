// Stand-in for the background, clickable and hoverable helpers of androidx.compose.foundation, under the
// short name the app's code calls; written from the app's callers, not from the library's source. Each
// builds the app's own modifier elements.
package androidx.compose.foundation;

import app.ui.ChainedElement;
import app.ui.ClickableNode;
import app.ui.ShaderHolder;
import app.ui.Interaction;
import app.ui.ShapeSpec;
import app.ui.ValueProvider4;

/**
 * Background and click modifiers. A null shape is the rectangle; a null indication is the one the
 * theme provides; in a {@code mask}, a set bit n means the n-th argument takes its default.
 */
public final class o {

    /** background(color, shape) */
    public static ChainedElement O(ChainedElement modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape));
    }

    /** background(color) */
    public static ChainedElement l(ChainedElement modifier, long color) {
        return O(modifier, color, null);
    }

    /** background(brush) */
    public static ChainedElement o(ChainedElement modifier, ShaderHolder brush) {
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, null));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults. */
    public static ChainedElement oO(ChainedElement modifier, boolean enabled, String onClickLabel, Object role, ValueProvider4 onClick, int mask) {
        return modifier.then(new ClickableElement(null, ClickableNode.LOCAL_INDICATION, (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, (mask & 4) != 0 ? null : role, onClick));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with defaults. */
    public static ChainedElement oo(ChainedElement modifier, Interaction interactionSource, Object indication, boolean enabled, Object role, ValueProvider4 onClick, int mask) {
        return modifier.then(new ClickableElement(interactionSource, indication, (mask & 4) != 0 || enabled,
                null, (mask & 16) != 0 ? null : role, onClick));
    }

    /** clickable(interactionSource, indication, role, onClick) */
    public static ChainedElement Oo(ChainedElement modifier, Interaction interactionSource, Object indication, Object role, ValueProvider4 onClick) {
        return modifier.then(new ClickableElement(interactionSource, indication, true, null, role, onClick));
    }

    /** combinedClickable(onClick, onLongClick) */
    public static ChainedElement OO(ChainedElement modifier, ValueProvider4 onClick, ValueProvider4 onLongClick) {
        return modifier.then(new CombinedClickableElement(onClick, onLongClick));
    }

    /** hoverable(interactionSource) */
    public static ChainedElement lI(ChainedElement modifier, Interaction interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
