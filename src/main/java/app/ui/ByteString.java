package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes (protobuf's {@code ByteString}); {@link ByteSlice} is the array-backed one. */
public abstract class ByteString {
    public static final ByteString EMPTY = new ByteSlice(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Copies the bytes from {@code sourceOffset} to {@code target} at {@code targetOffset}. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int count);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteSlice(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteSlice(text.getBytes(StandardCharsets.UTF_8));
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        byte[] copy = new byte[size()];
        copyTo(copy, 0, 0, copy.length);
        return copy;
    }

    public final String toString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public final String toStringUtf8() {
        return toString(StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || ((ByteString) other).size() != size()) {
            return false;
        }
        return Arrays.equals(toByteArray(), ((ByteString) other).toByteArray());
    }

    @Override
    public int hashCode() {
        int h = size();
        for (int i = 0; i < size(); i++) {
            h = h * 31 + byteAt(i);
        }
        return h == 0 ? 1 : h;
    }

    @Override
    public String toString() {
        return "ByteString(size=" + size() + ')';
    }
}
