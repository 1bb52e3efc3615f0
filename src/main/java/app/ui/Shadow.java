/*
 * Shadow description made of a packed color, an offset packed into a long, and a blur radius, with
 * value equality. The no-argument constructor gives blur 0, offset 0 and the color built by
 * Checks.colorOf(4278190080L). DEFAULT and NONE refer to the same instance.
 */
package app.ui;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * Parameters come in the order blur, color, offset, which differs from the field order.
     */
    public Shadow(float f, long j, long j2) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public Shadow() {
        this(0.0f, Checks.colorOf(4278190080L), 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset are compared through their helpers, and the blur radius with float ==.
        return Color3.colorEquals(this.color, shadow.color) && Offset.isEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Folds color and offset into the hash through HashUtils, then adds the blur radius's
        // hash.
        int hash = HashUtils.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        HashUtils.appendLong(this.color, sb, ", offset=");
        sb.append((Object) Offset.toStringImpl(this.offset));
        sb.append(", blurRadius=");
        return StringFormatter.appendFloat(sb, this.blurRadius, ')');
    }

    /**
     * Static initializers run in textual order, so DEFAULT is already set when it is copied here.
     */
    public static final Shadow NONE = DEFAULT;
}
