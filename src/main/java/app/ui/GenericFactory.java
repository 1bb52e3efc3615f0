package app.ui;

/** The constructor of a layout node as the row sections hold it (a {@link DefaultLocal}). */
public interface GenericFactory extends ValueProvider4 {
}
