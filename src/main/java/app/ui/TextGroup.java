package app.ui;

import java.util.List;

/** A run of a numeric text: its key, its tokens, and whether it is a number run (a chart's {@link LabelEntry}: name, items, stacked). */
public final class TextGroup extends LabelEntry {
    public final String key;
    public final List tokens;
    public final boolean separator;

    public TextGroup(String key, List tokens, boolean separator) {
        super(key, tokens, separator);
        this.key = key;
        this.tokens = tokens;
        this.separator = separator;
    }
}
