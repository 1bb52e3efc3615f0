/*
 * Random visual parameters drawn once in the constructor from RandomDefaults; the fields are
 * final, so they never change afterwards.
 */
package app.ui;

public final class RandomStyle {
    public final float alpha;
    public final float duration;
    public final float offset;
    public final float rotation;
    public final float sizeA;
    public final float sizeB;
    public final float strokeWidth;

    public RandomStyle() {
        RandomSource randomSource = RandomDefaults.INSTANCE;
        this.sizeA = randomSource.nextFloat();
        this.sizeB = randomSource.nextFloat();
        // If nextFloat returns values from 0 to 1, strokeWidth ranges from 2 to 6, alpha from 0.05
        // to 0.25, offset from 0.05 to 0.2, rotation from 0 to 15 and duration from 25 to 45; a
        // draw of 0.5 gives a stroke width of 4.
        this.strokeWidth = (randomSource.nextFloat() * 4.0f) + 2.0f;
        this.alpha = (randomSource.nextFloat() * 0.2f) + 0.05f;
        this.offset = (randomSource.nextFloat() * 0.15f) + 0.05f;
        this.rotation = randomSource.nextFloat() * 15.0f;
        this.duration = (randomSource.nextFloat() * 20.0f) + 25.0f;
    }
}
