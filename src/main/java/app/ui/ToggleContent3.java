/*
 * Composes a column of toggle controls from five constructor values, emitting each layout node by
 * hand through the Composer. A top row holds a weighted column with a title and a status line
 * chosen by checked, plus a Toggle fed checked and onLongClick. A second row holds a label and a
 * Surface tinted by disabled. Below come a description, a hint only when checked and not disabled,
 * and a Button wired to onClick only when not disabled. useAltLabels picks between two strings for
 * every text, and invoke adapts the generic three-argument call to Content.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * All inputs are final and read fresh on each Content call, so a changed state needs a new
 * instance.
 */
public final class ToggleContent3 implements TripleFunction {
    public final boolean checked;
    public final boolean disabled;
    public final ValueProvider4 onClick;
    public final Function1 onLongClick;
    public final boolean useAltLabels;

    public ToggleContent3(boolean useAltLabels, boolean checked, boolean disabled, ValueProvider4 onClick, Function1 onLongClick) {
        this.useAltLabels = useAltLabels;
        this.checked = checked;
        this.disabled = disabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public final void Content(ComposeScope4 scope, Composer composer, int i) {
        // A null scope throws here, before any node is started.
        Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Work is skipped only when i & 17 equals 16 and the composer allows skipping; for example
        // i = 16 can skip, while i = 17 or i = 0 always recomposes.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            ChainedElement columnModifier = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 20);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Measurer verticalBias = ChatHelper.ALIGN_START;
            ColumnPolicy columnMeasurePolicyRemember = Memo.remember(Shapes.createDefaultCorner(14), verticalBias, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize = Preconditions.II1(composer, columnModifier);
            ComposeNodeApplier.CONSTRUCTOR.getClass();
            DefaultLocal primary = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Outer column node: opened here and closed by the last endNode at the bottom, with
            // both rows and the lower texts nested inside it.
            composer.startReusableNode();
            // A fresh node is built from the factory only on first insertion; on recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(primary);
            } else {
                composer.useNode();
            }
            ApplierBlock applier2 = StringFormatter.createSetter(composer, columnMeasurePolicyRemember, composer, applier);
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips this setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringFormatter.updateSetter(currentCompositeKeyHash, composer, currentCompositeKeyHash, applier2);
            }
            // The modifier is applied last, after the measure policy and composition locals are
            // set.
            ComposeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // First row: SpaceBetween with vertical centering pushes the text column to the start
            // and the Toggle to the end.
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE);
            HorizontalArrangement spaceBetween = Shapes.getSpaceBetween();
            VerticalAlignment verticalBias2 = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowPolicy rowMeasurePolicyRememberState = RememberCache.rememberState(spaceBetween, verticalBias2, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash2 = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable applier3 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize2 = Preconditions.II1(composer, rowModifier);
            DefaultLocal primary2 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row node nested inside the column; closed by the endNode right after the Toggle.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(primary2);
            } else {
                composer.useNode();
            }
            ApplierBlock applier4 = StringFormatter.createRowSetter(composer, rowMeasurePolicyRememberState, composer, applier3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                StringFormatter.updateSetter(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, applier4);
            }
            ComposeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // With the fixed weight 1.0 this check passes; zero or a negative weight would fail
            // here with the given message.
            if (!(1.0f > 0.0d)) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives this column all the row width left after the Toggle.
            ChainedElement weightedModifier = androidx.compose.foundation.layout.o.OoO(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnPolicy columnMeasurePolicyRemember2 = Memo.remember(Shapes.ALIGN_CENTER, verticalBias, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash3 = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable applier5 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize3 = Preconditions.II1(composer, weightedModifier);
            DefaultLocal primary3 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Inner text column, closed by the endNode directly after the status Text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(primary3);
            } else {
                composer.useNode();
            }
            ApplierBlock applier6 = StringFormatter.createSetter(composer, columnMeasurePolicyRemember2, composer, applier5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                StringFormatter.updateSetter(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, applier6);
            }
            ComposeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean altLabels = this.useAltLabels;
            // Title text comes from one of two decoded strings, picked by useAltLabels.
            String title = altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long titleSize = ComposeHelpers.intToLongBits(14);
            FontWeight companion = FontWeight.COMPANION;
            FontWeight fontWeightCreate = BandSetFactory.semiBold();
            // Title is drawn at size 14, semi-bold, in the onSurface color.
            ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), titleSize, fontWeightCreate, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            boolean isChecked = this.checked;
            // Status is one of four strings: checked selects the pair, then useAltLabels selects
            // within it, so checked with alt labels takes the first branch.
            String status = isChecked ? altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long statusSize = ComposeHelpers.intToLongBits(12);
            // The status color depends on checked: createCheckedIcon when true,
            // createUncheckedIcon when false.
            ComposeFunctions.Text(status, null, isChecked ? StringFormatter.createCheckedIcon(composer, -1604858904, composer) : StringFormatter.createUncheckedIcon(composer, -1604858359, composer), statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endNode();
            // The Toggle receives checked and the onLongClick callback; onClick is kept for the
            // button further down.
            AudioAttributesFactory.Toggle(isChecked, this.onLongClick, null, false, null, null, composer, 0, 124);
            // Closes the first row, so the next row becomes a sibling in the outer column.
            composer.endNode();
            // Second row reuses SpaceBetween and the centered alignment: label at the start,
            // tinted Surface at the end.
            ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE);
            HorizontalArrangement spaceBetween2 = Shapes.getSpaceBetween();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowPolicy rowMeasurePolicyRememberState2 = RememberCache.rememberState(spaceBetween2, verticalBias2, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash4 = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable applier7 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize4 = Preconditions.II1(composer, rowModifier2);
            DefaultLocal primary4 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(primary4);
            } else {
                composer.useNode();
            }
            ApplierBlock applier8 = StringFormatter.createRowSetter(composer, rowMeasurePolicyRememberState2, composer, applier7);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                StringFormatter.updateSetter(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, applier8);
            }
            ComposeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            String label = altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(13);
            ComposeFunctions.Text(label, null, ComposeScopeProvider.getOutline(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            RoundedShape roundedShapeRoundedCorner = Shapes.roundedCorner(16);
            boolean isDisabled = this.disabled;
            long alpha;
            // Disabled tints the Surface with onBackground at 15% alpha, enabled uses the
            // highlight color; each branch has its own replace-group key so flipping disabled
            // swaps whole groups.
            if (isDisabled) {
                composer.startReplaceGroup(-1933769199);
                alpha = Color3.withAlpha(0.15f, ComposeScopeProvider.getOnBackground(composer));
            } else {
                composer.startReplaceGroup(-1933768406);
                alpha = ComposeScopeProvider.getHighlight(composer);
            }
            composer.endReplaceGroup();
            // Surface content is a ThemedTextLambda given 10, disabled and useAltLabels.
            AudioAttributesFactory.Surface(null, roundedShapeRoundedCorner, alpha, 0L, 0.0f, 0.0f, null, null, false, null, Composables.composableLambda(818074019, new ThemedTextLambda(10, isDisabled, altLabels), composer), composer, 0, 6, 1017);
            // Closes the second row; the remaining texts and button sit directly in the outer
            // column.
            composer.endNode();
            String description = altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long descriptionSize = ComposeHelpers.intToLongBits(12);
            // Description always shows, size 12, in the onSurfaceDisabled color.
            ComposeFunctions.Text(description, null, ComposeScopeProvider.getOnSurfaceDisabled(composer), descriptionSize, null, null, 0L, null, ComposeHelpers.intToLongBits(17), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // The replace group is opened whether or not the hint is emitted, keeping slot
            // positions stable as checked or disabled flip.
            composer.startReplaceGroup(-91163287);
            // Hint shows only for checked and enabled: checked=true, disabled=false shows it;
            // checked=true, disabled=true hides it.
            if (isChecked && !isDisabled) {
                String hint = altLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                long hintSize = ComposeHelpers.intToLongBits(12);
                ComposeFunctions.Text(hint, null, ComposeScopeProvider.getHintColor(composer), hintSize, null, null, 0L, null, ComposeHelpers.intToLongBits(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-91147882);
            // A disabled card gets no button, so onClick can't fire then.
            if (!isDisabled) {
                Indication buttonTheme = Buttons.THEME;
                // Button colors come from primary at 20% alpha and full primary.
                LongQuad buttonColorsCreateColors = Buttons.createColors(Color3.withAlpha(0.2f, ComposeScopeProvider.getPrimary(composer)), ComposeScopeProvider.getPrimary(composer), 0L, 0L, composer, 12);
                RoundedShape roundedShapeRoundedCorner2 = Shapes.roundedCorner(12);
                // onClick drives the Button; its label is a TextContent given 0 and useAltLabels.
                AudioAttributesFactory.Button(this.onClick, androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), false, roundedShapeRoundedCorner2, buttonColorsCreateColors, null, null, null, Composables.composableLambda(-177903401, new TextContent(0, altLabels), composer), composer, 805306416, 484);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the top of Content.
            composer.endNode();
            return;
        }
        // Skipping keeps the previous output for this whole group untouched.
        composer.skipToGroupEnd();
    }

    @Override // app.ui.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast to the scope, the Composer and a Number for the flags; a value of
        // another type throws ClassCastException.
        Content((ComposeScope4) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
