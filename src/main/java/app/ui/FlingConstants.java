package app.ui;

/** Constants of the platform fling curve. */
public final class FlingConstants {
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    public static final float INFLEXION = 0.35f;
    public static final float GRAVITY = 9.80665f;

    private FlingConstants() {
    }
}
