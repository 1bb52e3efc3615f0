package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        if (0 + 0 > Integer.MAX_VALUE) {
            try {
                throw InvalidMessageException.truncated();
            } catch (InvalidMessageException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static MessageLite mergeFrom(Object message, Object other) {
        MessageLite generatedProto = (MessageLite) message;
        MessageBuilder builder = (MessageBuilder) generatedProto.dynamicMethod(5);
        builder.makeMutable();
        MessageBuilder.mergeFromInternal(builder.instance, generatedProto);
        MessageLite otherMessage = (MessageLite) other;
        if (builder.defaultInstance.getClass().isInstance(otherMessage)) {
            MessageLite otherProto = otherMessage;
            builder.makeMutable();
            MessageBuilder.mergeFromInternal(builder.instance, otherProto);
            return builder.buildInternal();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }
}
