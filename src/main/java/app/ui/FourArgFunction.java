package app.ui;

public interface FourArgFunction extends Marker5 {
    /**
     * Takes four untyped arguments, and implementations cast them as needed.
     */
    Object invoke(Object first, Object second, Object third, Object fourth);
}
