package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlag {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
