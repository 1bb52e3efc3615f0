package app.ui;

/**
 * A visual effect of a component's interactions (Compose's {@code Indication}), provided to the
 * composition as {@code LocalIndication}. Its node comes from {@link Mapper2} (an indication node
 * factory); indications compare by value, as the modifiers that hold one are compared.
 */
public interface Equatable {
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
