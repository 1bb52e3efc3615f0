package app.ui;

/** Defaults of the vivo effect settings ({@link DisplayOptions}): everything off, vendor levels mid-way. */
public abstract class EmptyFilter {
    protected EmptyFilter() {
    }

    /**
     * Under its protobuf name (Utf8.Processor, see {@link Utf8Processor}): 0 when {@code bytes[index, limit)}
     * is complete, valid UTF-8, else nonzero.
     */
    public abstract int validateUtf8(byte[] bytes, int index, int limit);

    public static DisplayOptions empty() {
        return new DisplayOptions(false, true, 3, true, true, true, true, false, 20, 25, 10, 0, 20, DisplayOptions.defaultItems);
    }

    /** The defaults under the names other files read them by. */
    public static final DisplayOptions Default = empty();

    public static DisplayOptions create() {
        return empty();
    }
}
