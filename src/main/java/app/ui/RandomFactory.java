package app.ui;

import java.util.Random;

/** A source of random numbers over a java.util.Random (Kotlin's AbstractPlatformRandom); implementations give one of the two getters. */
public abstract class RandomFactory {
    public Random getRandom() {
        return provideRandom();
    }

    public Random provideRandom() {
        return getRandom();
    }
}
