package app.ui;

/** The companion of the layout node as the compact layout files read it before taking its constructor. */
public final class gf {
    public static final gf O = new gf();

    private gf() {
    }
}
