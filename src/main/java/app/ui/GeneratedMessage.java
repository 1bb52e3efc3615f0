package app.ui;

/**
 * A generated message (protobuf's {@code GeneratedMessageLite}): remembers its serialized size once
 * computed (-1 until then).
 */
public abstract class GeneratedMessage extends AbstractMessageLite {
    public int memoizedSerializedSize = -1;
}
