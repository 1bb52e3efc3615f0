package app.ui;

/** The constructor of a layout node as the compact layout files hold it (a {@link DefaultLocal}). */
public interface NodeConstructor extends ValueProvider4 {
}
