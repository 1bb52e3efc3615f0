package app.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Produces the blurred wallpaper behind a window: the current wallpaper bitmap, blurred for the window's viewport (null when there is none or it cannot be read). */
public final class ViewportUpdater extends ArityLambda implements TwoArgFunction {
    public final WallpaperMonitor monitor;
    public final MutableValue viewport;
    public Object receiver;
    public int label;

    public ViewportUpdater(WallpaperMonitor monitor, MutableValue viewport, Continuation completion) {
        super(2, completion);
        this.monitor = monitor;
        this.viewport = viewport;
    }

    private Object produce() {
        Bitmap wallpaper = null;
        try {
            Drawable drawable = WallpaperManager.getInstance(monitor.context).peekDrawable();
            if (drawable instanceof BitmapDrawable) {
                wallpaper = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                wallpaper = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, wallpaper.getWidth(), wallpaper.getHeight());
                drawable.draw(new Canvas(wallpaper));
            }
        } catch (RuntimeException e) {
            wallpaper = null;
        }
        ((MutableValue) receiver).setValue(wallpaper == null ? null : new BlurredBitmap(wallpaper, viewport));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ViewportUpdater copy = new ViewportUpdater(monitor, viewport, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((ViewportUpdater) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return produce();
        });
    }
}
