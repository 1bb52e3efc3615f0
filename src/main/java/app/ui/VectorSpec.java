package app.ui;

/** An animation spec: it turns into a vectorized animation for the given value/vector converter. */
public interface VectorSpec {
    ShapeTransformer create(LambdaPair converter);
}
