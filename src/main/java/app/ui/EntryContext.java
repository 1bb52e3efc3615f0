package app.ui;

/** The language the reverb panel's chips are labelled in (a {@link Mode}). */
public interface EntryContext {
    default boolean isChinese() {
        return (Object) this == Mode.CHINESE;
    }
}
