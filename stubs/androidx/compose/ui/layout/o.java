// Stand-in for the layout helpers of androidx.compose.ui.layout, under the short name the app's code calls;
// written from the app's callers, not from the library's source. Each builds the app's own modifier elements.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

import app.ui.ChainedElement;
import app.ui.IntAccessor;
import app.ui.LayoutIdNode;
import app.ui.NoOpModifier;
import app.ui.TripleFunction;

/** Layout modifiers, and the layout id of a measurable. */
public final class o {
    /** onGloballyPositioned(onGloballyPositioned) */
    public static ChainedElement I(ChainedElement modifier, Function1 onGloballyPositioned) {
        return modifier.then(new OnGloballyPositionedElement(onGloballyPositioned));
    }

    /** onSizeChanged(onSizeChanged) */
    public static ChainedElement oo(ChainedElement modifier, Function1 onSizeChanged) {
        return modifier.then(new OnSizeChangedElement(onSizeChanged));
    }

    /** Modifier.layout(measure) */
    public static ChainedElement O(TripleFunction measure) {
        return NoOpModifier.INSTANCE.then(new LayoutElement(measure));
    }

    /** layoutId(layoutId) */
    public static ChainedElement l(ChainedElement modifier, Object layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }

    /** The layout id a measurable was tagged with, or null. */
    public static Object o(IntAccessor measurable) {
        Object parentData = measurable.getParentData();
        return parentData instanceof LayoutIdNode ? ((LayoutIdNode) parentData).layoutId : null;
    }
}
