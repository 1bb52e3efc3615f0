/*
 * Answers schema lookups according to kind. Kind 0, which the shared INSTANCE uses, serves any
 * MessageLite subclass by asking that class's default instance for its MessageSchemaInfo. Any
 * other kind reports no component and refuses lookups.
 */
package app.ui;

public class MessageInfoFactory implements ComponentLookup {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasComponent(Class cls) {
        switch (this.kind) {
            case 0:
                return MessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public final MessageSchemaInfo getComponent(Class cls) {
        switch (this.kind) {
            case 0:
                if (!MessageLite.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
                }
                try {
                    // invokeMethod(3) on the default instance supplies the schema. Any exception
                    // inside the try, including a failed cast, is rethrown as a RuntimeException
                    // naming the class.
                    return (MessageSchemaInfo) MessageLite.defaultInstanceOf(cls.asSubclass(MessageLite.class)).invokeMethod(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
