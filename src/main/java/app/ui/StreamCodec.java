package app.ui;

import java.io.IOException;

public interface StreamCodec {
    int hashOf(CodecMessage message);

    int sizeOf(CodecValue value);

    void merge(CodecMessage target, CodecMessage source);

    Object create();

    void write(Object message, TaggedHolder output) throws IOException;

    void complete(Object message);

    boolean isValid(Object message);

    boolean same(CodecMessage first, CodecMessage second);

    void read(Object message, ArgList input, CodecRegistry registry) throws IOException;

    /** {@link #write} as a message writes a field through its writer's wrapper. */
    default void writeTo(Object message, Object output) throws IOException {
        write(message, (TaggedHolder) output);
    }

    /** The message's serialized size ({@link #sizeOf}), as a message memoizes it. */
    default int computeSizeWithLimit(AbstractMessageLite message) {
        return sizeOf((CodecValue) message);
    }
}
