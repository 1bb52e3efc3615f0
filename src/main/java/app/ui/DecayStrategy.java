package app.ui;

/** Where a fling from {@code offset} with {@code velocity} comes to rest, kept within {@code limit}. */
public interface DecayStrategy {
    float compute(float offset, float velocity, float limit);
}
