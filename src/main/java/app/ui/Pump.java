package app.ui;

/** Base of the hosts that pass content through to where it is shown. */
public abstract class Pump {
}
