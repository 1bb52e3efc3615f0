package app.ui;

/** Something that has a key (a composition-local value's key). */
public interface Keyed {
    Key getKey();
}
