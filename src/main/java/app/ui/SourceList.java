package app.ui;

/** A read-only list a {@link ListWindow} views a range of (Kotlin's AbstractList; {@link AbstractList2} is one). */
public interface SourceList {
    int size();

    Object get(int index);
}
