package app.ui;

import android.content.Context;

public final class ContextHolder {

    public static final Deferred2 defaults = new Deferred2();
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkNotNullParameter(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.context = context;
    }
}
