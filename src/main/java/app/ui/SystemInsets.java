package app.ui;

/** The insets of the system bars and cut-outs of a window. */
public interface SystemInsets extends SizeProbe {
}
