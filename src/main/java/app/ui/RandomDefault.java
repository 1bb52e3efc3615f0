package app.ui;

/** The default random source (Kotlin's {@code Random.Default}): draws from the platform's thread-local generator. */
public final class RandomDefault {
    public static final RandomDefault INSTANCE = new RandomDefault();

    private RandomDefault() {
    }

    public final int nextInt(int until) {
        return Randoms.platform.getRandom().nextInt(until);
    }

    public final float nextFloat() {
        return Randoms.platform.getRandom().nextFloat();
    }
}
