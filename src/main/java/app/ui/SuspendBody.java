package app.ui;

import kotlin.coroutines.Continuation;

/**
 * The suspending calls of a nested-scroll connection: {@code onPreFling(available)} and
 * {@code onPostFling(consumed, available)}, velocities packed in longs; each returns the
 * velocity it consumed (packed, boxed).
 */
public interface SuspendBody {
    Object invoke(long available, Continuation continuation);

    Object invoke(long consumed, Object available, Continuation continuation);
}
