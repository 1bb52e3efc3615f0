package app.ui;

/** A pair of two values (kotlin's {@code Pair}); {@link ValuePair} is the implementation. */
public interface PairLike {
    Object getFirst();

    Object getSecond();
}
