package app.ui;

/** An option of an enum-backed picker: its name. */
public interface EnumOption {
    String name();
}
