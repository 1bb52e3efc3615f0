package app.ui;

/** Maps an int to a value. */
public interface IntMapper {
    Object map(int value);
}
