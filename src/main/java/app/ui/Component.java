package app.ui;

/** What a {@link ComponentLookup} finds for a message class: the schema the parser reads it with. */
public interface Component {
}
