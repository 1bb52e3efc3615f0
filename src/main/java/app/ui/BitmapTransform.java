package app.ui;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Applies the current transform (a function of the bitmap held by {@link #transform}) to a loaded
 * bitmap, off the main thread; without one the bitmap is kept as it is.
 */
public final class BitmapTransform extends ArityLambda implements TwoArgFunction {
    public final Bitmap bitmap;
    public final MutableValue transform;

    public BitmapTransform(Bitmap bitmap, MutableValue transform, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.transform = transform;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BitmapTransform(bitmap, transform, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((BitmapTransform) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        Object block = transform == null ? null : transform.getValue();
        if (bitmap == null || !(block instanceof Function1)) {
            return bitmap;
        }
        return ((Function1) block).invoke(bitmap);
    }
}
