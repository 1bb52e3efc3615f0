package app.ui;

/** Makes new instances of a message from its default instance (protobuf's NewInstanceSchemaLite). */
public class MessageSchema {
    public Object newInstance(Object defaultInstance) {
        return ((MessageLite) defaultInstance).newInstance();
    }
}
