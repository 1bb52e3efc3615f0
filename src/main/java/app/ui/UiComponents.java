/*
 * Compose building blocks for settings screens: a themed toolbar card, a switch row with icon,
 * texts and badge, a clickable surface, a wrapping flow of options, and a switch whose height
 * follows the font scale. Each composable opens a restart group and folds per-parameter change
 * bits into a dirty mask. It skips its body when every tracked parameter is unchanged and the
 * composer allows skipping. On exit it registers a restart block holding its arguments, so the
 * runtime can rerun it alone. SettingSwitchItem nests ToggleRow, which uses scaledRowHeight, and
 * the trailing Object-typed wrappers cast their arguments and forward.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public abstract class UiComponents {
    /**
     * The two locals differ only in the argument, 16 or 17, given to SettingsDefaultProvider, and
     * only the small one has a getter here.
     */
    public static final SlotFactory paddingSmallLocal = new SlotFactory(new SettingsDefaultProvider(16));
    public static final SlotFactory paddingLargeLocal = new SlotFactory(new SettingsDefaultProvider(17));

    /**
     * Bit 1 of defaults marks the modifier as omitted. Each parameter owns a three-bit slot in
     * changed and dirty, where 2 means unchanged and 4 means changed, and bit 0 lies outside any
     * slot.
     */
    public static final void ToolbarIcon(ChainedElement modifier, ContentSlot content, Composer composer, int changed, int defaults) {
        int compactPadding = 6;
        int compactCorner = 16;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(1775647);
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        ChainedElement currentModifier;
        if (defaultModifier) {
            // An omitted modifier is marked with 6, which includes the unchanged bit 2, so it
            // never blocks skipping.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Masking with 0x13 keeps bit 0 and the unchanged bits of both slots, and 18 means
        // modifier (2) and content (16) are unchanged with bit 0 clear. Example: an unchanged
        // modifier and changed content give 2 | 32, which masks to 2, so the body runs. Content is
        // only compared when the caller left its bits 0x30 unset.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is substituted only after the skip test, so a skipped pass keeps the
            // passed modifier in the restart block.
            if (defaultModifier) {
                currentModifier = ElementCompanion.INSTANCE;
            }
            List themeModes = CollectionsKt.listOf(new ThemeMode[]{ThemeMode.DARK, ThemeMode.SYSTEM});
            SlotFactory themeLocal = ColorSchemeKt.LocalThemeState;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Dark and system themes get more padding and rounder corners
            boolean roomy = themeModes.contains(((ThemeInfo) composer.consume(themeLocal)).style);
            // roomy passes 10 instead of compactPadding (6) alongside 14, and corner radius 22
            // instead of compactCorner (16). The content is wrapped in a remembered lambda keyed
            // by a fixed number, so recomposition can reuse it.
            ComposeFunctions.Card(androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(currentModifier, 1.0F), 14,
                    roomy ? 10 : compactPadding), Shapes.cornerShape(roomy ? 22 : compactCorner), Composables.contentColorFor(ColorSchemeKt.getOnSecondary(composer), 0L, 0L, 0L, composer, 0, 14), null,
                    null, Composables.rememberComposableLambda(1216319259, new ComposableContent2(1, content), composer), composer, 196608, 24);
        }
        // endRestartGroup gives null when no restart is needed. Otherwise the block reruns
        // ToolbarIcon with the same changed and defaults, and with currentModifier, which is
        // ElementCompanion.INSTANCE once defaulted.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchAction(currentModifier, content, changed, defaults, 0);
        }
    }

    public static final SlotFactory getPaddingSmallLocal() {
        return paddingSmallLocal;
    }

    /**
     * title, subtitle, badge and onCheckedChange are null-checked up front, but icon is not. All
     * seven parameters are compared on every call, whatever verdict changed already carries.
     */
    public static final void SettingSwitchItem(String title, String subtitle, String badge, ParagraphStyleKey icon, boolean checked, boolean highlighted, ValueCallback onCheckedChange, Composer composer, int changed) {
        Helpers.checkNotNullParameter(title, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNullParameter(subtitle, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNullParameter(badge, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Helpers.checkNotNullParameter(onCheckedChange, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startRestartGroup(-1601533293);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(badge) ? 256 : 128)
                | (composer.changed(icon) ? 2048 : 1024) | (composer.changed(checked) ? 16384 : 8192) | (composer.changed(highlighted) ? 131072 : 65536)
                | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288);
        // 0x92493 is bit 0 plus the unchanged bit of each of seven slots (2, 16, 128, 1024, 8192,
        // 65536, 524288), which sum to 599186, so the body is skipped only when all seven compare
        // equal. Example: if checked compares different (16384), bit 8192 is missing from the
        // masked value and the body runs.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElementCompanion companion = ElementCompanion.INSTANCE;
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.oO(companion, 1.0F);
            VerticalBias centerVertically = Alignments.centerVertically;
            // The row places its children 10 apart and centres them vertically, using a modifier
            // built from the companion with 1.0F.
            CombinedSource rowSpacing = Shapes.spacedBy(10);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash, locals and materialized modifier are captured before startReusableNode
            // and written into the node below.
            int rowKeyHash = composer.compoundKeyHash;
            Renderable rowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = Helpers.materializeModifier(composer, rowModifier);
            DefaultLocal nodeConstructor = NodeKeys.constructor;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // A new layout node is built only while inserting. On recomposition the existing node
            // is reused, and the updateNode calls refresh its measure policy, locals and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.setMeasurePolicy;
            UiSupport.updateNode(composer, setMeasurePolicy, rowPolicy);
            ApplierBlock setLocalMap = NodeKeys.setLocalMap;
            UiSupport.updateNode(composer, setLocalMap, rowLocals);
            ApplierBlock setKeyHash = NodeKeys.setKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // which spares a node update when the position is stable.
            if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                GroupHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ApplierBlock setModifier = NodeKeys.setModifier;
            UiSupport.updateNode(composer, setModifier, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The leading icon sits in a surface with corner radius 12, tinted with the primary
            // colour at 12% alpha.
            ComposeFunctions.Surface(null, Shapes.cornerShape(12), Color3.withAlpha(0.12F, ColorSchemeKt.getPrimary(composer)), 0L, 0.0F, 0.0F, null, null, false, null,
                    Composables.rememberComposableLambda(1815394364, new IconContent(1, icon), composer), composer, 0, 6, 1017);
            // The weight is the constant 1.0F, so this check never throws.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes the row's remaining width with weight 1 and fill true, leaving
            // the icon and the switch at their own sizes.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            CombinedSource columnSpacing = Shapes.spacedBy(4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(columnSpacing, Alignments.start, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement columnMaterialized = Helpers.materializeModifier(composer, element);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            // This repeats the row's insert-or-reuse sequence, reusing nodeConstructor and the
            // same setters for the column node.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiSupport.updateNode(composer, setMeasurePolicy, columnPolicy);
            UiSupport.updateNode(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                GroupHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            UiSupport.updateNode(composer, setModifier, columnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // titleDirty is the title's slot (bits 1 to 3), passed unchanged as Text's first slot,
            // and 0x30c00 adds fixed flags for Text's other arguments.
            int titleDirty = dirty & 0xe;
            Texts.Text(title, null, ColorSchemeKt.getOnSurface(composer), Units.sp(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    titleDirty | 0x30c00, 0, 131026);
            // dirty >> 3 & 0xe moves subtitle's slot (bits 4 to 6) down into Text's first slot.
            Texts.Text(subtitle, null, ColorSchemeKt.getOnSurfaceVariant(composer), Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131058);
            RoundedShape badgeShape = Shapes.cornerShape(6);
            long badgeColor;
            // A highlighted badge takes its colour from groupedPrimaryColor. Otherwise
            // onSurfaceVariant is read inside its own replaceable group, so the two branches keep
            // separate groups.
            if (highlighted) {
                badgeColor = GroupHelpers.groupedPrimaryColor(composer, 1198910867, composer, false);
            } else {
                composer.startReplaceableGroup(1198911258);
                badgeColor = ColorSchemeKt.getOnSurfaceVariant(composer);
                composer.end(false);
            }
            // Either colour becomes the badge background at 12% alpha, and BadgeContent also
            // receives highlighted.
            ComposeFunctions.Surface(null, badgeShape, Color3.withAlpha(0.12F, badgeColor), 0L, 0.0F, 0.0F, null, null, false, null,
                    Composables.rememberComposableLambda(1406428722, new BadgeContent(1, badge, highlighted), composer), composer, 0, 6, 1017);
            composer.end(true);
            LayoutEnds.endNodeGroup(0, 1, composer, false);
            composer.startReplaceableGroup(5004770);
            // titleDirty == 4 means the title compared different in this pass. Then, or when the
            // remembered slot still holds SharedHolder.sharedInstance, a new DispatchCallback for
            // the title is stored, so the semantics block is rebuilt only on a title change.
            boolean titleChanged = titleDirty == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (titleChanged || semanticsBlock == SharedHolder.sharedInstance) {
                semanticsBlock = new DispatchCallback(1, title);
                composer.updateRememberedValue(semanticsBlock);
            }
            ValueCallback semanticsProperties = (ValueCallback) semanticsBlock;
            composer.end(false);
            // ToggleRow gets checked's slot (bits 13 to 15) shifted down to its slot 0 and
            // onCheckedChange's slot (bits 19 to 21) shifted to its slot 1. Defaults 8 leaves
            // enabled at true, and the modifier carries the title's semantics.
            ToggleRow(checked, onCheckedChange, Semantics.semantics(companion, false, (kotlin.jvm.functions.Function1) semanticsProperties), false, composer, dirty >> 12 & 0xe | dirty >> 15 & 0x70, 8);
            composer.end(true);
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the raw changed, not dirty, so a rerun compares every
            // parameter again.
            endRestartGroup.block = new SettingSwitchItemRestart(title, subtitle, badge, icon, checked, highlighted, onCheckedChange, changed);
        }
    }

    /**
     * Defaults bits 1, 8 and 16 stand for modifier, onClick and elevation, while shape,
     * containerColor and content have no default. Shape is always compared, but containerColor and
     * elevation are compared only when changed leaves their slot empty.
     */
    public static final void weightedItem(ChainedElement modifier, RoundedShape shape, long containerColor, ValueProvider onClick, float elevation, ContentSlot content, Composer composer, int changed, int defaults) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(-1126755107);
        boolean defaultModifier = (defaults & 1) != 0;
        int dirty;
        ChainedElement currentModifier;
        if (defaultModifier) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        dirty |= composer.changed(shape) ? 32 : 16;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(containerColor) ? 256 : 128;
        }
        boolean defaultOnClick = (defaults & 8) != 0;
        ValueProvider currentOnClick;
        if (defaultOnClick) {
            // Defaulted parameters get both slot bits (3072 for onClick, 24576 for elevation), and
            // these include the unchanged bit.
            dirty |= 3072;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        boolean defaultElevation = (defaults & 16) != 0;
        if (defaultElevation) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(elevation) ? 16384 : 8192;
        }
        // 74898 is the unchanged bits of slots 0 to 5 (2+16+128+1024+8192+65536). Content's slot
        // (65536) is never compared here, so its bit comes only from changed.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // If bit 0 of changed is set and the composer reports defaults still valid, the
            // defaults group is skipped and the values passed in are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                currentModifier = defaultModifier ? ElementCompanion.INSTANCE : currentModifier;
                if (defaultOnClick) {
                    // An omitted click becomes null and an omitted elevation becomes 0, whatever
                    // was passed in.
                    currentOnClick = null;
                }
                if (defaultElevation) {
                    elevation = 0;
                }
            }
            composer.endDefaults();
            // Flags are remapped to Surface's slots. dirty & 0x3fe keeps modifier, shape and
            // containerColor in slots 0 to 2, dirty << 3 moves elevation's bits 13 to 15 to bits
            // 16 to 18, and dirty << 12 moves onClick's bits 10 to 12 to bits 22 to 24. This
            // matches elevation as Surface's sixth argument and onClick as its eighth.
            ComposeFunctions.Surface(currentModifier, shape, containerColor, 0L, 0.0F, elevation, null, currentOnClick, false, null, content, composer,
                    dirty & 0x3fe | dirty << 3 & 0x70000 | dirty << 12 & 0x1c00000, 6, 856);
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the resolved modifier, click and elevation alongside the
            // original changed and defaults.
            endRestartGroup.block = new ParameterizedAction(currentModifier, shape, containerColor, currentOnClick, elevation, content, changed, defaults);
        }
    }

    public static final void OptionsFlow(ContentSlot content, Composer composer, int changed) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(-580794408);
        // With one parameter, (changed & 3) == 2 means content is unchanged. That rests on the
        // caller's verdict alone, since this function never compares content itself.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // spacedBy(8) and spacedBy(6) are passed as the flow's two arrangements, and the
            // flow's modifier is built from the companion with 1.0F.
            FlowLayouts.flowRow(androidx.compose.foundation.layout.I.oO(ElementCompanion.INSTANCE, 1.0F), Shapes.spacedBy(8), Shapes.spacedBy(6), null, 0, 0, content, composer,
                    1573302, 56);
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentSlotRestart(content, changed, 3);
        }
    }

    /**
     * The font scale is clamped to 1..2 and then multiplied by 48: 0.85 gives 48, 1.3 gives 62.4
     * and 2.5 gives 96. Rows therefore never drop below 48 or grow past 96.
     */
    public static final float scaledRowHeight(Composer composer) {
        composer.startReplaceableGroup(1586478770);
        SlotFactory densityLocal = LocalProviders.LocalDensity;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        float scaledHeight = ((DensityConverter) composer.consume(densityLocal)).getFontScale();
        if (scaledHeight < 1.0f) {
            scaledHeight = 1.0f;
        }
        if (scaledHeight > 2.0f) {
            scaledHeight = 2.0f;
        }
        scaledHeight *= 48.0f;
        composer.end(false);
        return scaledHeight;
    }

    /**
     * Defaults bits 4 and 8 stand for modifier and enabled. checked and onCheckedChange are
     * compared only when changed leaves their slots empty.
     */
    public static final void ToggleRow(boolean checked, ValueCallback onCheckedChange, ChainedElement modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-84518642);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        boolean defaultModifier = (defaults & 4) != 0;
        ChainedElement currentModifier;
        if (defaultModifier) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        boolean defaultEnabled = (defaults & 8) != 0;
        if (defaultEnabled) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 1170 is the unchanged bits of all four slots (2+16+128+1024), so any single changed
        // parameter, or bit 0, runs the body.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier) {
                currentModifier = ElementCompanion.INSTANCE;
            }
            // An omitted enabled resolves to true.
            enabled = defaultEnabled ? true : enabled;
            // The switch modifier combines the caller's modifier with the font-scaled height from
            // scaledRowHeight and the value 52.
            ChainedElement switchModifier = androidx.compose.foundation.layout.I.OoO(androidx.compose.foundation.layout.I.lI(currentModifier, scaledRowHeight(composer),
                    0.0F, 2), 52, 0.0F, 2);
            long primary = ColorSchemeKt.getPrimary(composer);
            long background = ((BackgroundInfo) composer.consume(BackgroundLocals.LocalBackground)).color;
            long uncheckedTrack = ColorSchemeKt.getSurfaceVariant(composer);
            // dirty & 0x1c7e forwards the slots of checked, onCheckedChange and enabled (bits 1 to
            // 6 and 10 to 12). It drops the modifier's slot because a new modifier is passed on.
            ComposeFunctions.Switch(checked, onCheckedChange, switchModifier, enabled, UiSupport.switchColors(background, primary, ColorSchemeKt.getOnSurfaceVariant(composer), uncheckedTrack, Color3.TRANSPARENT, 0L, 0L, 0L, 0L, composer, 65420), null, composer,
                    dirty & 0x1c7e, 96);
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRowRestart(checked, onCheckedChange, currentModifier, enabled, changed, defaults);
        }
    }

    /** Whether the panel around is expanded (false outside one). */
    public static final LocalKey expandedLocal = new ValueWrapper(() -> Boolean.FALSE);

    /**
     * Returns the same value as scaledRowHeight and opens the same replaceable group.
     */
    public static final float getScaledRowHeight(Composer composer) {
        return scaledRowHeight(composer);
    }

    /** The width a row's trailing control is given. */
    public static final float controlWidth(Composer composer) {
        return Controls.minTouchSize(composer);
    }

    /** A clickable surface holding {@code content} ({@link #weightedItem}). */
    public static final void surface(Object modifier, Object shape, long containerColor, Object onClick, float elevation, Object content,
                                     Composer composer, int changed, int defaults) {
        // a click given as a plain action (the post-EQ controls' resets) is run as the item's own
        ValueProvider click = onClick == null || onClick instanceof ValueProvider ? (ValueProvider) onClick : new ValueProvider() {
            @Override
            public Object invoke() {
                // Each call reruns the wrapped action and returns its result.
                return ((ValueProvider4) onClick).invoke();
            }
        };
        // Each cast throws ClassCastException for an argument of the wrong type, while null passes
        // them.
        weightedItem((ChainedElement) modifier, (RoundedShape) shape, containerColor, click, elevation, (ContentSlot) content,
                composer, changed, defaults);
    }

    public static final void WeightedItem(Object modifier, Object shape, long containerColor, Object onClick, float elevation, Object content,
                                          Composer composer, int changed, int defaults) {
        // Goes through surface, so plain actions are wrapped here as well.
        surface(modifier, shape, containerColor, onClick, elevation, content, composer, changed, defaults);
    }

    /** A settings row with a switch ({@link #SettingSwitchItem}). */
    public static final void SettingsRow(String title, String subtitle, String badge, ParagraphStyleKey icon, boolean checked, boolean highlighted,
                                         Object onCheckedChange, Composer composer, int changed) {
        // The callback is cast without any wrapping, unlike the click in surface.
        SettingSwitchItem(title, subtitle, badge, icon, checked, highlighted, (ValueCallback) onCheckedChange, composer, changed);
    }

    /** The header row of a panel: its title, subtitle, status, icon and on/off switch ({@link #SettingSwitchItem}). */
    public static final void header(String title, String subtitle, String status, ParagraphStyleKey icon, boolean active, boolean enabled,
                                    Object onToggle, Composer composer, int changed) {
        // Arguments map by position: status becomes the badge, active the switch state and enabled
        // the badge highlight.
        SettingSwitchItem(title, subtitle, status, icon, active, enabled, (ValueCallback) onToggle, composer, changed);
    }
}
