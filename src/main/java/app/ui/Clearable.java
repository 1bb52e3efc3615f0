package app.ui;

/** Something {@link ChatHelper#clearAll} can empty (a history, a cache). */
public interface Clearable {
    void clear();
}
