package app.ui;

public abstract class AbstractRenderer extends LambdaBase implements Function1 {
    protected AbstractRenderer() {
        super(0);
    }
}
