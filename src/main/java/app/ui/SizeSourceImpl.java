package app.ui;

/** A size (packed int width, height). */
public final class SizeSourceImpl implements SizeSource {
    public final long size;

    public SizeSourceImpl(long size) {
        this.size = size;
    }
}
