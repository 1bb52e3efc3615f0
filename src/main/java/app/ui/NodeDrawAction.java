/*
 * Redraws a labeled item from captured arguments. apply2 casts its first argument to a Composer,
 * unboxes the second and ignores it, and then calls LabeledItem.show with the captured model,
 * label, element and value.
 */
package app.ui;

import kotlin.Unit;

/** Re-invokes {@link LabeledItem#show} with the captured arguments. */
public final class NodeDrawAction extends LambdaBase implements TwoArgFunction {
    public final ContentModel $model;
    public final String $label;
    public final ChainedElement $element;
    public final long $value;
    public final int $changed;

    public NodeDrawAction(ContentModel model, String str, ChainedElement element, long j, int i) {
        super(2);
        this.$model = model;
        this.$label = str;
        this.$element = element;
        this.$value = j;
        this.$changed = i;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The lowest bit of the captured flags is set before spreading; e.g. 6 becomes 7.
        LabeledItem.show(this.$model, this.$label, this.$element, this.$value, composer2, BandsScreen.spreadBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
