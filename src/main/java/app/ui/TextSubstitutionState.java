/*
 * Holds an original text, its mutable substitute, whether the substitute is showing, and a cached
 * paragraph layout. equals compares all four fields, and hashCode combines them in the same order.
 * toString shows only the layout cache and the showing flag.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionState {
    public final String original;
    /**
     * Mutable and part of equals and hashCode, so changing it alters equality and the hash of a
     * stored instance.
     */
    public String substitute;
    public boolean isShowing;
    public ParagraphLayout layoutCache;

    public TextSubstitutionState(String original, String substitute) {
        this.original = original;
        this.substitute = substitute;
        this.isShowing = false;
        this.layoutCache = null;
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache +
                ", isShowingSubstitution=" + this.isShowing + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitutionState)) return false;
        TextSubstitutionState that = (TextSubstitutionState) other;
        if (!Intrinsics.areEqual(this.original, that.original)) return false;
        if (!Intrinsics.areEqual(substitute, that.substitute)) return false;
        if (this.isShowing != that.isShowing) return false;
        if (!Intrinsics.areEqual(this.layoutCache, that.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // original must be non-null here, while a null layoutCache adds 0 to the hash.
        int result = HashHelpers.mixBoolean(HashHelpers.mixString(original.hashCode() * 31, 31, substitute), 31, isShowing);
        return result + (layoutCache != null ? layoutCache.hashCode() : 0);
    }
}
