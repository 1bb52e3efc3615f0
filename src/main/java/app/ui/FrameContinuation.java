package app.ui;

/** The continuation a fling's decay animation resumes when it ends (TaggedHolder.runAnimation passes it on). */
public interface FrameContinuation extends kotlin.coroutines.Continuation {
}
