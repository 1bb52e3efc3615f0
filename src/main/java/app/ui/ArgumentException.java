package app.ui;

/** An argument or value that a request or its data can't take. */
public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
