/*
 * A static shared BoundsHolder2 pool; loading the class also constructs a DefaultValues.
 */
package app.ui;

public abstract class PoolHolder {
    public static final BoundsHolder2 pool = new BoundsHolder2(20);

    static {
        new DefaultValues();
    }
}
