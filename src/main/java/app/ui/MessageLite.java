package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's protobuf-lite messages (the DataStore's preferences file): a message encodes
 * itself in the protobuf wire format, copies itself for a builder and merges another of its type.
 */
public abstract class MessageLite extends GeneratedMessage implements CodecValue {
    public static final ConcurrentHashMap DEFAULT_INSTANCES = new ConcurrentHashMap();

    /** A new, empty message of the same type. */
    public abstract MessageLite newInstance();

    /** Copies the fields that are set in other into this message. */
    public abstract void mergeFrom(MessageLite other);

    /** Writes the message's fields in the wire format. */
    public abstract void encode(Writer out);

    /** Reads fields from the wire format into this message. */
    public abstract void decode(Reader in) throws Messages;

    // 3: the message's schema info, 4: a new mutable instance, 5: a new builder, 6: the default instance
    public Object dynamicMethod(int method) {
        switch (method) {
            case 3:
                return new MessageSchemaInfo(this);
            case 4:
                return newInstance();
            case 5:
                return new MessageBuilder(defaultInstanceOf(getClass()));
            case 6:
                return defaultInstanceOf(getClass());
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Object invokeMethod(int method) {
        return dynamicMethod(method);
    }

    public static MessageLite defaultInstanceOf(Class cls) {
        MessageLite instance = (MessageLite) DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            try {
                Method getter = cls.getDeclaredMethod("getDefaultInstance");
                instance = (MessageLite) getter.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to get default instance for: " + cls.getName(), e);
            }
            DEFAULT_INSTANCES.put(cls, instance);
        }
        return instance;
    }

    public final MessageLite copy() {
        MessageLite copy = newInstance();
        copy.mergeFrom(this);
        return copy;
    }

    public final byte[] toByteArray() {
        Writer out = new Writer();
        encode(out);
        return out.toByteArray();
    }

    @Override
    public int computeSerializedSize() {
        return toByteArray().length;
    }

    public final int getSerializedSize() {
        int size = computeSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedWriter codedWriter) throws IOException {
        byte[] bytes = toByteArray();
        codedWriter.writeRawBytes(bytes, 0, bytes.length);
    }

    /** A growing buffer that takes protobuf fields. */
    public static final class Writer extends ByteArrayOutputStream {
        public void varint(long value) {
            while ((value & ~0x7FL) != 0) {
                write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            write((int) value);
        }

        public void tag(int field, int wireType) {
            varint((field << 3) | wireType);
        }

        public void fixed32(int value) {
            for (int i = 0; i < 4; i++) {
                write((value >>> (8 * i)) & 0xFF);
            }
        }

        public void fixed64(long value) {
            for (int i = 0; i < 8; i++) {
                write((int) ((value >>> (8 * i)) & 0xFF));
            }
        }

        public void bytesField(int field, byte[] bytes) {
            tag(field, 2);
            varint(bytes.length);
            write(bytes, 0, bytes.length);
        }

        public void stringField(int field, String value) {
            bytesField(field, value.getBytes(StandardCharsets.UTF_8));
        }

        public void messageField(int field, MessageLite message) {
            bytesField(field, message.toByteArray());
        }
    }

    /** Reads protobuf fields from a byte array. */
    public static final class Reader {
        public final byte[] buffer;
        public int position;
        public final int limit;

        public Reader(byte[] buffer, int position, int limit) {
            this.buffer = buffer;
            this.position = position;
            this.limit = limit;
        }

        public boolean atEnd() {
            return position >= limit;
        }

        public long varint() throws Messages {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= limit) {
                    throw new Messages("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                byte b = buffer[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new Messages("CodedInputStream encountered a malformed varint.");
        }

        public int tag() throws Messages {
            int tag = (int) varint();
            if ((tag >>> 3) == 0) {
                throw new Messages("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        public int fixed32() throws Messages {
            need(4);
            int value = 0;
            for (int i = 0; i < 4; i++) {
                value |= (buffer[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        public long fixed64() throws Messages {
            need(8);
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value |= (long) (buffer[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        public Reader embedded() throws Messages {
            int length = (int) varint();
            need(length);
            Reader inner = new Reader(buffer, position, position + length);
            position += length;
            return inner;
        }

        public String string() throws Messages {
            Reader inner = embedded();
            return new String(buffer, inner.position, inner.limit - inner.position, StandardCharsets.UTF_8);
        }

        public void skip(int tag) throws Messages {
            switch (tag & 7) {
                case 0:
                    varint();
                    break;
                case 1:
                    fixed64();
                    break;
                case 2:
                    embedded();
                    break;
                case 5:
                    fixed32();
                    break;
                default:
                    throw new Messages("Protocol message tag had invalid wire type.");
            }
        }

        private void need(int count) throws Messages {
            if (count < 0 || count > limit - position) {
                throw new Messages("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
        }
    }
}
