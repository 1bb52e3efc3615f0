/*
 * Renders several small Compose interface pieces through one Function2. The label picks which body
 * invoke runs, and target and argument are cast to whatever that body needs. Each body first
 * checks the composer's changed flags and skips its group when nothing changed; otherwise it emits
 * layout nodes or calls shared composables, then returns Unit. Some bodies chain together: labels
 * 2 and 4 collect a stats flow into state and wrap a new instance with label 1 or 3, which reads
 * that state, looks up a registry entry and provides it around the activity content. Labels 9 and
 * 12 delegate to the private methods, and every other unmatched label runs the default body.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.ui.screens.DonationActivity;
import com.zaldenex.app.ui.screens.InfoActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance is one parameterised composable body. invoke takes the composer as its first
 * argument and the changed-flag integer as its second. Inside this class, new instances are
 * wrapped by Composables.composableLambda before being handed to Swatch.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own cases, and any other value,
     * including a negative one, runs the default body.
     */
    public final int label;
    /**
     * Cast per label: a VectorImage for 0, a MutableValue of stats for 1, 3 and 8, a SaveSlotStore
     * for 2, 4 and 9, a CodeTable for 5 to 7, a shape for 10, a painter for 11, an optional header
     * slot for 12, and an AppStrings for the default.
     */
    public final Object target;
    /**
     * Cast per label: a String for 0, an activity for 1 to 4 and 9, a value provider for 5, a
     * String for 6, a List for 7, a UiStatsState for 8, and a content slot for 10, 11, 12 and the
     * default.
     */
    public final Object argument;

    /**
     * Takes target before label, unlike the field order, so call sites such as new
     * ScreenLambda(statsState, 1, activity) put the label in the middle.
     */
    public ScreenLambda(Object target, int label, Object argument) {
        this.label = label;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Body for label 9. It collects the stats flow and an achievement flag flow from the
     * SaveSlotStore target into state, seeding the flag from a SharedPreferences counter read
     * synchronously. It remembers one ContextProvider wrapper, then draws Swatch around a
     * StartupLambda that holds both states, the wrapper, the store and the MainActivity argument.
     */
    private final Object showRatingPrompt(Object composerObject, Object changedFlags) {
        boolean reached;
        Composer composer = (Composer) composerObject;
        // When the low two bits of the changed flags equal 2, no parameter changed. For example,
        // flags 6 give 6 & 3 = 2. If the composer is also skipping, the previous output is kept
        // and nothing below runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SaveSlotStore appSettings = (SaveSlotStore) this.target;
            UiStatsState uiStatsState = UiStatsState.DEFAULT;
            // DEFAULT is the value shown until the stats flow first emits.
            MutableValue statsState = StateFactory.createState(appSettings.statsFlow, uiStatsState, null, composer, 48, 2);
            DataStoreProvider dataStoreProvider = SaveSlotStore.Companion;
            MainActivity mainActivity = (MainActivity) this.argument;
            Context applicationContext = mainActivity.getApplicationContext();
            // Fails before any preference read if the activity returns no application context.
            Preconditions.checkNotNull(applicationContext, StringDecoders.decode(new byte[]{}, new byte[]{}));
            dataStoreProvider.getClass();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // True once the stored counter has reached 45
            try {
                // getInt defaults to 0, so a missing key stays below the threshold. For example, a
                // stored 44 gives false, while 45 or 70 gives true. Any exception during the read
                // leaves the flag false instead of aborting composition.
                if (applicationContext.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0) >= 45) {
                    reached = true;
                } else {
                    reached = false;
                }
            } catch (Exception unused) {
                reached = false;
            }
            Boolean reachedValue = reached;
            // The preference result is only the starting value; later emissions of achievementFlow
            // replace it.
            MutableValue achievementState = StateFactory.createState(appSettings.achievementFlow, reachedValue, null, composer, 0, 2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Object rememberedValue = composer.rememberedValue();
            // Comparing against the shared sentinel means the wrapper is built only on first
            // composition, and the stored instance is returned on recomposition. Without the
            // update call it would be rebuilt on every pass.
            if (rememberedValue == SharedHolder.sharedInstance) {
                rememberedValue = UiHelpers.createWrapper(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            ContextProvider wrapper = (ContextProvider) rememberedValue;
            // Passes the two state holders rather than their current values, so StartupLambda
            // reads them during its own composition.
            ColorSchemeKt.Swatch(appSettings, Composables.composableLambda(-13919132, new StartupLambda(statsState, achievementState, wrapper, appSettings, mainActivity, 1), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 12. It emits a column whose children are an optional header box built from
     * target, followed by the argument content invoked with the column scope.
     */
    private final Object drawListContent(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifierCompanion = NoOpModifier.INSTANCE;
            ChainedElement modifier = androidx.compose.foundation.layout.I.oO(modifierCompanion, 1.0F);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.TOP, Alignments.START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int hash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement resolvedModifier = Preconditions.resolveModifier(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node emission order: start the node, then create it on first insertion or reuse the
            // existing one. Next, apply the measure policy, the composition locals, the key hash
            // and the modifier before any children; the matching end(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ApplierBlock setPolicy = Defaults8.colorPressed;
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ApplierBlock setLocals = Defaults8.colorEnd;
            ComposeUpdater.set(composer, setLocals, localMap);
            ApplierBlock setHash = Defaults8.colorDisabled;
            // The hash is only written when the node is new or the remembered hash differs, so
            // unchanged recompositions skip this update.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), hash)) {
                StringFormatter.updateNode(hash, composer, hash, setHash);
            }
            ApplierBlock setModifier = Defaults8.colorStart;
            ComposeUpdater.set(composer, setModifier, resolvedModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ComposeScope4 columnScope = WeightModifier.INSTANCE;
            // A replace group brackets the conditional header, so slot positions stay consistent
            // whether the header is present or null. The group is closed by end(false) after the
            // if.
            composer.startReplaceGroup(141730110);
            ContentSlot header = (ContentSlot) this.target;
            // Optional header is placed in its own full-width box
            if (header != null) {
                ChainedElement headerModifier = androidx.compose.foundation.layout.I.oO(modifierCompanion, 1.0F);
                BiasAlignment2 center = Alignments.CENTER;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                BoxMeasurePolicy boxPolicy = BoxFactory.rememberBoxMeasurePolicy(center, false);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int headerHash = composer.compoundKeyHash;
                Renderable headerLocalMap = composer.getCurrentCompositionLocalMap();
                ChainedElement resolvedHeaderModifier = Preconditions.resolveModifier(composer, headerModifier);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, boxPolicy);
                ComposeUpdater.set(composer, setLocals, headerLocalMap);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), headerHash)) {
                    StringFormatter.updateNode(headerHash, composer, headerHash, setHash);
                }
                ComposeUpdater.set(composer, setModifier, resolvedHeaderModifier);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The header draws inside its centred box, and end(true) closes that box node
                // before the column continues.
                header.invoke(composer, 0);
                composer.end(true);
            }
            composer.end(false);
            // The argument is cast to ContentSlot without a null check, so label 12 needs real
            // content even when the header is null.
            Integer flags = 6;
            ((ContentSlot) this.argument).invokeWithScope(columnScope, composer, flags);
            // Closes the column node opened at the start of this method.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads changedFlags as a Number and composerObject as a Composer in every case, so callers
     * must pass those types. Each branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.label) {
            // A row centred vertically with padding: a small icon from target tinted with the
            // accent colour, a spacer, then the argument string in size-10 text.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Same skip rule as every other body: low bits equal to 2 on a skipping
                    // composer skip the whole group.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                        ChainedElement modifierCompanion = NoOpModifier.INSTANCE;
                        float spacing = 4;
                        ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(modifierCompanion, 8, spacing);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        RowMeasurePolicy rowPolicy = Memo.remember(Shapes.CENTER_HORIZONTAL_BIAS, centerVertically, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int hash = composer.compoundKeyHash;
                        Renderable localMap = composer.getCurrentCompositionLocalMap();
                        ChainedElement resolvedModifier = Preconditions.resolveModifier(composer, modifier);
                        ComposeNodeApplier.Companion.getClass();
                        DefaultLocal factory = Defaults8.primary;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, Defaults8.colorPressed, rowPolicy);
                        ComposeUpdater.set(composer, Defaults8.colorEnd, localMap);
                        ApplierBlock setHash = Defaults8.colorDisabled;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), hash)) {
                            StringFormatter.updateNode(hash, composer, hash, setHash);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, resolvedModifier);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        long tint = ColorSchemeKt.accentColor(composer);
                        ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(modifierCompanion, 12);
                        // The icon has no content description, and its size comes from the
                        // modifier built just above.
                        IconView.Icon((VectorImage) target, null, iconModifier, tint, composer, 432, 0);
                        BandSetSlot.Box(composer, androidx.compose.foundation.layout.I.Ooo(modifierCompanion, spacing));
                        long fontSize = ComposeHelpers.intToLongBits(10);
                        long textColor = ColorSchemeKt.textColor(composer);
                        // Only the text colour and font size are set; every other text parameter
                        // keeps its default.
                        ComposeFunctions.Text((String) argument, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.end(true);
                    }
                    return unit;
                }
            // Reads the current stats value from the state made by label 2, looks up the matching
            // registry entry and provides it around the DonationActivity content built by
            // ComposeLambda6 with label 0.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.ProvideLocals(CodeTables.registry.lookup((UiStatsState) ((MutableValue) target).getValue()),
                                Composables.composableLambda(1082337461, new ComposeLambda6(0, (DonationActivity) argument), composer), composer, 56);
                    }
                    return unit;
                }
            // Collects the store's stats flow with DEFAULT as the initial value. It hands the
            // resulting state itself, not its value, to a label 1 instance drawn inside Swatch.
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SaveSlotStore appSettings = (SaveSlotStore) target;
                        UiStatsState uiStatsState = UiStatsState.DEFAULT;
                        MutableValue statsState = StateFactory.createState(appSettings.statsFlow, uiStatsState, null, composer, 48, 2);
                        ColorSchemeKt.Swatch(appSettings, Composables.composableLambda(-421272587, new ScreenLambda(statsState, 1, (DonationActivity) argument), composer), composer, 48);
                    }
                    return unit;
                }
            // Same as label 1, but wraps the InfoActivity content with ComposeLambda6 label 2.
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.ProvideLocals(CodeTables.registry.lookup((UiStatsState) ((MutableValue) target).getValue()),
                                Composables.composableLambda(1215122741, new ComposeLambda6(2, (InfoActivity) argument), composer), composer, 56);
                    }
                    return unit;
                }
            // Same as label 2, but chains into label 3 for the InfoActivity.
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SaveSlotStore appSettings = (SaveSlotStore) target;
                        UiStatsState uiStatsState = UiStatsState.DEFAULT;
                        MutableValue statsState = StateFactory.createState(appSettings.statsFlow, uiStatsState, null, composer, 48, 2);
                        ColorSchemeKt.Swatch(appSettings, Composables.composableLambda(-1545779083, new ScreenLambda(statsState, 3, (InfoActivity) argument), composer), composer, 48);
                    }
                    return unit;
                }
            // A chip whose icon slot is drawn from the CodeTable target and whose text slot comes
            // from the argument provider. Its colours are derived from the window theme
            // background.
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ContentSlot icon = Composables.composableLambda(-653506382, new ScreenContent((CodeTable) target, 0), composer);
                        ContentSlot text = Composables.composableLambda(327448432, new ChipActionSlot(1, (ValueProvider4) argument), composer);
                        ChipBox.Chip(icon, null, text, null, 0.0F, null, TextStyleDefaults.mergeWithDefaults(WindowSurface.themeBackground(composer), 0L, composer, 30), composer, 390, 186);
                    }
                    return unit;
                }
            // A centred, padded box showing the table prefix, a space and the argument. For
            // example, prefix AB and argument 42 give "AB 42"; a null argument would appear as the
            // text null through string concatenation.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 12, 8);
                        BiasAlignment2 center = Alignments.CENTER;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxMeasurePolicy boxPolicy = BoxFactory.rememberBoxMeasurePolicy(center, false);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int hash = composer.compoundKeyHash;
                        Renderable localMap = composer.getCurrentCompositionLocalMap();
                        ChainedElement resolvedModifier = Preconditions.resolveModifier(composer, modifier);
                        ComposeNodeApplier.Companion.getClass();
                        DefaultLocal factory = Defaults8.primary;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, Defaults8.colorPressed, boxPolicy);
                        ComposeUpdater.set(composer, Defaults8.colorEnd, localMap);
                        ApplierBlock setHash = Defaults8.colorDisabled;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), hash)) {
                            StringFormatter.updateNode(hash, composer, hash, setHash);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, resolvedModifier);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The text is bold, monospace, size 12, in the accent colour.
                        String text = ((CodeTable) target).prefix + " " + (String) argument;
                        long fontSize = ComposeHelpers.intToLongBits(12);
                        long color = ColorSchemeKt.accentColor(composer);
                        FontFamilies fontFamily = FontFamilies.MONOSPACE;
                        ComposeFunctions.Text(text, null, color, fontSize, FontWeight.Bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
                        composer.end(true);
                    }
                    return unit;
                }
            // A horizontally centred column: a small bordered bar, a spacer, the table title in
            // semi-bold, then a faded subtitle built from the list.
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        ChainedElement modifierCompanion = NoOpModifier.INSTANCE;
                        ChainedElement modifier = androidx.compose.foundation.layout.o.oOO(modifierCompanion, 0.0F, 10, 1);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.TOP, centerHorizontally, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int hash = composer.compoundKeyHash;
                        Renderable localMap = composer.getCurrentCompositionLocalMap();
                        ChainedElement resolvedModifier = Preconditions.resolveModifier(composer, modifier);
                        ComposeNodeApplier.Companion.getClass();
                        DefaultLocal factory = Defaults8.primary;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, Defaults8.colorPressed, columnPolicy);
                        ComposeUpdater.set(composer, Defaults8.colorEnd, localMap);
                        ApplierBlock setHash = Defaults8.colorDisabled;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), hash)) {
                            StringFormatter.updateNode(hash, composer, hash, setHash);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, resolvedModifier);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The bar's border uses the text colour at 30 percent alpha with slightly
                        // rounded corners.
                        BoxFactory.Box(BaseModifier.border(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Ooo(modifierCompanion,
                                36), 4), Color3.withAlpha(0.3F, ColorSchemeKt.textColor(composer)), Shapes.rounded(2), false, composer, 6, 4), composer, 0);
                        BandSetSlot.Box(composer, androidx.compose.foundation.layout.I.OO(modifierCompanion, 8));
                        CodeTable codeTable = (CodeTable) target;
                        ValueWrapper localColor = IconBuilder.LocalColor;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The title colour is read from the composition local rather than the
                        // scheme, so an enclosing provider decides it.
                        long titleColor = ((Color3) composer.consume(localColor)).value;
                        long titleSize = ComposeHelpers.intToLongBits(16);
                        FontWeight semiBold = FontWeight.SemiBold;
                        ComposeFunctions.Text(codeTable.title, null, titleColor, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        List list = (List) argument;
                        // The format arguments are the list size and a suffix that is used only
                        // when more than one item exists. Three items give (3, suffix), one gives
                        // (1, ""), and an empty list gives (0, ""). A codeTable.format that
                        // expects other types in those positions makes String.format throw.
                        Object[] formatArgs = Arrays.copyOf(new Object[]{Integer.valueOf(list.size()),
                                list.size() > 1 ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : ""}, 2);
                        String subtitle = String.format(codeTable.format, formatArgs);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The subtitle is drawn at half alpha of the text colour, in size 12.
                        ComposeFunctions.Text(subtitle, null, Color3.withAlpha(0.5F, ColorSchemeKt.textColor(composer)), ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 3072, 0, 131058);
                        composer.end(true);
                    }
                    return unit;
                }
            // Remembers one click action bound to the target state inside its own replace group,
            // so it is created on first composition and reused afterwards. It then builds a
            // clickable area whose content shows the argument stats through StatsContent.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == SharedHolder.sharedInstance) {
                            rememberedValue = new PropertyUpdateAction((MutableValue) target, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ValueProvider4 onClick = (ValueProvider4) rememberedValue;
                        composer.end(false);
                        BaseModifier.clickable(onClick, null, false, null, null, null, null, Composables.composableLambda(1659704075, new StatsContent((UiStatsState) argument, 1), composer), composer,
                                805306374, 510);
                    }
                    return unit;
                }
            case 9:
                return showRatingPrompt(composerObject, changedFlags);
            // The modifier chain is clipped to the target shape, and the argument is passed as the
            // content of the blurred window surface.
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WindowSurface.drawWindowBlur(ScopeProvider.clip(androidx.compose.foundation.layout.I.OOo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE,
                                1.0F)), (ShapeSpec) target), (ContentSlot) argument, composer, 0, 0);
                    }
                    return unit;
                }
            // A surface painted with the target, its content being the argument wrapped by
            // ContentLambda3 label 6.
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ContentSlot content = Composables.composableLambda(-794333195, new ContentLambda3((ContentSlot) argument, 6), composer);
                        BaseModifier.surface(null, (CachedPainter) target, 0L, 0L, 0.0F, 0.0F, null, null, false, null, content, composer, 0, 6, 1021);
                    }
                    return unit;
                }
            case 12:
                return drawListContent(composerObject, changedFlags);
            // Runs for every label without a case. It hosts the argument content, wrapped by
            // ContentLambda3 label 9, with the target strings and a TypeScale newly created on
            // each run.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Typography typography = new TypeScale();
                        ContentSlot content = Composables.composableLambda(-1297846346, new ContentLambda3((ContentSlot) argument, 9), composer);
                        ComposableHost.Content((AppStrings) target, null, typography, content, composer, 3456);
                    }
                    return unit;
                }
        }
    }
}
