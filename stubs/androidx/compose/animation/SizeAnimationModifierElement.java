// Stand-in for androidx.compose.animation.SizeAnimationModifierElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.animation;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.SizeAnimationModifierNode;
import app.ui.StateHolder;

/** Animates its content's size changes with an animation spec (null: the default spring). */
public final class SizeAnimationModifierElement extends StateHolder {
    public final Object animationSpec;

    public SizeAnimationModifierElement(Object animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public DelegatingBase getState() {
        return new SizeAnimationModifierNode(animationSpec);
    }

    @Override
    public void setState(DelegatingBase node) {
        SizeAnimationModifierNode target = (SizeAnimationModifierNode) node;
        target.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeAnimationModifierElement)) {
            return false;
        }
        SizeAnimationModifierElement that = (SizeAnimationModifierElement) other;
        return Objects.equals(animationSpec, that.animationSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(animationSpec);
    }
}
