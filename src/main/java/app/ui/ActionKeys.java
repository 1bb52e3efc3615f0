package app.ui;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of the actions that a sync host may lock for its listeners (names hidden like all strings). */
public final class ActionKeys {
    public static final Set<String> LOCKABLE;

    static {
        Set<String> keys = new LinkedHashSet<>();
        keys.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        LOCKABLE = Collections.unmodifiableSet(keys);
    }

    private ActionKeys() {
    }
}
