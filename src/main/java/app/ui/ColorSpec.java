package app.ui;

/** The colour space a colour is expressed in. */
public interface ColorSpec {
}
