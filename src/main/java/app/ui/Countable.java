package app.ui;

/** A lambda that knows how many arguments it takes. */
public interface Countable {
    /** The number of arguments (Kotlin's {@code FunctionBase.getArity}). */
    int getCount();
}
