package app.ui;

/** A byte string over a whole array (protobuf's {@code LiteralByteString}); its bytes start at {@link #offset()}. */
public class ByteSlice extends ByteString {
    public final byte[] bytes;

    public ByteSlice(byte[] bytes) {
        this.bytes = bytes;
    }

    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[offset() + index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(this.bytes, offset() + sourceOffset, target, targetOffset, count);
    }
}
