/*
 * Base measure policy whose four intrinsic size queries all throw IllegalStateException carrying
 * message; subclasses supply the rest of IntrinsicMeasurePolicy.
 */
package app.ui;

import java.util.List;

public abstract class ThrowingMeasurePolicy implements IntrinsicMeasurePolicy
{
    public final String message;
    
    public ThrowingMeasurePolicy(final String message) {
        super();
        this.message = message;
    }
    
    @Override
    public final int maxIntrinsicHeight(final ViewportState viewportState, final List list, final int n) {
        // message.toString() runs first, so a null message surfaces as NullPointerException rather
        // than IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override
    public final int maxIntrinsicWidth(final ViewportState viewportState, final List list, final int n) {
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override
    public final int minIntrinsicHeight(final ViewportState viewportState, final List list, final int n) {
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override
    public final int minIntrinsicWidth(final ViewportState viewportState, final List list, final int n) {
        throw new IllegalStateException(this.message.toString());
    }
}
