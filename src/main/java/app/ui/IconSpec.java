package app.ui;

/** How a list item draws its icon. */
public interface IconSpec {
}
