package app.ui;

/** The state a conditional content or status badge shows. */
public interface StateHolder8 {
}
