package app.ui;

/** The value a value field ({@link BoxLambda}) shows. */
public interface DisplayValue {
}
