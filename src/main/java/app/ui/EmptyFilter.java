package app.ui;

/** Defaults of the vivo effect settings ({@link DisplayOptions}): everything off, vendor levels mid-way. */
public final class EmptyFilter {
    private EmptyFilter() {
    }

    public static DisplayOptions empty() {
        return new DisplayOptions(false, true, 3, true, true, true, true, false, 20, 25, 10, 0, 20, DisplayOptions.defaultItems);
    }
}
