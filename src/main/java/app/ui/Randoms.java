package app.ui;

/** Random sources: the default one and the platform's generator it draws from. */
public final class Randoms {
    public static final RandomFactory platform = new ThreadLocalRandomSource();
    public static final RandomDefault Default = RandomDefault.INSTANCE;

    private Randoms() {
    }
}
