/*
 * Holds an immutable value made of a kind code, a halved int, a class, a value object, a name and
 * a tag, with equality and hashing over all of these plus a flag that the constructor always sets
 * to false.
 */
package app.ui;

import java.io.Serializable;

public abstract class BaseCall implements HasKind, Serializable {
    public final int kind;
    public final int shift;
    public final Class type;
    public final Object value;
    public final String name;
    public final String tag;
    public final boolean flag;

    public BaseCall(int kind, int i, Class type, Object obj, String name, String str) {
        this.value = obj;
        this.type = type;
        this.name = name;
        this.tag = str;
        this.flag = false;
        this.kind = kind;
        // The arithmetic shift halves i, rounding toward negative infinity (5 gives 2, -3 gives
        // -2), so inputs differing only in their lowest bit compare equal.
        this.shift = i >> 1;
    }

    @Override
    public final int kind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        // This calls equals on value, type, name and tag, so these are expected to be non-null.
        return this == obj || ((obj instanceof BaseCall) && this.flag == ((BaseCall) obj).flag && this.kind == ((BaseCall) obj).kind && this.shift == ((BaseCall) obj).shift && this.value.equals(((BaseCall) obj).value) && this.type.equals(((BaseCall) obj).type) && this.name.equals(((BaseCall) obj).name) && this.tag.equals(((BaseCall) obj).tag));
    }

    @Override
    public final int hashCode() {
        // This hashes exactly the fields that equals compares, keeping the two consistent; flag
        // adds 1231 or 1237, matching Boolean.hashCode.
        return (((HashUtils.hashString(HashUtils.hashString((this.type.hashCode() + (this.value.hashCode() * 31)) * 31, 31, this.name), 31, this.tag) + (this.flag ? 1231 : 1237)) * 31) + this.kind) * 31 + this.shift;
    }

    @Override
    public final String toString() {
        ReflectionFactoryHolder.factory.getClass();
        return ReflectionStrings.describe(this);
    }
}
