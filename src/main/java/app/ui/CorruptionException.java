package app.ui;

import java.io.IOException;

/**
 * A stored file that can't be read back (the datastore's corruption exception): thrown when the
 * preferences proto doesn't parse or a value is unset; a store's corruption handler receives it and
 * replaces the file's content.
 */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public CorruptionException(String message) {
        this(message, null);
    }
}
