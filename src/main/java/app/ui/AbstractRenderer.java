package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class AbstractRenderer extends LambdaBase implements Function1 {
    protected AbstractRenderer() {
        super(0);
    }
}
