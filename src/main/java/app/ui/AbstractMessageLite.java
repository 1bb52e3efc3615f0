package app.ui;

import java.io.IOException;

public abstract class AbstractMessageLite {
    protected int memoizedHashCode = 0;

    public abstract int computeSerializedSize();

    /** The message's encoded size (MessageLite also keeps it as the memoized size). */
    public int getSerializedSize() {
        return computeSerializedSize();
    }

    public final int getSerializedSize(StreamCodec codec) {
        GeneratedMessage generatedMessage = (GeneratedMessage) this;
        int i = generatedMessage.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int iComputeSizeWithLimit = codec.computeSizeWithLimit(this);
        generatedMessage.memoizedSerializedSize = iComputeSizeWithLimit;
        return iComputeSizeWithLimit;
    }

    public abstract void writeTo(CodedWriter codedWriter) throws IOException;
}
