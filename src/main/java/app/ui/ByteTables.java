package app.ui;

public abstract class ByteTables {
    public static final int ZERO;

    // Runs the decoder over each table once, when the class is loaded.
    static {
        ZERO = 0;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{},
                new byte[]{});
    }
}
