/*
 * Returns the calling thread's ThreadLocalRandom on each getRandom call, so random values come
 * from per-thread generators with no shared lock.
 */
package app.ui;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource
extends RandomFactory {
    @Override
    public final Random getRandom() {
        Random random;
        Random random2 = random = ThreadLocalRandom.current();
        Preconditions.checkNotNullExpressionValue(random2, "current(...)");
        return random2;
    }
}
