package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A clickable node: while {@link #enabled}, a tap (or the semantics click action) runs {@link #onClick};
 * presses are reported to {@link #interactionSource} so that indications (ripples) can show them.
 * Subclasses add their own semantics in {@link #applyStyle}.
 */
public abstract class ClickableNodeBase extends DelegatingBase implements Consumer {
    public Interaction interactionSource;
    public Mapper2 indication;
    public boolean enabled;
    public String onClickLabel;
    public MarkerSource role;
    public ValueProvider4 onClick;
    private PressEvent currentPress;
    /** The node the indication made for this clickable (a ripple), drawn over the content. */
    private Callbacks indicationNode;
    /** The interaction source made for the indication when the clickable was given none. */
    private Interaction ownInteractionSource;
    private long indicationSize = -1L;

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

    @Override
    public void onAttach() {
        updateIndicationNode();
    }

    @Override
    public void onDetach() {
        detachIndicationNode();
    }

    /** Makes (or drops) the indication's node for the current indication and interaction source. */
    private void updateIndicationNode() {
        detachIndicationNode();
        if (this.indication == null || !this.attached) {
            return;
        }
        if (this.interactionSource == null) {
            if (this.ownInteractionSource == null) {
                this.ownInteractionSource = new Interaction();
            }
            this.interactionSource = this.ownInteractionSource;
        }
        Callbacks node = this.indication.map(this.interactionSource);
        this.indicationNode = node;
        if (node instanceof DelegatingBase) {
            ((DelegatingBase) node).markAsAttached(this.layoutNode);
        }
    }

    private void detachIndicationNode() {
        Callbacks node = this.indicationNode;
        this.indicationNode = null;
        this.indicationSize = -1L;
        if (node instanceof DelegatingBase && ((DelegatingBase) node).attached) {
            ((DelegatingBase) node).markAsDetached();
        }
    }

    /** Draws the content, then the indication over it (told the node's size, packed ints, first). */
    @Override
    public void draw(Animator scope) {
        Callbacks node = this.indicationNode;
        if (!(node instanceof Consumer)) {
            scope.drawContent();
            return;
        }
        long size = this.layoutNode.sizeOf(this);
        if (size != this.indicationSize && node instanceof Listener2) {
            this.indicationSize = size;
            ((Listener2) node).onTick(size);
        }
        ((Consumer) node).draw(scope);
    }

    /** Takes the new parameters of the element that made this node. */
    public final void update(Interaction interactionSource, Mapper2 indication, boolean enabled, String onClickLabel, MarkerSource role, ValueProvider4 onClick) {
        Interaction source = interactionSource != null ? interactionSource : this.ownInteractionSource;
        if (this.currentPress != null && (!enabled || source != this.interactionSource)) {
            onRelease(false);
        }
        boolean indicationChanged = indication != this.indication || source != this.interactionSource;
        this.interactionSource = source;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        if (indicationChanged) {
            updateIndicationNode();
        }
    }
}
