package app.ui;

/** Base of the singleton states a channel or job passes through; each names itself in toString(). */
public abstract class StateBase {
}
