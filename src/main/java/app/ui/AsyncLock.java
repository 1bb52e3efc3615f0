package app.ui;

import kotlin.coroutines.Continuation;

/** A lock a coroutine waits for without blocking its thread (kotlinx's Mutex; {@link CoroutineMutex} is the one the app uses). */
public interface AsyncLock {
    /** Takes the lock, suspending while another holder has it. */
    Object lock(Continuation continuation);

    /** Gives the lock back ({@code owner}: the holder it was taken for, or null). */
    void unlock(Object owner);
}
