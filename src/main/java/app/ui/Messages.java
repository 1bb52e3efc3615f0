package app.ui;

/** A stored message that can't be read: a bad tag or bad UTF-8 in the protocol buffer data. */
public final class Messages extends RuntimeException {
    public Messages(String message) {
        super(message);
    }

    public static Messages invalidTag() {
        return new Messages("Protocol message contained an invalid tag (zero).");
    }

    public static Messages invalidUtf8() {
        return new Messages("Protocol message had invalid UTF-8.");
    }
}
