package app.ui;

import java.lang.reflect.Method;

/**
 * An annotated lifecycle observer method (androidx's MethodReference): {@link #kind} is how many
 * arguments it takes (0, 1 = the owner, 2 = the owner and the event), as
 * {@link EventObserverRegistry#invokeHandlers} calls it.
 */
public final class HandlerInfo {
    public final int kind;
    public final Method method;

    public HandlerInfo(int kind, Method method) {
        this.kind = kind;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandlerInfo)) {
            return false;
        }
        HandlerInfo info = (HandlerInfo) other;
        return this.kind == info.kind && this.method.getName().equals(info.method.getName());
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + this.method.getName().hashCode();
    }
}
