package app.ui;

/** The two looks of a labelled option: the default one and the primary (emphasised) one. */
public enum Variant {
    DEFAULT,
    PRIMARY
}
