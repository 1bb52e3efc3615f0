package app.ui;

import java.util.Collections;
import java.util.List;

/** An ordered list of locales (a text style's locale list). */
public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(Collections.emptyList());

    public final List localeList;

    public LocaleSet(List localeList) {
        this.localeList = localeList;
    }

    public final LocaleKey get(int index) {
        return (LocaleKey) localeList.get(index);
    }

    public final int size() {
        return localeList.size();
    }

    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && localeList.equals(((LocaleSet) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < localeList.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(localeList.get(i));
        }
        return sb.toString();
    }
}
