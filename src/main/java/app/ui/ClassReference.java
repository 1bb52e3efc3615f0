/*
 * Wraps a Java Class as a ClassProvider with value semantics: two references are equal exactly
 * when their wrapped classes are equal, and hashing and the string form both come from that class.
 */
package app.ui;

public final class ClassReference implements ClassProvider {

    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassReference)) {
            return false;
        }
        Class cls = this.jClass;
        Class otherClass = ((ClassReference) obj).jClass;
        if (Preconditions.areEqual(cls, otherClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final Class getTargetClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The suffix marks the text as built from the plain Java class alone.
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
