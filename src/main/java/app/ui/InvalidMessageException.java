package app.ui;

import java.io.IOException;

/** Message bytes that can't be parsed (protobuf's {@code InvalidProtocolBufferException}). */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidMessageException negativeSize() {
        return new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidMessageException invalidTag() {
        return new InvalidMessageException("Protocol message contained an invalid tag (zero).");
    }
}
