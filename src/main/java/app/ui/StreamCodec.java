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
}
