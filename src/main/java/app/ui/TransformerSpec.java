package app.ui;

/** A spec that resolves to its vectorized animation through {@link #resolve}. */
public interface TransformerSpec extends VectorSpec {
    ShapeTransformer resolve(LambdaPair converter);

    @Override
    default ShapeTransformer create(LambdaPair converter) {
        return resolve(converter);
    }
}
