/*
 * Composable content block for a toolbar. Inside a box carrying semantics derived from the layout
 * and direction, it places a scrollable, padded column, provides three composition locals and
 * renders the content slot within them. The column's bottom padding and the padding local both
 * depend on whether the layout is START or END. When showBorder is set, a second box built from
 * boxScope's element, with its own remembered semantics, receives onClick. The whole body is
 * skipped when the changed bits and the composer allow it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

public final class ToolbarContent implements TripleFunction {
    public final ToolbarLayout state;
    public final Mode direction;
    public final float padding;
    public final boolean showBorder;
    public final ValueProvider4 onClick;
    public final StateValue2 enabledState;
    public final ContentSlot content;

    public ToolbarContent(ToolbarLayout toolbarLayout, Mode mode, float padding, boolean showBorder,
                          ValueProvider4 valueProvider4, StateValue2 stateValue2, ContentSlot contentSlot) {
        this.state = toolbarLayout;
        this.direction = mode;
        this.padding = padding;
        this.showBorder = showBorder;
        this.onClick = valueProvider4;
        this.enabledState = stateValue2;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope4 composeScope2 = (ComposeScope4) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        byte[] nameBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        Preconditions.requireNonNull(composeScope2, StringDecoders.decode(nameBytes, keyBytes));
        // Looks at bits 0 and 4 of the changed mask. With changed = 16, where bit 4 is set and bit
        // 0 clear, and skipping allowed, the block jumps to the group end.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            FillElement fillElement = androidx.compose.foundation.layout.I.l;
            composer.startReplaceableGroup(-1633490746);
            // The semantics lambda is rebuilt only when the layout or direction ordinal changed or
            // nothing is remembered yet; otherwise the remembered lambda is reused.
            boolean changed = composer.changed(this.state.ordinal()) | composer.changed(this.direction.ordinal());
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = SharedHolder.sharedInstance;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new SemanticsLambda2(this.state, this.direction, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // Closes the replaceable group opened above; groups must stay balanced or the
            // composer's slot table breaks.
            composer.end(false);
            ChainedElement appendSemantics = SemanticsExt.appendSemantics(fillElement, false, function1);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            AbstractMeasuredElement boxMeasurePolicy = BoxFactory.boxMeasurePolicy(ChatHelper.TOP_START, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash and current locals are read before the node starts and are then stored
            // into it through the applier blocks.
            int boxKeyHash = composer.compoundKeyHash;
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = Preconditions.materialize(composer, appendSemantics);
            DefaultLocal composeNodeApplier = ComposeNodeApplier.CONSTRUCTOR;
            composeNodeApplier.getClass();
            DefaultLocal defaultLocal = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // A node is created on first insertion and reused on later compositions; the column
            // below follows the same pattern.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock = Defaults8.colorPressed;
            ComposeUpdater.set(composer, applierBlock, boxMeasurePolicy);
            ApplierBlock applierBlock2 = Defaults8.colorEnd;
            ComposeUpdater.set(composer, applierBlock2, boxLocals);
            ApplierBlock applierBlock3 = Defaults8.colorDisabled;
            // The compound key hash is written only while inserting or when the remembered value
            // differs from it.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                StringFormatter.updateCompoundKeyHash(boxKeyHash, composer, boxKeyHash, applierBlock3);
            }
            ApplierBlock applierBlock4 = Defaults8.colorStart;
            ComposeUpdater.set(composer, applierBlock4, materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            androidx.compose.foundation.layout.O boxScope = androidx.compose.foundation.layout.O.o;
            ChainedElement applyScroll = UiHelpers2.applyScroll(fillElement, UiHelpers2.rememberScrollState(composer), true);
            float topPadding = 6;
            ToolbarLayout toolbarLayout = this.state;
            ToolbarLayout toolbarLayout2 = ToolbarLayout.START;
            boolean sideAligned = toolbarLayout == toolbarLayout2 || toolbarLayout == ToolbarLayout.END;
            float sidePadding = this.padding;
            // The top padding is 6. START or END layouts get 12 plus padding at the bottom and
            // other layouts a fixed 16, so padding 8 at START gives a bottom of 20.
            float bottomPadding = sideAligned ? 12 + sidePadding : 16;
            ChainedElement paddedElement = androidx.compose.foundation.layout.o.OoO(applyScroll, 0.0f, topPadding, 0.0f, bottomPadding, 5);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            AlignmentMode spacing3 = Shapes.ALIGN_CENTER;
            ColumnMeasurePolicy remember = Memo.remember(spacing3, ChatHelper.ALIGN_START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize2 = Preconditions.materialize(composer, paddedElement);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, applierBlock, remember);
            ComposeUpdater.set(composer, applierBlock2, columnLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                StringFormatter.updateCompoundKeyHash(columnKeyHash, composer, columnKeyHash, applierBlock3);
            }
            ComposeUpdater.set(composer, applierBlock4, materialize2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ProviderEntry[] providerEntryArr = new ProviderEntry[3];
            ProviderEntry createRequest = UiComponents.paddingSmallLocal.createRequest(Boolean.TRUE);
            ValueWrapper valueWrapper = ItemPicker.defaultConfig;
            // The padding local receives the padding only for START or END and 0 otherwise, which
            // matches the bottom-padding rule.
            if (this.state != toolbarLayout2 && this.state != ToolbarLayout.END) {
                sidePadding = 0;
            }
            providerEntryArr[0] = createRequest;
            providerEntryArr[1] = valueWrapper.createRequest(new Dp(sidePadding));
            ValueWrapper valueWrapper2 = ElevationSupport.ShadowLocalOwner;
            Boolean bool = (Boolean) this.enabledState.getValue();
            // The state value must be non-null, because unboxing a null Boolean throws.
            bool.booleanValue();
            providerEntryArr[2] = valueWrapper2.createRequest(bool);
            // The content slot and layout reach the composed body through
            // ComposableContentWrapper, running inside the three provided locals.
            UiHelpers.provideLocals(providerEntryArr, Composables.composableLambda(644373653, new ComposableContentWrapper(this.content, this.state, 0), composer), composer, 56);
            // Closes the column node; the border box below therefore sits inside the outer box,
            // after the column.
            composer.end(true);
            composer.startReplaceableGroup(-1083254325);
            if (this.showBorder) {
                ChainedElement matchParent = boxScope.O();
                composer.startReplaceableGroup(1849434622);
                Object rememberedValue2 = composer.rememberedValue();
                // This semantics lambda depends on no input, so it is created once and never
                // replaced.
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new MediaTaskDispatcher(8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function12 = (Function1) rememberedValue2;
                composer.end(false);
                BoxFactory.box(androidx.compose.foundation.o.oO(SemanticsExt.appendSemantics(matchParent, false, function12), false, null, null, this.onClick, 7), composer, 0);
            }
            composer.end(false);
            // Closes the outer box node opened at the start of the body.
            composer.end(true);
        } else {
            // Nothing changed, so all of the group's previous output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
