package app.ui;

/** Makes the value a {@link LazyValueHolder} holds, from the holder and its initial value. */
public interface ValueFactory {
    Object create(LazyValueHolder holder, Object value);
}
