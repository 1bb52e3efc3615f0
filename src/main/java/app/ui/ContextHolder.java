package app.ui;

import android.content.Context;

public final class ContextHolder {

    public static final CoroutineMutex defaults = new CoroutineMutex();
    /** The dispatcher fonts load on (Compose's font matcher runs on Dispatchers.Default). */
    public static final ContextElement value = Dispatchers.DEFAULT;
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkNotNullParameter(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.context = context;
    }
}
