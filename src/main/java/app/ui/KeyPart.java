package app.ui;

/** A key compared by value ({@link KeyWrapper2} wraps one). */
public interface KeyPart {
}
