/*
 * Defers a single dispatch. It holds the five arguments captured at construction, and each time
 * invoke or provide runs it passes them to text.dispatch and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class DeferredCallLambda extends LambdaBase implements ValueProvider4 {
    public final EventData text;
    public final ValueProvider4 originalProvider;
    public final SurfaceFlags result;
    public final String errorMessage;
    public final LayoutDirection2 layoutDirection;

    public DeferredCallLambda(EventData text, ValueProvider4 originalProvider, SurfaceFlags result, String errorMessage, LayoutDirection2 layoutDirection) {
        super(0);
        this.text = text;
        this.originalProvider = originalProvider;
        this.result = result;
        this.errorMessage = errorMessage;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        // invoke routes through provide, so both entry points behave the same.
        return provide();
    }

    public final Object provide() {
        this.text.dispatch(this.originalProvider, this.result, this.errorMessage, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
