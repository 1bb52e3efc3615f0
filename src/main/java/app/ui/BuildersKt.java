package app.ui;

/** The coroutine builders under kotlinx's file-class name, as some callers spell them: {@link CoroutineBuilders}. */
public final class BuildersKt extends CoroutineBuilders {
    private BuildersKt() {
    }
}
