/*
 * Supplies a lazily built value for each thread. Kind 0 builds a FrameDispatcher from the thread's
 * Choreographer and an async Handler on its Looper and combines it with the dispatcher's frame
 * clock; any other kind gives each thread its own Random.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class LocalThreadValue extends ThreadLocal {
    public final int kind;

    public LocalThreadValue(int p1) {
        super();
        this.kind = p1;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Object dispatcherScope = FrameDispatcher.dispatcherScope;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                if (myLooper == null) {
                    // Threads without a Looper fail here. ThreadLocal stores a value only when
                    // initialValue returns, so a later get on that thread tries again.
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = Handler.createAsync(myLooper);
                FrameDispatcher dispatcher = new FrameDispatcher(instance, handler);
                return ScopeProvider.combine(dispatcher, dispatcher.frameClock);
            }
            default:
                return new Random();
        }
    }
}
