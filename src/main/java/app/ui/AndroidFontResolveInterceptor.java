/*
 * Value type holding one font-weight adjustment: two instances are equal exactly when their
 * adjustments match, and hashCode and toString use only that field, so instances built with the
 * same number are interchangeable as hashed keys.
 */
package app.ui;

public final class AndroidFontResolveInterceptor implements CacheHolder {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isInterceptor = obj instanceof AndroidFontResolveInterceptor;
        if (!isInterceptor) {
            return false;
        }
        AndroidFontResolveInterceptor androidFontResolveInterceptor = (AndroidFontResolveInterceptor) obj;
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // The text is built from the fixed prefix, the adjustment value and a closing ')' handed
        // to StringFormatter.appendField.
        return StringFormatter.appendField(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
