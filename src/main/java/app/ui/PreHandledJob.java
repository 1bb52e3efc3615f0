package app.ui;

import android.os.Build;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandledJob extends ContextElementBase implements PreHandler {
    /**
     * Starts out pointing at the job itself. It is volatile so writes are seen across threads.
     */
    private volatile Object _preHandler = this;

    public PreHandledJob() {
        super(ChatHelper.INSTANCE_6);
    }

    /**
     * On Android 8.0/8.1 (API 26-27) the platform's uncaught-exception pre-handler (the one that logs
     * the crash) sees the failure first, as it would for a thread's uncaught exception.
     */
    @Override
    public void handleException(CompositionRef context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            Method getter = preHandler();
            Object handler = null;
            if (getter != null) {
                try {
                    handler = getter.invoke(null);
                } catch (ReflectiveOperationException ignored) {
                }
            }
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /** Thread.getUncaughtExceptionPreHandler, looked up once (the field holds this job until then). */
    private Method preHandler() {
        Object current = this._preHandler;
        if (current != this) {
            return (Method) current;
        }
        Method found = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                found = method;
            }
        } catch (Throwable ignored) {
        }
        this._preHandler = found;
        return found;
    }
}
