/*
 * IOException for a flat byte-array write that ran out of space, keeping the
 * IndexOutOfBoundsException as its cause.
 */
package app;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException
{
    public FlatBufferOverflowException(final IndexOutOfBoundsException ex) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", ex);
    }
}
