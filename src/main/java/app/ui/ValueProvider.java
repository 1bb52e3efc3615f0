package app.ui;

/**
 * A value getter that is also a 0-arity lambda: implementations give one of {@link #getValue} /
 * {@link #invoke}, each defaults to the other.
 */
public interface ValueProvider extends Visitable, ValueProvider4 {

    /** The check icon shown beside a confirmed heading. */
    static ParagraphStyleKey getDefaultIcon() {
        return AudioAttributesFactory.createIcon();
    }

    default Object getValue() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return getValue();
    }
}
