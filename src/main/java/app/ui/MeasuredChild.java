package app.ui;

/**
 * A measured child as a layout modifier node holds it before placing it (Compose's {@code Placeable});
 * every {@link IntPair} is one.
 */
public interface MeasuredChild {
}
