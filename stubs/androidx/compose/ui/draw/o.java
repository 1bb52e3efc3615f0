// Stand-in for the drawing helpers of androidx.compose.ui.draw, under the short name the app's code calls;
// written from the app's callers, not from the library's source. Each builds the app's own modifier elements.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import app.ui.ChainedElement;

/** Drawing modifiers. */
public final class o {
    /** drawBehind(onDraw) */
    public static ChainedElement O(ChainedElement modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** drawWithCache(onBuildDrawCache) */
    public static ChainedElement l(ChainedElement modifier, Function1 onBuildDrawCache) {
        return modifier.then(new DrawWithCacheElement(onBuildDrawCache));
    }

    /**
     * drawBehind(onDraw), as the first commit's Canvas (StreamUtils.kt drawCanvas: a spacer drawn behind) and the
     * top bar's backdrop (BlurModifier, which never draws the content) call it.
     */
    public static ChainedElement o(ChainedElement modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
