package app.ui;

import java.util.List;

/** A run of a numeric text: its key, its tokens, and whether it is a separator run. */
public final class TextGroup {
    public final String key;
    public final List tokens;
    public final boolean separator;

    public TextGroup(String key, List tokens, boolean separator) {
        this.key = key;
        this.tokens = tokens;
        this.separator = separator;
    }
}
