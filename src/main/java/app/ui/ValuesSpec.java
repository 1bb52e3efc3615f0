package app.ui;

/** The nested scroll a pager's pages take part in. */
public interface ValuesSpec {
}
