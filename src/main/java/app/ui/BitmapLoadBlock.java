package app.ui;

/** Loads the loader's bitmap (the block run on the IO dispatcher): a {@link LoadBitmapCoroutine} per call. */
public final class BitmapLoadBlock extends LambdaBase implements TwoArgFunction {
    public final BitmapLoader loader;

    public BitmapLoadBlock(BitmapLoader loader, ResultSink completion) {
        super(2);
        this.loader = loader;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return new LoadBitmapCoroutine(loader, null).apply2(scope, completion);
    }
}
