package app.ui;

/** A box's measure policy as the top bar holds it. */
public interface BoxPolicy {
}
