package app.ui;

/** Something a side effect hands each new target value to (a channel sends it on). */
public interface UpdateTarget {
    void apply(Object value);
}
