package app.ui;

import java.util.concurrent.Executor;

/** The emoji font loader's state: the executor it loads on, set under its lock. */
public final class EmojiState {
    public final Object lock = new Object();
    public Executor executor;
}
