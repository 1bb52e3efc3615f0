package app.ui;

/** Reads a hidden string of the screens ({@link StringDecoders#decode}). */
public final class AlarmState {
    private AlarmState() {
    }

    public static String toDecodedString(byte[] data, byte[] key) {
        return StringDecoders.decode(data, key);
    }
}
