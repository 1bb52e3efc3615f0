// Stand-in for androidx.core.graphics.drawable.IconCompat, written from the app's callers
// (NotificationAction), not from the library's source.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;

/** An icon given by a drawable resource of the app, or by a platform {@link Icon}. */
public class IconCompat {
    /** Kind of icon: -1 wraps a platform {@link Icon} held in {@link #O}; 2 is a resource. */
    public int o = -1;
    /** The wrapped platform icon when {@link #o} is -1. */
    public Object O;
    /** The resource id when {@link #o} is 2. */
    public int I;

    /** An icon for a drawable resource of the app. */
    public static IconCompat o(int resId) {
        IconCompat icon = new IconCompat();
        icon.o = 2;
        icon.I = resId;
        return icon;
    }

    /** The resource id of a resource icon. */
    public int O() {
        if (o == -1) {
            return ((Icon) O).getResId();
        }
        if (o != 2) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return I;
    }
}
