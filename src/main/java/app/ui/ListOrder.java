package app.ui;

/** The order a list is shown in. */
public interface ListOrder {
}
