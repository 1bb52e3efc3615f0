package app.ui;

/** An animation vector as the animations reset it. */
public interface VectorValue {
    void reset();
}
