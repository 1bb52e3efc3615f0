package app.ui;

/** Builds a message: edits go to a private copy of the message, build() hands it out. */
public class MessageBuilder {
    public final MessageLite defaultInstance;
    public MessageLite instance;
    public boolean isBuilt;

    public MessageBuilder(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newInstance();
    }

    /** Makes the instance private to this builder before it is changed. */
    public final void copyOnWrite() {
        if (isBuilt) {
            instance = instance.copy();
            isBuilt = false;
        }
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    public final MessageLite buildInternal() {
        isBuilt = true;
        return instance;
    }

    public final MessageLite build() {
        return buildInternal();
    }

    public static void mergeFromInternal(Object target, Object source) {
        ((MessageLite) target).mergeFrom((MessageLite) source);
    }
}
