package app.ui;

import java.util.Random;

/** Kotlin's Random: draws from the calling thread's java.util.Random ({@link #random}). */
public abstract class RandomBase {
    /** Each thread's generator. */
    public static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);
    public final int seedBits;

    protected RandomBase(int seedBits) {
        this.seedBits = seedBits;
    }
}
