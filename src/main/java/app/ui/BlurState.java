package app.ui;

/** What a window surface provides its content: the blurred picture of what lies behind the window (or none). */
public final class BlurState {
    public final BlurredBitmap bitmap;

    public BlurState(BlurredBitmap bitmap) {
        this.bitmap = bitmap;
    }
}
