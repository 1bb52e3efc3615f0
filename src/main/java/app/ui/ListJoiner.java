/*
 * Static list helpers: one always throws UnsupportedOperationException, and the other joins list
 * elements into one string with an optional default separator and element transform.
 */
package app.ui;

import java.util.List;

public abstract class ListJoiner {
    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Bit 0 of the mask selects the default separator, bit 5 drops the element transform
    public static String joinToString(List list, String separator, int checkBounds) {
        Stringifier stringifier = Stringifier.DEFAULT;
        if ((checkBounds & 1) != 0) {
            separator = ", ";
        }
        if ((checkBounds & 0x20) != 0) {
            stringifier = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        // count is increased before the check, so separators go only between elements and an empty
        // list yields an empty string.
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                builder.append(separator);
            }
            if (stringifier != null) {
                builder.append(stringifier.stringify(element));
            } else {
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) element);
                } else if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                } else {
                    builder.append(String.valueOf(element));
                }
            }
        }
        builder.append("");
        return builder.toString();
    }
}
