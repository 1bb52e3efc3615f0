package app.ui;

/**
 * A node that turns pointer drags into drag calls (Compose's {@code DragGestureNode}): whether a
 * drag may start ({@link #canDrag}), whether it is enabled, its interactions and the orientation it
 * is locked to. Subclasses report the start and end of a drag and run its deltas.
 */
public abstract class DragGestureBase extends DelegatingBase {
    public InputFilter canDrag;
    public boolean enabled;
    public InteractionSource interactionSource;
    public Orientation orientationLock;
    public boolean isAttached;

    protected DragGestureBase(InputFilter canDrag, boolean enabled, InteractionSource interactionSource, Orientation orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    /** A drag started at {@code position} (packed offset). */
    public abstract void reportPrimaryTick(long position);

    /** A drag stopped with {@code velocity} (packed velocity). */
    public abstract void reportSecondaryTick(long velocity);

    /** Whether a drag starts on the first move, without waiting for the touch slop. */
    public abstract boolean isActive();

    /** Runs the deltas of a drag through {@code block}. */
    public abstract Object handleUserInput(InputBlock block, SuspendContinuation continuation);

    @Override
    public void onAttach() {
        super.onAttach();
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
        super.onDetach();
    }

    public final void update(InputFilter canDrag, boolean enabled, InteractionSource interactionSource, Orientation orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }
}
