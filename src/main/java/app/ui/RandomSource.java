/*
 * A serializable random source whose nextFloat delegates to nextFloat2, which reads from the
 * instance returned by RandomBase.random.get().
 */
package app.ui;

import java.io.Serializable;

public final class RandomSource extends RandomBase implements Serializable {
    public final float nextFloat2() {
        return RandomBase.random.get().nextFloat();
    }

    public final float nextFloat() {
        return nextFloat2();
    }

    public RandomSource() {
        super(0);
    }
}
