package app.ui;

/** An entry collected into a list by a visitor (see {@link CallbackAdapter}). */
public interface ListEntry {
}
