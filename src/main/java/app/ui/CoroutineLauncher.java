package app.ui;

/** {@link CoroutineBuilders} under the name some callers give it (its statics, inherited). */
public final class CoroutineLauncher extends CoroutineBuilders {
    private CoroutineLauncher() {
    }
}
