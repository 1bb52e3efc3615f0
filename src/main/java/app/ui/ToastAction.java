package app.ui;

import android.content.Context;

import kotlin.Unit;

/** Runs the share launcher, where the panel was handed one (the vivo panel's is lost with its parent). */
public final class ToastAction extends LambdaBase implements ValueProvider4 {
    public final ValueProvider4 launcher;
    public final Context context;
    public final boolean isDark;
    public final int kind;

    public ToastAction(ValueProvider4 launcher, Context context, boolean isDark, int kind) {
        super(0);
        this.launcher = launcher;
        this.context = context;
        this.isDark = isDark;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.launcher != null) {
            this.launcher.invoke();
        }
        return Unit.INSTANCE;
    }
}
