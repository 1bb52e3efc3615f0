package app.ui;

/** What the schema knows of a message type: its default instance. */
public final class MessageSchemaInfo implements Component {
    public final MessageLite defaultInstance;

    public MessageSchemaInfo(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final MessageLite getDefaultInstance() {
        return defaultInstance;
    }
}
