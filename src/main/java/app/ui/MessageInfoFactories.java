package app.ui;

/** Protobuf's message-info factories under the name the registry setup gives them: kind 0 the generated one, kind 1 the empty one. */
public final class MessageInfoFactories extends MessageInfoFactory {
    public MessageInfoFactories(int kind) {
        super(kind);
    }
}
