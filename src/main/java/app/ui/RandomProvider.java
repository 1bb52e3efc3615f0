/*
 * Returns the Random stored in a LocalThreadValue, rejecting a null value through
 * checkExpressionValueIsNotNull before the cast.
 */
package app.ui;

import java.util.Random;

public final class RandomProvider extends RandomFactory {
    public final LocalThreadValue threadRandom = new LocalThreadValue(1);

    @Override
    public final Random provideRandom() {
        Object obj = this.threadRandom.get();
        Preconditions.checkExpressionValueIsNotNull(obj, "get(...)");
        return (Random) obj;
    }
}
