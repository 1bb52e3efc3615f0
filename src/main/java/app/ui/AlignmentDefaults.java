package app.ui;

import java.util.Collections;
import java.util.Map;

/** Default alignment values: the end bias, and no alignment lines for a measured layout. */
public abstract class AlignmentDefaults extends Alignments {
    public static final Map DEFAULT = Collections.emptyMap();
}
