package app.ui;

/** An area of the screen an item covers, asked whether a pointer position falls in it. */
public interface HitArea {
    /** Whether the packed position (x in the high 32 bits, y in the low, as float bits) lies in the area. */
    boolean contains(long position);
}
