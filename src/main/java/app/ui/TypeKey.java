package app.ui;

/**
 * A reference to a top-level or member property of {@code owner} (Kotlin's PropertyReference1Impl),
 * as the delegated-property tables build them: {@code new TypeKey(owner, name, signature)}.
 */
public final class TypeKey extends ReflectiveAccessor implements AudioNode {
    public TypeKey(Class owner, String name, String signature) {
        super(SerializableSingleton.INSTANCE, owner, name, signature, 0);
    }
}
