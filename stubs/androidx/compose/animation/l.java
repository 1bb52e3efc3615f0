// Stand-in for androidx.compose.animation's animateContentSize, under the short name the app's code calls;
// written from the app's callers, not from the library's source.
package androidx.compose.animation;

import app.ui.ChainedElement;

/** Size animation of content, and the unset size of enter and exit transitions. */
public final class l {
    /** An unset size, as for {@link androidx.compose.animation.o#o}. */
    public static final long o = androidx.compose.animation.o.o;

    /** animateContentSize(animationSpec) with defaults (bit 0 of {@code mask}: the default spring). */
    public static ChainedElement o(ChainedElement modifier, Object animationSpec, int mask) {
        return modifier.then(new SizeAnimationModifierElement((mask & 1) != 0 ? null : animationSpec));
    }
}
