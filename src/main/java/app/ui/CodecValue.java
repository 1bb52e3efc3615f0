package app.ui;

/** A protobuf message whose serialized size a {@link StreamCodec} computes: a {@link CodecMessage}. */
public interface CodecValue extends CodecMessage {
}
