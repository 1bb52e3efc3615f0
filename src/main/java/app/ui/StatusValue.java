package app.ui;

/** A status value a panel shows through a {@link StatusFormatter}. */
public interface StatusValue {
}
