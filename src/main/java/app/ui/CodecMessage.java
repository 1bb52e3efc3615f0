package app.ui;

/** A protobuf message as a {@link StreamCodec} (protobuf's Schema) handles it. */
public interface CodecMessage {
}
