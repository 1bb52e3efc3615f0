package app.ui;

/** A closed range of floats (kotlin's {@code rangeTo}) under the name the report view builds its ranges by. */
public final class LightingColorAttributes {
    private LightingColorAttributes() {
    }

    public static FloatRange range(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }
}
