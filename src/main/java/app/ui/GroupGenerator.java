package app.ui;

/** What makes the entries of a group iterator. */
public interface GroupGenerator {
}
