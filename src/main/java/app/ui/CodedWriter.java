package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Writes protobuf fields in the wire format to an output stream through a buffer (protobuf's
 * {@code CodedOutputStream} over a stream): tags, varints, fixed-width numbers, length-delimited
 * bytes and strings. {@link #flush()} empties the buffer into the stream. The static
 * {@code compute…Size} methods give the encoded sizes.
 */
public final class CodedWriter {
    public static final Logger LOGGER = Logger.getLogger(CodedWriter.class.getName());

    public final OutputStream output;
    public final byte[] buffer;
    public int position;
    /** The field writer the message schemas use over this stream (a TaggedHolder of kind 7, set by it). */
    public Object wrapper;

    public CodedWriter(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    // ---- sizes -----------------------------------------------------------------------------

    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        return (value & (~0 << 28)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt64Size(long value) {
        return computeUInt64SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value.size()) + value.size();
    }

    /** The size of {@code value} as a varint. */
    public static int i(int value) {
        return computeUInt32SizeNoTag(value);
    }

    /** The size of the tag of field {@code fieldNumber}. */
    public static int j(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    // ---- writing ---------------------------------------------------------------------------

    private void ensure(int count) throws IOException {
        if (this.buffer.length - this.position < count) {
            flush();
        }
    }

    public void flush() throws IOException {
        if (this.position > 0) {
            this.output.write(this.buffer, 0, this.position);
            this.position = 0;
        }
    }

    public void writeRawByte(byte value) throws IOException {
        ensure(1);
        this.buffer[this.position++] = value;
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        if (this.buffer.length - this.position >= length) {
            System.arraycopy(bytes, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        flush();
        if (length <= this.buffer.length) {
            System.arraycopy(bytes, offset, this.buffer, 0, length);
            this.position = length;
        } else {
            this.output.write(bytes, offset, length);
        }
    }

    public void writeUInt32(int value) throws IOException {
        writeUInt64(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(long value) throws IOException {
        ensure(10);
        while ((value & ~0x7FL) != 0) {
            this.buffer[this.position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.buffer[this.position++] = (byte) value;
    }

    /** A signed 32-bit value: negative ones take ten bytes, as a 64-bit varint. */
    public void writeInt32(int value) throws IOException {
        if (value >= 0) {
            writeUInt32(value);
        } else {
            writeUInt64(value);
        }
    }

    public void writeFixed32(int value) throws IOException {
        ensure(4);
        for (int i = 0; i < 4; i++) {
            this.buffer[this.position++] = (byte) (value >>> (8 * i));
        }
    }

    public void writeFixed64(long value) throws IOException {
        ensure(8);
        for (int i = 0; i < 8; i++) {
            this.buffer[this.position++] = (byte) (value >>> (8 * i));
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeBytes(ByteString value) throws IOException {
        writeUInt32(value.size());
        writeRawBytes(value.toByteArray(), 0, value.size());
    }

    public void writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32(value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeBytes(value);
    }
}
