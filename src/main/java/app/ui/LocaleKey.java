/*
 * Wraps a Locale so that equality, hashing and text all go through its language tag; two Locale
 * objects with the same tag therefore act as the same key.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object target) {
        // Null and other types return false before any tag is built.
        if (target == null) return false;
        if (!(target instanceof LocaleKey)) return false;
        if (this == target) return true;
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) target).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
