/*
 * Holds a piece of annotated text together with an alternative substitution, a flag saying which
 * one is shown, and an optional cached paragraph layout. Equality and hashing cover all four
 * fields.
 */
package app.ui;

public final class TextSubstitutionValue {
    public final AnnotatedText original;
    /**
     * Starts false, so the original text is shown first.
     */
    public boolean isShowingSubstitution;
    /**
     * Null until a layout is cached. Because it takes part in equals and hashCode, setting it
     * changes both results.
     */
    public ParagraphMeasurer layoutCache;
    public AnnotatedText substitution;

    public TextSubstitutionValue(AnnotatedText annotatedText, AnnotatedText annotatedText2) {
        this.original = annotatedText;
        this.substitution = annotatedText2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!Preconditions.areEqual(this.original, textSubstitutionValue.original) || !Preconditions.areEqual(this.substitution, textSubstitutionValue.substitution) || this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        ParagraphMeasurer paragraphMeasurer = this.layoutCache;
        ParagraphMeasurer paragraphMeasurer2 = textSubstitutionValue.layoutCache;
        return Preconditions.areEqual(paragraphMeasurer, paragraphMeasurer2);
    }

    @Override
    public final int hashCode() {
        int result;
        // original and substitution are dereferenced directly, so hashCode expects both to be
        // non-null. They are combined with the usual factor of 31.
        int hashCode = this.original.hashCode() * 31;
        result = HashUtils.hashBoolean((this.substitution.hashCode() + hashCode) * 31, 31, this.isShowingSubstitution);
        ParagraphMeasurer paragraphMeasurer = this.layoutCache;
        // A null layout cache contributes 0 to the hash.
        return result + (paragraphMeasurer == null ? 0 : paragraphMeasurer.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
