package app.ui;

import java.util.List;

/** The constants of an enum as a list (Kotlin's {@code EnumEntries}). */
public interface Enumerable extends List {
}
