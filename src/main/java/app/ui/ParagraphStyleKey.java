/*
 * Value key for a set of paragraph style parameters that also gives each instance a serial id.
 * Equality and hashing use the nine style fields and ignore id. Keys built from the same arguments
 * are therefore equal even though their ids differ.
 */
package app.ui;

public class ParagraphStyleKey {

    /**
     * Shared by all instances and incremented inside the constructor under idLock, so two
     * constructors running at once do not get the same id.
     */
    public static int idCounter;
    public static final EmptyMarker idLock = new EmptyMarker(19);

    public final String fontFamily;

    public final float fontSize;

    public final float lineHeight;

    public final float spacing;

    public final float scale;
    public final GroupNode direction;

    public final long ownerId;

    public final int maxLines;

    public final boolean softWrap;

    public final int id;

    public ParagraphStyleKey(
            String fontFamily,
            float fontSize,
            float lineHeight,
            float spacing,
            float scale,
            GroupNode direction,
            long ownerId,
            int maxLines,
            boolean softWrap
    ) {
        int id;
        // The id is taken before any field is assigned, so the counter advances even if later code
        // in the constructor fails.
        synchronized (idLock) {
            id = idCounter++;
        }
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.spacing = spacing;
        this.scale = scale;
        this.direction = direction;
        this.ownerId = ownerId;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.id = id;
    }

    public int hashCode() {
        // fontFamily and direction must be non-null here, because their own hashCode methods are
        // called.
        int result = 31 * this.fontFamily.hashCode();
        result = StringFormatter.hashFloat(this.fontSize, result, 31);
        result = StringFormatter.hashFloat(this.lineHeight, result, 31);
        result = StringFormatter.hashFloat(this.spacing, result, 31);
        result = StringFormatter.hashFloat(this.scale, result, 31);
        result = (this.direction.hashCode() + result) * 31;
        result = HashUtils.hashLong(result, 31, this.ownerId);
        result = HashUtils.hashInt(this.maxLines, result, 31);
        return Boolean.hashCode(this.softWrap) + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParagraphStyleKey)) {
            return false;
        } else {
            ParagraphStyleKey that = (ParagraphStyleKey) other;
            // fontSize and lineHeight are compared through Dp.compare, while spacing and scale use
            // ==. Under ==, NaN never matches and 0.0 matches -0.0.
            return Checks.sameString(this.fontFamily, that.fontFamily) && Dp.compare(this.fontSize, that.fontSize) && Dp.compare(this.lineHeight, that.lineHeight) && this.spacing == that.spacing && this.scale == that.scale && this.direction.equals(that.direction) && Color3.equalsLong(this.ownerId, that.ownerId) && this.maxLines == that.maxLines && this.softWrap == that.softWrap ? true : false;
        }
    }
}
