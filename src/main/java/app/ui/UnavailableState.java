/*
 * Singleton EffectStatus built with code 3 and a state from StateFactory. All UnavailableState
 * instances are equal and share one constant hash, whatever values reach the superclass.
 */
package app.ui;

public final class UnavailableState extends EffectStatus {
    public static final UnavailableState INSTANCE = new UnavailableState(3,
            StringDecoders.decode(new byte[]{}, new byte[]{}),
            StringDecoders.decode(new byte[]{}, new byte[]{}),
            StateFactory.create());

    public UnavailableState(int i, String str, String str2, ParagraphStyleKey paragraphStyleKey) {
        super(i, str, str2, paragraphStyleKey);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, never on the fields held by EffectStatus.
        if (!(obj instanceof UnavailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return -2136954594;
    }

    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
