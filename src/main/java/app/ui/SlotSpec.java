package app.ui;

/** The size of a pager's pages (Compose's {@code PageSize}), as {@link HorizontalHost} and {@link VerticalHost} hand it to the pager. */
public interface SlotSpec {
}
