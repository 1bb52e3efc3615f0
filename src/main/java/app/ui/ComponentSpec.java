package app.ui;

/** The pointer icon a modifier asks for. */
public interface ComponentSpec {
}
