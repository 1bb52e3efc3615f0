package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Two lambdas under one name. With no host (kind 0) it is the "send it" check of a parameter write:
 * always yes. With a popup host it is the popup's effect: shows the window with its parameters and,
 * when the effect leaves, disposes its composition and dismisses it.
 */
public final class ProviderLambda implements ValueProvider4, Function1 {
    public final EventData host;
    public final ValueProvider4 onDismiss;
    public final Object properties;
    public final String testTag;
    public final LayoutDirection2 layoutDirection;
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
        this.host = null;
        this.onDismiss = null;
        this.properties = null;
        this.testTag = null;
        this.layoutDirection = null;
    }

    public ProviderLambda(EventData host, ValueProvider4 onDismiss, Object properties, String testTag, LayoutDirection2 layoutDirection) {
        this.kind = 1;
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object scope) {
        EventData host = this.host;
        host.show();
        host.updateParameters(this.onDismiss, this.properties, this.testTag, this.layoutDirection);
        return (Disposable2) () -> {
            host.disposeComposition();
            host.dismiss();
        };
    }
}
