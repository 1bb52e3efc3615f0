/*
 * Draws a settings screen for one entry (a CodeTable) as a Compose lambda. invoke takes padding,
 * composer and change flags, and either skips or emits an outer node. That node holds a header
 * node (logo, title, a tinted surface with the entry and label, and the entry's description), then
 * five cards, then a footer node with two small texts. The constructor fixes every field. invoke
 * hands the fields to the card content lambdas and to two remembered click handlers, so the
 * callbacks onToggle, onDelete and onEdit reach the cards only through those lambdas.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;

import com.zaldenex.app.R;

/**
 * Every field is final and set once, and invoke reads them on each recomposition, so changing any
 * of them needs a new instance.
 */
public final class AvoidanceSettingsPanel implements TripleFunction {
    public final Context context;
    public final boolean enabled;
    /**
     * May be null; invoke then draws the ic_launcher mipmap resource in its place.
     */
    public final AndroidImageBitmap logo;
    /**
     * Its description is drawn under the header, and it is passed to the header surface and to
     * three of the cards.
     */
    public final CodeTable entry;
    public final String label;
    public final MutableValue onToggle;
    public final StateValue2 navigator;
    public final ContextProvider handler;
    public final MutableValue onDelete;
    public final MutableValue onEdit;

    public AvoidanceSettingsPanel(Context context, boolean enabled, AndroidImageBitmap logo, CodeTable entry, String label, MutableValue onToggle, StateValue2 navigator, ContextProvider handler, MutableValue onDelete, MutableValue onEdit) {
        this.context = context;
        this.enabled = enabled;
        this.logo = logo;
        this.entry = entry;
        this.label = label;
        this.onToggle = onToggle;
        this.navigator = navigator;
        this.handler = handler;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        // The three Object arguments are cast without checks, so other types throw
        // ClassCastException here; flagsArg must be a Number.
        PaddingProvider paddingValues = (PaddingProvider) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        Preconditions._o(paddingValues, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When flags has neither the 2 nor the 4 bit set (mask 6), dirty gets 4 if
        // composer.Oo(paddingValues) is true and 2 if false; otherwise flags already carries that
        // state.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.Oo(paddingValues) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // Skip the content when the inputs are unchanged and the composer allows skipping
        if (!((dirty & 19) == 18 && composer.getSkipping())) {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement chainedModifierElement = UiHelpers2._l1(androidx.compose.foundation.layout.o.ooo(androidx.compose.foundation.layout.I.oo(noOpModifier), paddingValues), UiHelpers2.I1(composer));
            // 18 is reused as the Shapes.O argument for the logo and for all five cards.
            float spacing = 18;
            ChainedElement chainedModifierElement2 = androidx.compose.foundation.layout.o.oOo(chainedModifierElement, spacing, 8);
            CornerSpec defaultCornerSpec = Shapes.ll(16);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicy = Memo.o(defaultCornerSpec, Alignment3.OoO, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compositeKeyHash = CompositeKeyHash.I1(composer);
            Renderable coroutineScope = composer.getCurrentCompositionLocalMap();
            ChainedElement mergedLayoutElement = Preconditions.II1(composer, chainedModifierElement2);
            ComposeNodeApplier.O.getClass();
            DefaultLocal defaultLocal = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Each node follows the same sequence: startReusableNode, then createNode when
            // inserting or useNode when reusing, then the update block, the children and a
            // matching endNode. This outer node is closed by the last endNode before the return,
            // and dropping or reordering any pair would leave the composer unbalanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ApplierBlock updateBlock = StringFormatter.oO(composer, columnMeasurePolicy, composer, coroutineScope);
            // The llI step runs on first insertion, or when Preconditions.lIl(rememberedValue,
            // compositeKeyHash) is false.
            if (composer.getInserting() || !Preconditions.lIl(composer.rememberedValue(), compositeKeyHash)) {
                StringFormatter.llI(compositeKeyHash, composer, compositeKeyHash, updateBlock);
            }
            ComposeUpdater.OOo(composer, Defaults8.getColorStart(), mergedLayoutElement);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The header node, nested in the outer one, uses CornerSpec 8 and Alignment3.OOo and
            // is closed by the endNode right after the description text.
            ChainedElement modifier2 = androidx.compose.foundation.layout.I.Oo(noOpModifier);
            ChainedElement chainedModifierElement3 = androidx.compose.foundation.layout.o.OoO(modifier2, 0.0f, 10, 0.0f, 4, 5);
            HorizontalBias2 horizontalAlignment = Alignment3.OOo;
            CornerSpec defaultCornerSpec2 = Shapes.ll(8);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicy2 = Memo.o(defaultCornerSpec2, horizontalAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compositeKeyHash2 = CompositeKeyHash.I1(composer);
            Renderable coroutineScope2 = composer.getCurrentCompositionLocalMap();
            ChainedElement mergedLayoutElement2 = Preconditions.II1(composer, chainedModifierElement3);
            DefaultLocal defaultLocal2 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal2);
            } else {
                composer.useNode();
            }
            ApplierBlock updateBlock2 = StringFormatter.oO(composer, columnMeasurePolicy2, composer, coroutineScope2);
            if (composer.getInserting() || !Preconditions.lIl(composer.rememberedValue(), compositeKeyHash2)) {
                StringFormatter.llI(compositeKeyHash2, composer, compositeKeyHash2, updateBlock2);
            }
            ComposeUpdater.OOo(composer, Defaults8.getColorStart(), mergedLayoutElement2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // A bitmap logo is drawn with AudioBridge.lI, and without one the launcher mipmap is
            // drawn with AudioBridge.ll. Both branches use the same modifier, built from I.ooo
            // with 76 and then ScopeProvider.oOo with Shapes.O(spacing).
            AndroidImageBitmap bitmap = this.logo;
            if (bitmap != null) {
                // The two branches use different replace-group keys so their slots stay apart, and
                // switching between a bitmap and null replaces the image instead of reusing the
                // other branch's state.
                composer.startReplaceGroup(-785468119);
                AudioBridge.lI(bitmap, StringDecoders.decode(new byte[]{}, new byte[]{}), ScopeProvider.oOo(androidx.compose.foundation.layout.I.ooo(noOpModifier, 76), Shapes.O(spacing)), null, composer, 48, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-785139829);
                AudioBridge.ll(ComposeSupport.l1(R.mipmap.ic_launcher, composer), StringDecoders.decode(new byte[]{}, new byte[]{}), ScopeProvider.oOo(androidx.compose.foundation.layout.I.ooo(noOpModifier, 76), Shapes.O(spacing)), null, null, 0.0f, composer, 48, 120);
                composer.endReplaceGroup();
            }
            // The title is drawn at size 22 packed by ComposeHelpers.intToLongBits, with the
            // weight from BandSetFactory.d() and the onSurface color.
            long titleSizeSp = ComposeHelpers.intToLongBits(22);
            FontWeight fontWeight = FontWeight.COMPANION;
            FontWeight fontWeight2 = BandSetFactory.d();
            long onSurface = ComposeScopeProvider.getOnSurface(composer);
            TextComposables.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurface, titleSizeSp, fontWeight2, null, 0, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            ChainedElement wrapContentHeight = androidx.compose.foundation.layout.I.lI(noOpModifier, UiComponents.scaledRowHeight(composer), 0.0f, 2);
            CodeTable avoidanceEntry = this.entry;
            // The surface is tinted with the primary color at 0.14 through Color3.l and uses
            // Shapes.O(12). Its content is a ScreenLambda holding the entry and label, wrapped by
            // Composables.O0 under its own key.
            AudioAttributesFactory._O(wrapContentHeight, Shapes.O((float) 12), Color3.l(0.14f, ComposeScopeProvider.getPrimary(composer)), 0, 0.0f, 0.0f, null, null, false, null, Composables.O0(-1601998352, new ScreenLambda(avoidanceEntry, 6, this.label), composer), composer, 0, 6, 1016);
            String description = avoidanceEntry.description;
            long labelSizeSp = ComposeHelpers.intToLongBits(12);
            long outline = ComposeScopeProvider.getOutline(composer);
            long sizeSp = ComposeHelpers.intToLongBits(16);
            // The entry's description is drawn at size 12 in the outline color, with
            // ColumnAlignment.o(3) and the 16 value also passed.
            TextComposables.Text(description, androidx.compose.foundation.layout.o.oOO(noOpModifier, 20, 0.0f, 2), outline, labelSizeSp, null, null, 0, ColumnAlignment.o(3), sizeSp, 0, false, 0, 0, null, composer, 3120, 6, 129520);
            // Closes the header node, so the cards after it are children of the outer node again.
            composer.endNode();
            ChainedElement modifier3 = androidx.compose.foundation.layout.I.Oo(noOpModifier);
            // The first card's handler is remembered in this replace group. It is rebuilt only
            // when the context instance or enabled changes, or while the slot still holds the
            // SharedHolder.sharedInstance marker; otherwise the same ActionHandler6 is reused
            // across recompositions.
            composer.startReplaceGroup(-1633490746);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            boolean enabled = this.enabled;
            // Using | rather than || means composer.changed(enabled) runs on every pass, so the
            // sequence of change checks stays the same each time.
            boolean changed2 = changed | composer.changed(enabled);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            if (changed2 || rememberedValue == emptyMarker) {
                rememberedValue = new ActionHandler6(context, enabled, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueProvider4 handler2 = (ValueProvider4) rememberedValue;
            composer.endReplaceGroup();
            // handler2 goes into this card's modifier, and the card's content is
            // DeveloperAboutContent with enabled and the entry.
            AudioAttributesFactory.IlI(androidx.compose.foundation.o.oO(modifier3, false, null, null, handler2, 7), Shapes.O(spacing), Composables.IIl(ComposeScopeProvider.getOnSecondary(composer), 0, 0, 0, composer, 0, 14), null, null, Composables.O0(-1691308017, new DeveloperAboutContent(enabled, avoidanceEntry, 0), composer), composer, 196608, 24);
            // The second card has no remembered handler, and its OptionPickerContent receives
            // onToggle, enabled, navigator and context.
            AudioAttributesFactory.IlI(androidx.compose.foundation.layout.I.Oo(noOpModifier), Shapes.O(spacing), Composables.IIl(ComposeScopeProvider.getOnSecondary(composer), 0, 0, 0, composer, 0, 14), null, null, Composables.O0(968368376, new OptionPickerContent(this.onToggle, enabled, this.navigator, context), composer), composer, 196614, 24);
            ChainedElement wrapContentHeight2 = androidx.compose.foundation.layout.I.Oo(noOpModifier);
            // The NavigationAction is keyed only on the context instance, so a change in enabled
            // keeps the same handler.
            composer.startReplaceGroup(5004770);
            boolean changed3 = composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new NavigationAction(context, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueProvider4 handler3 = (ValueProvider4) rememberedValue2;
            composer.endReplaceGroup();
            AudioAttributesFactory.IlI(androidx.compose.foundation.o.oO(wrapContentHeight2, false, null, null, handler3, 7), Shapes.O(spacing), Composables.IIl(ComposeScopeProvider.getOnSecondary(composer), 0, 0, 0, composer, 0, 14), null, null, Composables.O0(541098647, new DeveloperAboutContent(avoidanceEntry, enabled), composer), composer, 196608, 24);
            // The last two cards share handler and context, and EqualizerPanel also gets the entry
            // together with onDelete and onEdit.
            AudioAttributesFactory.IlI(androidx.compose.foundation.layout.I.Oo(noOpModifier), Shapes.O(spacing), Composables.IIl(ComposeScopeProvider.getOnSecondary(composer), 0, 0, 0, composer, 0, 14), null, null, Composables.O0(113828918, new ComposeContentLambda(this.handler, context, enabled), composer), composer, 196614, 24);
            AudioAttributesFactory.IlI(androidx.compose.foundation.layout.I.Oo(noOpModifier), Shapes.O(spacing), Composables.IIl(ComposeScopeProvider.getOnSecondary(composer), 0, 0, 0, composer, 0, 14), null, null, Composables.O0(-313440811, new EqualizerPanel(this.handler, context, avoidanceEntry, this.onDelete, this.onEdit), composer), composer, 196614, 24);
            // The footer node uses CornerSpec 4 and is closed by the endNode after its two texts.
            ChainedElement chainedModifierElement4 = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.Oo(noOpModifier), 0.0f, 12, 1);
            CornerSpec defaultCornerSpec3 = Shapes.ll(4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicy3 = Memo.o(defaultCornerSpec3, horizontalAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compositeKeyHash3 = CompositeKeyHash.I1(composer);
            Renderable coroutineScope3 = composer.getCurrentCompositionLocalMap();
            ChainedElement mergedLayoutElement3 = Preconditions.II1(composer, chainedModifierElement4);
            DefaultLocal defaultLocal3 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal3);
            } else {
                composer.useNode();
            }
            ApplierBlock updateBlock3 = StringFormatter.oO(composer, columnMeasurePolicy3, composer, coroutineScope3);
            if (composer.getInserting() || !Preconditions.lIl(composer.rememberedValue(), compositeKeyHash3)) {
                StringFormatter.llI(compositeKeyHash3, composer, compositeKeyHash3, updateBlock3);
            }
            ComposeUpdater.OOo(composer, Defaults8.getColorStart(), mergedLayoutElement3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Two small lines in the disabled on-surface color, at sizes 11 and 10.
            long xsFontSizeSp = ComposeHelpers.intToLongBits(11);
            long onSurfaceDisabled = ComposeScopeProvider.getOnSurfaceDisabled(composer);
            TextComposables.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurfaceDisabled, xsFontSizeSp, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            long tinyFontSizeSp = ComposeHelpers.intToLongBits(10);
            long onSurfaceDisabled2 = ComposeScopeProvider.getOnSurfaceDisabled(composer);
            TextComposables.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurfaceDisabled2, tinyFontSizeSp, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.endNode();
            // Emitted after the footer and still inside the outer node, with a 16-valued modifier.
            BandSetFactory._OO(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, 16));
            // Closes the outer node; it must come after every child so the node calls stay
            // balanced.
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Reached only when skipping; skipToGroupEnd passes over this group's stored content, so
        // the earlier output stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
