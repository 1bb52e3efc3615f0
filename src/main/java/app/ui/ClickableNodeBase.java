package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A clickable node: while {@link #enabled}, a tap (or the semantics click action) runs {@link #onClick};
 * presses are reported to {@link #interactionSource} so that indications (ripples) can show them.
 * Subclasses add their own semantics in {@link #applyStyle}.
 */
public abstract class ClickableNodeBase extends DelegatingBase {
    public Interaction interactionSource;
    public Mapper2 indication;
    public boolean enabled;
    public String onClickLabel;
    public MarkerSource role;
    public ValueProvider4 onClick;
    private PressEvent currentPress;

    public ClickableNodeBase(Interaction interactionSource, Mapper2 indication, boolean enabled, String onClickLabel, MarkerSource role, ValueProvider4 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Semantics this kind of clickable adds (toggle state, selection). */
    public void applyStyle(PromptSink receiver) {
    }

    /** Runs the click if enabled; returns whether it ran. */
    public final boolean performClick() {
        if (!this.enabled) {
            return false;
        }
        ((Function0) this.onClick).invoke();
        return true;
    }

    /** A pointer went down at {@code position}. */
    public final void onPress(long position) {
        if (!this.enabled) {
            return;
        }
        PressEvent press = new PressEvent(position);
        this.currentPress = press;
        if (this.interactionSource != null) {
            this.interactionSource.tryEmit(press);
        }
    }

    /** The pointer went up; {@code inside} tells whether it was still over the node (a tap). */
    public final void onRelease(boolean inside) {
        PressEvent press = this.currentPress;
        this.currentPress = null;
        if (press != null && this.interactionSource != null) {
            this.interactionSource.tryEmit(inside ? new ReleaseEvent(press) : new CancelEvent(press));
        }
        if (press != null && inside) {
            performClick();
        }
    }

    /** Takes the new parameters of the element that made this node. */
    public final void update(Interaction interactionSource, Mapper2 indication, boolean enabled, String onClickLabel, MarkerSource role, ValueProvider4 onClick) {
        if (this.currentPress != null && (!enabled || interactionSource != this.interactionSource)) {
            onRelease(false);
        }
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
