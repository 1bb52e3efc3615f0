package app.ui;

/** Holds the handler of the errors of a scope's work. */
public class ScopeHolder {
    public final ErrorHandler errorHandler;

    public ScopeHolder(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
