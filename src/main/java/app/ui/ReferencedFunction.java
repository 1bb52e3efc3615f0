package app.ui;

/** A reference to a method of an object, called with no arguments (a bound function reference). */
public interface ReferencedFunction extends ValueProvider4 {
}
