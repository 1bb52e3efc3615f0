package a;

/**
 * Context element keyed by {@code h1._OO} that exposes a single float value.
 */
public interface RF extends Ug {
    @Override
    default Vg getKey() {
        return h1._OO;
    }

    float oOO();
}
