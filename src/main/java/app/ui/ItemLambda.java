/*
 * Supplies item content for two indexed lists backed by a shared item list: one variant renders
 * attachments, the other text chips whose selection follows a shared mutable text value. Both
 * variants follow the same sequence: fold the caller's change flags, skip when the composer
 * allows, fetch the item at the index, remember a click callback keyed on its inputs, and render.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ItemLambda extends LambdaBase implements FourArgFunction {
    public final int variant;
    public final List items;
    /**
     * Shared with the click callbacks built below; chips also read it to decide whether they are
     * selected.
     */
    public final MutableValue selectionState;

    public ItemLambda(List items, MutableValue stateProvider, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.selectionState = stateProvider;
    }

    // Variant 0 renders an attachment item; any other variant renders a selectable text chip.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int lambdaChanged;
                // Bits 1 and 2 (mask 6) describe the item scope; if the caller left them unset,
                // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    lambdaChanged = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    lambdaChanged = changed;
                }
                // The same applies to the index in bits 4 and 5 (mask 0x30): 32 if it changed, 16
                // if not.
                if ((changed & 0x30) == 0) {
                    lambdaChanged |= composer.changed(index) ? 32 : 16;
                }
                // A value of 146 under mask 0x93 (bits 2, 16 and 128 set, bit 0 clear) marks the
                // case in which the body may be skipped; any other combination runs it.
                if (composer.shouldExecute(lambdaChanged & 1, (lambdaChanged & 0x93) != 146)) {
                    ChatAttachment attachment = (ChatAttachment) this.items.get(index);
                    composer.startReplaceableGroup(93200216);
                    composer.startReplaceableGroup(-1633490746);
                    // The callback is rebuilt only when the attachment instance changes or nothing
                    // has been remembered yet, so recompositions reuse it.
                    boolean invalid = composer.changedInstance(attachment);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == SharedHolder.sharedInstance) {
                        remembered = new CacheTask(this.selectionState, 1, attachment);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueProvider4 onClick = (ValueProvider4) remembered;
                    // Each startReplaceableGroup must be closed by one end(false) in matching
                    // order, or the composer's group structure goes out of step.
                    composer.end(false);
                    CompositeKeyHash.renderAttachment(attachment, onClick, composer, 8);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int lambdaChanged;
                if ((changed & 6) == 0) {
                    lambdaChanged = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    lambdaChanged = changed;
                }
                if ((changed & 0x30) == 0) {
                    lambdaChanged |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(lambdaChanged & 1, (lambdaChanged & 0x93) != 146)) {
                    String label = (String) this.items.get(index);
                    composer.startReplaceableGroup(351361115);
                    // The shared value is trimmed before being compared with the label, so a value
                    // that differs from the label only by whitespace that trim removes still
                    // selects the chip.
                    boolean isSelected = CommonUtils.areEqual(StringUtils.trim((String) this.selectionState.getValue()).toString(), label);
                    RoundedShape shape = Shapes.getShape(8);
                    long background;
                    // Each branch opens its own group, so the composer can tell which background
                    // path ran; the single end(false) below closes whichever one was opened.
                    if (isSelected) {
                        composer.startReplaceableGroup(-1512680426);
                        background = Color3.withAlpha(0.22F, ThemeColors.getPrimary(composer));
                    } else {
                        composer.startReplaceableGroup(-1512679633);
                        background = ThemeColors.getOnError(composer);
                    }
                    composer.end(false);
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    composer.startReplaceableGroup(-1633490746);
                    // The non-short-circuit | makes both changed() calls run on every pass,
                    // keeping the composer's recorded comparisons in a fixed order.
                    boolean invalid = composer.changed(this.selectionState) | composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == SharedHolder.sharedInstance) {
                        remembered = new CacheTask(label, 2, this.selectionState);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueProvider4 onClick = (ValueProvider4) remembered;
                    composer.end(false);
                    // The surface is made clickable with the remembered callback, and its content
                    // lambda receives the label and the selection flag.
                    AudioAttributesFactory.surface(androidx.compose.foundation.o.oO(modifier, false, null, null, onClick, 7), shape, background, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(2104619838, new ContentLambda12(2, label, isSelected), composer), composer, 0, 6, 1016);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
