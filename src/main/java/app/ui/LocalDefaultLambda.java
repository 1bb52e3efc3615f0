package app.ui;

/** The default of a counting composition local: no count yet. */
public final class LocalDefaultLambda extends LambdaBase implements ValueProvider4 {
    public final int kind;

    public LocalDefaultLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0;
    }
}
