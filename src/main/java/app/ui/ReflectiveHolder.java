/*
 * Serializable holder for a reflective reference: a receiver, its owning class, a name, a
 * signature and a top-level flag. Subclasses compute the delegate, and getKotlinReflection builds
 * a class reference from the owner.
 */
package app.ui;

import java.io.Serializable;

public abstract class ReflectiveHolder implements SuspendMarker, Serializable {
    /**
     * Because the field is transient, it is not serialized and is null after deserialization until
     * it is set again.
     */
    public transient SuspendMarker delegate;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectiveHolder(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.ownerClass = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    public abstract SuspendMarker computeDelegate();

    public final ClassProvider getKotlinReflection() {
        Class cls = this.ownerClass;
        // Top-level owners get a plain ClassReference; all other owners go through
        // ReflectionFactoryHolder.createKClass.
        if (this.isTopLevel) {
            ReflectionFactoryHolder.factory.getClass();
            return new ClassReference(cls);
        }
        return ReflectionFactoryHolder.createKClass(cls);
    }
}
