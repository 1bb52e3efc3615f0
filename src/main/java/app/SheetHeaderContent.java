/*
 * Composable body for a sheet header. It draws a padded column holding up to two tinted icon
 * slots, then an optional weighted box with a third tinted slot, then a labeled card that wraps
 * bodyContent and trailingContent. apply2 takes the Composer and change flags and emits the column
 * node by hand: start node, create or reuse it, set measure policy, locals, compound hash and
 * modifier, then end. The weighted box node is nested the same way. Each optional slot has its own
 * replace group, so the group layout stays the same whether the slot is null or not.
 */
package app;

import app.ui.BoxFactory;
import app.ui.UiHelpers;
import app.ui.Shapes;

import app.ui.Renderable;

import app.ui.NodeUpdater;

import app.ui.NoOpModifier;

import app.ui.IntrinsicMeasurePolicy;

import app.ui.ColumnMeasurePolicy;

import app.ui.Color3;

import app.ui.Alignment3;

import app.ui.StringFormatter;
import app.ui.Preconditions;
import app.ui.ContentSlot;
import app.ui.Check;
import app.ui.CornerSpec;
import app.ui.TwoArgFunction;
import app.ui.ChainedElement;
import app.ui.ContentLambda3;
import app.ui.Defaults8;
import app.ui.StringDecoders;
import kotlin.Unit;
import app.ui.ApplierBlock;
import app.ui.Composables;
import app.ui.ComposeNodeApplier;
import app.ui.DefaultLocal;
import app.ui.Memo;
import app.ui.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class SheetHeaderContent implements TwoArgFunction
{
    /**
     * Optional slots; a null slot draws nothing, but its replace group is still opened and closed.
     */
    public final ContentSlot firstIcon;
    public final ContentSlot secondIcon;
    public final ContentSlot weightedContent;
    /**
     * Tint colors for the three optional slots, wrapped in Color3 and provided as the content
     * color around each slot.
     */
    public final long firstColor;
    public final long secondColor;
    public final long weightedColor;
    /**
     * Passed together into the card's content lambda.
     */
    public final ContentSlot bodyContent;
    public final ContentSlot trailingContent;
    
    public SheetHeaderContent(final ContentSlot firstIcon, final ContentSlot secondIcon, final ContentSlot weightedContent, final long firstColor, final long secondColor, final long weightedColor, final ContentSlot bodyContent, final ContentSlot trailingContent) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.weightedContent = weightedContent;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.weightedColor = weightedColor;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
    }
    
    @Override
    public final Object apply2(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The body is skipped only when the low two flag bits equal 2 and the composer permits
        // skipping. Flags of 6 give 6 & 3 = 2, so skipToGroupEnd runs instead.
        if ((((Number)o2).intValue() & 0x3) != 0x2 || !composer.getSkipping()) {
            final ChainedElement padded = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 24);
            final CornerSpec defaultCorner = Shapes.createDefaultCorner(16);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Measure policy for the outer column, built from defaultCorner and TOP_BIAS through
            // Memo.remember.
            final ColumnMeasurePolicy remember = Memo.remember(defaultCorner, Alignment3.TOP_BIAS, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The hash and locals are captured before startNode and written into the node once it
            // exists.
            final int currentHash = composer.compoundKeyHash;
            final Renderable applier = composer.getCurrentCompositionLocalMap();
            final ChainedElement combineModifiers = Preconditions.combineModifiers(composer, padded);
            ComposeNodeApplier.CONSTRUCTOR.getClass();
            final DefaultLocal rootFactory = Defaults8.ROOT;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(rootFactory);
            }
            else {
                composer.useNode();
            }
            final ApplierBlock setPolicy = Defaults8.NODE_POLICY;
            NodeUpdater.set(composer, setPolicy, remember);
            final ApplierBlock setApplier = Defaults8.NODE_APPLIER;
            NodeUpdater.set(composer, setApplier, applier);
            final ApplierBlock setCompound = Defaults8.NODE_COMPOUND;
            // The compound hash is rewritten only on insertion or when the remembered value
            // differs, so an unchanged node keeps its stored hash.
            if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), currentHash)) {
                StringFormatter.writeCompositeHash(currentHash, composer, currentHash, setCompound);
            }
            final ApplierBlock setCombined = Defaults8.NODE_COMBINED;
            NodeUpdater.set(composer, setCombined, combineModifiers);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Each startReplaceGroup is matched by end(false) even when the slot is null, so the
            // group count is the same on every pass.
            composer.startReplaceGroup(-349078307);
            final ContentSlot firstIcon = this.firstIcon;
            if (firstIcon != null) {
                UiHelpers.renderIcon(ContentColorProvider.INSTANCE.provides(new Color3(this.firstColor)), Composables.composableLambda(-2085649875, new ContentLambda3(firstIcon, 1), composer), composer, 56);
            }
            composer.end(false);
            composer.startReplaceGroup(-349074689);
            final ContentSlot secondIcon = this.secondIcon;
            if (secondIcon != null) {
                UiHelpers.renderIcon(ContentColorProvider.INSTANCE.provides(new Color3(this.secondColor)), Composables.composableLambda(1338704420, new ContentLambda3(secondIcon, 3), composer), composer, 56);
            }
            composer.end(false);
            composer.startReplaceGroup(-349068162);
            final ContentSlot weightedContent = this.weightedContent;
            if (weightedContent != null) {
                if (!(1.0F > 0.0)) {
                    Check.failArgument("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with fill false gives the box a share of the column's leftover height
                // without forcing it to occupy all of it.
                final LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The inner box aligns its content top-left, and it reuses rootFactory and the
                // column's setters for its own node.
                final IntrinsicMeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignment3.TOP_LEFT, false);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                final int currentHash2 = composer.compoundKeyHash;
                final Renderable applier2 = composer.getCurrentCompositionLocalMap();
                final ChainedElement combineModifiers2 = Preconditions.combineModifiers(composer, element);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rootFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy);
                NodeUpdater.set(composer, setApplier, applier2);
                if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), currentHash2)) {
                    StringFormatter.writeCompositeHash(currentHash2, composer, currentHash2, setCompound);
                }
                NodeUpdater.set(composer, setCombined, combineModifiers2);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                UiHelpers.renderIcon(ContentColorProvider.INSTANCE.provides(new Color3(this.weightedColor)), Composables.composableLambda(2041222568, new ContentLambda3(weightedContent, 5), composer), composer, 56);
                // end(true) closes the box node; the end(false) after it closes the weighted
                // slot's replace group.
                composer.end(true);
            }
            composer.end(false);
            // The card comes after the three slot groups and sits inside the column node that the
            // final end(true) closes.
            UiHelpers.LabeledCardWithDefaults(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0F), Shapes.SPRING_LOW, null, null, 0, 0, Composables.composableLambda(-1805757588, new SlotPairLambda(this.bodyContent, 2, this.trailingContent), composer), composer, 1572918, 60);
            composer.end(true);
        }
        else {
            // Skipping leaves the previously emitted header untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
