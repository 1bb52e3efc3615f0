/*
 * Pointer callback whose which field picks one of two reactions on owner. Case 0 calls the
 * optional listener and, when the tracker is enabled, passes 0 to the function found under
 * LocalProviders.FEEDBACK. Any other value runs the owner's cleanup, but only while it is active.
 * Every path returns Unit.
 */
package app;

import app.ui.KeyEventTracker;

import app.ui.LambdaBase;
import app.ui.ValueProvider4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.LocalProviders;
import app.ui.ScopeProvider;

public final class PointerCallback extends LambdaBase implements Function1
{
    public final int which;
    public final KeyEventTracker owner;
    
    public PointerCallback(final KeyEventTracker owner, final int which) {
        super(1);
        this.which = which;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.which) {
            default: {
                final long packedValue = ((PointerOffset)o).packedValue;
                final ClickableInteractionNode holder = this.owner;
                // An inactive owner ignores the event entirely.
                if (holder.active) {
                    holder.cleanup.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final long packedValue2 = ((PointerOffset)o).packedValue;
                final KeyEventTracker tracker = this.owner;
                final ValueProvider4 listener = tracker.listener;
                // listener may be null, and enabled is checked separately, so feedback can fire
                // without a listener.
                if (listener != null) {
                    listener.invoke();
                }
                if (tracker.enabled) {
                    ((Function1)ScopeProvider.currentValueOf(tracker, LocalProviders.FEEDBACK)).invoke(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
