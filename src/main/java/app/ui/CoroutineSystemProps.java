package app.ui;

/** kotlinx's system properties as the app reads them (0 where unset). */
public final class CoroutineSystemProps {
    public static final int flag = Integer.getInteger("kotlinx.coroutines.flag", 0);

    private CoroutineSystemProps() {
    }
}
