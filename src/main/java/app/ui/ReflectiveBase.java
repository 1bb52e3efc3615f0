package app.ui;

/**
 * A property reference (Kotlin's {@code PropertyReference}): flag 1 marks a top-level owner, flag 2 a
 * synthetic Java property, which has no reflection of its own.
 */
public abstract class ReflectiveBase extends ReflectiveHolder {
    public final boolean syntheticProperty;

    public ReflectiveBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticProperty = (flags & 2) == 2;
    }

    /** Without kotlin-reflect the reference is its own reflection. */
    @Override
    public SuspendMarker computeDelegate() {
        return this;
    }

    /** The reflection object, computed once; a synthetic property is its own. */
    public final SuspendMarker resolveReflection() {
        if (this.syntheticProperty) {
            return this;
        }
        SuspendMarker result = this.delegate;
        if (result == null) {
            result = computeDelegate();
            this.delegate = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReflectiveBase) {
            ReflectiveBase that = (ReflectiveBase) other;
            return getKotlinReflection().equals(that.getKotlinReflection()) && this.name.equals(that.name)
                    && this.signature.equals(that.signature) && java.util.Objects.equals(this.receiver, that.receiver);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (getKotlinReflection().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
