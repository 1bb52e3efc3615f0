/*
 * Value key pairing an Integer with any object, compared and hashed by both parts; leftKey must be
 * non-null because equals and hashCode call its methods.
 */
package app.ui;

public final class JoinedKey {
    public final Integer leftKey;
    public final Object rightKey;

    public JoinedKey(Integer num, Object obj) {
        this.leftKey = num;
        this.rightKey = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) other;
        return this.leftKey.equals(joinedKey.leftKey) && Preconditions.areEqual(this.rightKey, joinedKey.rightKey);
    }

    @Override
    public final int hashCode() {
        // An enum right part contributes its ordinal rather than its identity-based hashCode, and
        // null contributes 0: left 2 with an enum of ordinal 3 hashes to 2 * 31 + 3 = 65.
        int hash = this.leftKey.hashCode() * 31;
        Object obj = this.rightKey;
        return hash + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.leftKey + ", right=" + this.rightKey + ')';
    }
}
