package app.ui;

/** Turns a status value into the text a panel shows. */
public interface StatusFormatter {
    String format(StatusValue value);
}
