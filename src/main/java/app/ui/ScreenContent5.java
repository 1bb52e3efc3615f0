/*
 * Renders a settings column inside the given scope. It first sets up a column layout node, then
 * emits four setting rows in a fixed order, each with a title and subtitle picked by the dark
 * flag, a boolean read from the ScrollFlags config, a colour, a cached click action and slider
 * content. The three MutableValue states are shared by all four rows; each row's StateAction and
 * SliderContent2 receive the same three states plus an index from 0 to 3 that tells the rows
 * apart.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScreenContent5 implements TripleFunction {
    public final boolean dark;
    public final ScrollFlags config;
    public final long colorValue;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final MutableValue stateC;

    public ScreenContent5(boolean dark, ScrollFlags config, long colorValue, MutableValue a, MutableValue b, MutableValue c) {
        this.dark = dark;
        this.config = config;
        this.colorValue = colorValue;
        this.stateA = a;
        this.stateB = b;
        this.stateC = c;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Marker6 scope = (Marker6) first;
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ChainedElement modifier = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
        CornerSpec pressed = Shapes.createDefaultCorner(12);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Builds the column's measure policy from a 12-unit corner spec and
        // ChatHelper.ALIGN_START; it is handed to the node setter below.
        ColumnMeasurePolicy measurePolicy = Memo.remember(pressed, ChatHelper.ALIGN_START, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int compositeKey = composer.compoundKeyHash;
        Renderable applier = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.materialize(composer, modifier);
        NodeKeys.COMPANION.getClass();
        DefaultLocal context = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // While inserting, a new node is created from the primary factory; on later passes the
        // existing node is reused instead.
        composer.startDefaults();
        if (composer.getInserting()) {
            composer.createNode(context);
        } else {
            composer.useNode();
        }
        ApplierBlock setter = StringFormatter.createSetter(composer, measurePolicy, composer, applier);
        // The compound key hash is written only on first insertion or when the remembered value no
        // longer equals it, so an unchanged key is not rewritten on every pass.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), compositeKey)) {
            StringFormatter.updateSetter(compositeKey, composer, compositeKey, setter);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), materialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean isDark = this.dark;
        // Both title and subtitle switch on the same dark flag, and each of the four rows repeats
        // this choice.
        String titleA = isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String subtitleA = isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        ScrollFlags cfg = this.config;
        boolean expanded = cfg.expanded;
        // All four action groups share this key, so they are told apart only by their position in
        // the call sequence; the rows must keep this order.
        composer.startReplaceableGroup(-1746271574);
        MutableValue valueA = this.stateA;
        boolean changedA = composer.changed(valueA);
        MutableValue valueB = this.stateB;
        // The non-short-circuit | makes every changed call run on each pass, even after an earlier
        // state already reported a change.
        boolean changedAB = changedA | composer.changed(valueB);
        MutableValue valueC = this.stateC;
        boolean changedABC = changedAB | composer.changed(valueC);
        Object cachedA = composer.rememberedValue();
        EmptyMarker empty = SharedHolder.sharedInstance;
        // The cached action is reused unless a state changed or the slot still holds the shared
        // empty marker, in which case a new StateAction with index 0 is built and stored.
        if (changedABC || cachedA == empty) {
            cachedA = new StateAction(valueA, valueB, valueC, 0);
            composer.updateRememberedValue(cachedA);
        }
        Function1 actionA = (Function1) cachedA;
        composer.endReplaceableGroup();

        boolean darkFlag;
        ScrollFlags cfg2;
        MutableValue valueD;
        MutableValue valueE;
        // darkFlag, cfg2 and valueD through valueH are only inline aliases of isDark, cfg and the
        // three states; every row passes the states to SliderContent2 in the order B, A, C but to
        // StateAction in the order A, B, C.
        ContentSlot content = Composables.composableLambda(-1715171112, new SliderContent2(darkFlag = isDark, cfg2 = cfg, valueB, valueD = valueA, valueE = valueC, 0), composer);
        // The first row's colour is the one supplied to the constructor, and its boolean is the
        // config's expanded value.
        ScopeProvider.renderSettingRow(titleA, subtitleA, expanded, this.colorValue, actionA, content, composer, 196608);

        String titleB = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String subtitleB = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean pinned = cfg2.pinned;
        // The second row uses a fixed colour built from a literal and the config's pinned value.
        long color1 = Preconditions.colorOf(4278235391L);
        composer.startReplaceableGroup(-1746271574);
        boolean changedD = composer.changed(valueD) | composer.changed(valueB) | composer.changed(valueE);
        Object cachedB = composer.rememberedValue();
        if (changedD || cachedB == empty) {
            // Same caching rule as the first row, with index 1.
            cachedB = new StateAction(valueD, valueB, valueE, 1);
            composer.updateRememberedValue(cachedB);
        }
        Function1 actionB = (Function1) cachedB;
        composer.endReplaceableGroup();
        MutableValue valueF;
        MutableValue valueG;
        ScopeProvider.renderSettingRow(titleB, subtitleB, pinned, color1, actionB, Composables.composableLambda(1260989505, new SliderContent2(darkFlag, cfg2, valueF = valueB, valueD, valueG = valueE, 1), composer), composer, 199680);

        String titleC = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String subtitleC = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean focusable = cfg2.focusable;
        // The third row's colour comes from the composer's current highlight rather than a
        // literal.
        long highlight = ComposeScopeProvider.getHighlight(composer);
        composer.startReplaceableGroup(-1746271574);
        boolean changedE = composer.changed(valueD) | composer.changed(valueF) | composer.changed(valueG);
        Object cachedC = composer.rememberedValue();
        if (changedE || cachedC == empty) {
            cachedC = new StateAction(valueD, valueF, valueG, 2);
            composer.updateRememberedValue(cachedC);
        }
        Function1 actionC = (Function1) cachedC;
        composer.endReplaceableGroup();
        MutableValue valueH;
        ScopeProvider.renderSettingRow(titleC, subtitleC, focusable, highlight, actionC, Composables.composableLambda(-610872224, new SliderContent2(darkFlag, cfg2, valueF, valueD, valueH = valueG, 2), composer), composer, 196608);

        String titleD = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String subtitleD = darkFlag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean visible = cfg2.visible;
        long color2 = Preconditions.colorOf(4294918273L);
        composer.startReplaceableGroup(-1746271574);
        boolean changedF = composer.changed(valueD) | composer.changed(valueF) | composer.changed(valueH);
        Object cachedD = composer.rememberedValue();
        // The fourth row repeats the caching rule with index 3 and reads the config's visible
        // value.
        if (changedF || cachedD == empty) {
            cachedD = new StateAction(valueD, valueF, valueH, 3);
            composer.updateRememberedValue(cachedD);
        }
        Function1 actionD = (Function1) cachedD;
        composer.endReplaceableGroup();
        ScopeProvider.renderSettingRow(titleD, subtitleD, visible, color2, actionD, Composables.composableLambda(1812233343, new SliderContent2(darkFlag, cfg2, valueF, valueD, valueH, 3), composer), composer, 199680);

        // Closes the group once all four rows have been emitted.
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }
}
