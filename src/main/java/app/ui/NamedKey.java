package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey<T> {
    public final String name;

    public NamedKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedKey) {
            String name = ((NamedKey) other).name;
            return Intrinsics.areEqual(this.name, name);
        }
        return false;
    }
}
