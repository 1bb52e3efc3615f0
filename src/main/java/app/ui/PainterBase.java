package app.ui;

/**
 * Something that draws into a box (Compose's {@code Painter}): its intrinsic size, and its drawing
 * with an alpha and a colour filter, which are passed on only when they change.
 */
public abstract class PainterBase implements PlaybackTarget {
    private float appliedAlpha = 1.0f;
    private BlendModeColorFilter appliedColorFilter;

    /** The size the painter would like, packed floats (unspecified when it has none). */
    public abstract long getIntrinsicSize();

    public abstract void draw(Animator scope);

    public void setAlpha(float alpha) {
    }

    public void setColorFilter(BlendModeColorFilter colorFilter) {
    }

    /** Draws with {@code alpha} and {@code colorFilter}. */
    public final void drawWith(Animator scope, float alpha, BlendModeColorFilter colorFilter) {
        if (appliedAlpha != alpha) {
            setAlpha(alpha);
            appliedAlpha = alpha;
        }
        if (appliedColorFilter != colorFilter) {
            setColorFilter(colorFilter);
            appliedColorFilter = colorFilter;
        }
        draw(scope);
    }
}
