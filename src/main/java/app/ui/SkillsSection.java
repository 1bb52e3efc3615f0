/*
 * Renders a skills panel with Jetpack Compose by driving a Composer directly. apply2 either emits
 * a themed surface or, when switchId is 0, emits the panel body through SkillsContent. The surface
 * branch builds a second SkillsSection that shares all fields but has switchId 0, and passes it to
 * the surface as its content lambda. SkillsContent emits a root column that holds a header row, a
 * row of two buttons, and a scrolling list with one entry per skill. Button and list callbacks are
 * kept in the composer's remembered slots and are rebuilt only when the inputs they are checked
 * against change.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * One class serves as two composable lambdas: switchId picks which body apply2 runs, and both
 * bodies use the other fields.
 */
public final class SkillsSection implements TwoArgFunction {
    /**
     * 0 selects the panel body; any other value selects the wrapping surface, whose content is a
     * new instance built with 0.
     */
    public final int switchId;
    /**
     * Passed as the click handler of the icon button at the start of the title row.
     */
    public final ValueProvider4 onAddSkill;
    /**
     * Selects between the two title strings and sets the count chip suffix; it is also handed to
     * the icon, add-button and remove-button content lambdas.
     */
    public final boolean showCount;
    /**
     * Its value is cast to a List of Endpoint on every composition, once for the chip count and
     * once for the list loop.
     */
    public final MutableValue skills;
    /**
     * Wrapped once in a PropertyUpdateAction tagged 20, which becomes the filled button's click
     * callback.
     */
    public final MutableValue onSkillClick;
    /**
     * Wrapped once in a PropertyUpdateAction tagged 21, which becomes the outlined button's click
     * callback.
     */
    public final MutableValue onRemoveSkill;
    /**
     * Goes with each skill into the KeyframeTask callbacks and the play BackgroundTask; when the
     * composer reports it changed, those callbacks are rebuilt.
     */
    public final PlaybackController viewModel;
    /**
     * Goes with the skill and repository into each entry's select callback, and is compared by
     * instance rather than by equality.
     */
    public final MutableValue onSelect;
    /**
     * Third input of the select callback, so a change to it also rebuilds that callback for every
     * entry.
     */
    public final ActionHandler5 repository;
    /**
     * Copied into the content instance built by the surface branch and used by each entry's play
     * callback.
     */
    public final Context context;
    /**
     * Read through ComposeSupport.currentSkill to decide which list entry is marked selected.
     */
    public final MutableValue skillId;

    /**
     * Stores each argument as given. Note that switchId is the last parameter even though it is
     * the first field.
     */
    public SkillsSection(ValueProvider4 onAddSkill, boolean showCount, MutableValue skills, MutableValue onSkillClick, MutableValue onRemoveSkill, PlaybackController viewModel, MutableValue onSelect, ActionHandler5 repository, Context context, MutableValue skillId, int switchId) {
        this.switchId = switchId;
        this.onAddSkill = onAddSkill;
        this.showCount = showCount;
        this.skills = skills;
        this.onSkillClick = onSkillClick;
        this.onRemoveSkill = onRemoveSkill;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.repository = repository;
        this.context = context;
        this.skillId = skillId;
    }

    /**
     * Receives the Composer and the changed-bits mask as untyped objects and returns Unit, as a
     * two-argument Compose lambda does.
     */
    @Override
    public final Object apply2(Object object, Object object2) {
        switch (this.switchId) {
            case 0: {
                // Section content
                Composer composer = (Composer) object;
                // The mask is unboxed and passed on unchanged so that SkillsContent can make its
                // own skip check.
                this.SkillsContent(((Number) object2).intValue(), composer);
                return Unit.INSTANCE;
            }
            default: {
                // Surface wrapping the section content
                Composer $composer = (Composer) object;
                // Low two bits equal to 2 mean the caller reports no changed inputs; if the
                // composer also allows skipping, the previous output is kept and nothing new is
                // emitted.
                if ((((Number) object2).intValue() & 3) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ChainedElement chainedElement = androidx.compose.foundation.o.O(androidx.compose.foundation.layout.I.l, WindowSurface.themeBackground($composer), CompositeKeyHash.DEFAULT_SHAPE);
                    // The same theme background color goes into the modifier chain and is passed
                    // again as the surface color.
                    long l2 = WindowSurface.themeBackground($composer);
                    Context context = this.context;
                    MutableValue skillId = this.skillId;
                    // The content is a fresh instance with switchId 0 carrying the same fields, so
                    // when the surface composes it, apply2 takes case 0 and calls SkillsContent.
                    // The key 749407417 identifies this lambda to the composer across
                    // recompositions.
                    AudioAttributesFactory.surface(chainedElement, null, l2, 0L, 0.0f, 0.0f, null, null, false, null, Composables.composableLambda(749407417, new SkillsSection(onAddSkill, showCount, skills, onSkillClick, onRemoveSkill, viewModel, onSelect, repository, context, skillId, 0), $composer), $composer, 0, 6, 1018);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public void SkillsContent(int n, Composer $composer) {
        // Same skip rule as in apply2: unchanged inputs plus a composer that may skip mean the
        // whole body is left as it was.
        if ((n & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Every child modifier chain below starts from this modifier.
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        ChainedElement chainedElement = Preconditions.withInsets(Preconditions.withInsets(androidx.compose.foundation.layout.I.oo(modifier), new ComposeLambda(3, 6)), new ComposeLambda(3, 5));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CombinedSource top = Shapes.ALIGN_CENTER;
        HorizontalBias2 topBias = ChatHelper.ALIGN_START;
        // Measure policy for the root column; the same top and topBias values are reused later for
        // the title column.
        ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(top, topBias, $composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int rootHash = CompositeKeyHash.current($composer);
        Renderable rootLocals = $composer.currentLocals();
        ChainedElement rootMaterialized = Preconditions.materializeModifier($composer, chainedElement);
        ComposeNodeApplier.Companion.getClass();
        DefaultLocal rootFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Each node here follows one sequence: start a reusable node, create it on first
        // composition or reuse the existing one, apply the measure policy and locals, refresh the
        // composite key hash, then set the materialized modifier. Each start must be matched by
        // exactly one endNode, or later nodes attach to the wrong parent.
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(rootFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock rootBlock = StringFormatter.updateColumn($composer, columnMeasurePolicy, $composer, rootLocals);
        // The hash is written only when the node is new or the remembered value no longer equals
        // rootHash, so an unchanged hash causes no write.
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), rootHash)) {
            StringFormatter.setCompositeKeyHash(rootHash, $composer, rootHash, rootBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), rootMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Header row
        ChainedElement headerBase = androidx.compose.foundation.layout.I.Oo(modifier);
        float pad12 = 12;
        float pad10 = 10;
        ChainedElement headerModifier = androidx.compose.foundation.layout.o.oOo(headerBase, pad12, pad10);
        CombinedSource spaceBetween = Shapes.getSpaceBetween();
        VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The header row stays open until the second endNode after the count chip; its two
        // children are the title row and the chip.
        RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState(spaceBetween, centerVertically, $composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int headerHash = CompositeKeyHash.current($composer);
        Renderable headerLocals = $composer.currentLocals();
        ChainedElement headerMaterialized = Preconditions.materializeModifier($composer, headerModifier);
        DefaultLocal headerFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(headerFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock headerBlock = StringFormatter.updateRow($composer, rowMeasurePolicy, $composer, headerLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), headerHash)) {
            StringFormatter.setCompositeKeyHash(headerHash, $composer, headerHash, headerBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), headerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Title row
        ComposeScope4 rowScope = WeightModifier.INSTANCE;
        // The title row gets a weight of 1.0, while the chip that follows has no weight.
        ChainedElement titleRowModifier = ComposeScope4.weight(rowScope, 1.0f);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A second row policy for the title row, built from Shapes.SPRING_HIGH and the same
        // vertical alignment as the header.
        RowMeasurePolicy rowMeasurePolicy2 = RememberCache.rememberState(Shapes.SPRING_HIGH, centerVertically, $composer, 48);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int titleRowHash = CompositeKeyHash.current($composer);
        Renderable titleRowLocals = $composer.currentLocals();
        ChainedElement titleRowMaterialized = Preconditions.materializeModifier($composer, titleRowModifier);
        DefaultLocal titleRowFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(titleRowFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock titleRowBlock = StringFormatter.updateRow($composer, rowMeasurePolicy2, $composer, titleRowLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), titleRowHash)) {
            StringFormatter.setCompositeKeyHash(titleRowHash, $composer, titleRowHash, titleRowBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), titleRowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Modifier for the leading icon button; the button calls onAddSkill when clicked.
        ChainedElement addButtonModifier = androidx.compose.foundation.layout.I.ooo(modifier, 38);
        boolean showCount = this.showCount;
        // The icon content is a keyed composable lambda that receives showCount, so it follows the
        // same flag as the titles.
        ContentSlot contentSlot = Composables.composableLambda(1818193172, new ContentLambda14(1, showCount), $composer);
        AudioAttributesFactory.iconButton(this.onAddSkill, addButtonModifier, false, null, null, contentSlot, $composer, 196656, 28);
        float pad4 = 4;
        BandSetFactory.spacer($composer, androidx.compose.foundation.layout.I.Ooo(modifier, pad4));

        // Icon box
        ChainedElement iconBoxModifier = AudioAttributesFactory.tintedBackground(androidx.compose.foundation.layout.I.ooo(modifier, 36), Color3.withAlpha(0.2f, ColorSchemeKt.getPrimary($composer)), Shapes.roundedCorner(pad10), false, $composer, 6, 4);
        LongOperation center = ChatHelper.CENTER;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        IntrinsicMeasurePolicy iconBoxPolicy = BoxFactory.rememberBoxPolicy(center, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int iconBoxHash = CompositeKeyHash.current($composer);
        Renderable iconBoxLocals = $composer.currentLocals();
        ChainedElement iconBoxMaterialized = Preconditions.materializeModifier($composer, iconBoxModifier);
        DefaultLocal iconBoxFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(iconBoxFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock iconBoxBlock = StringFormatter.updateBox($composer, iconBoxPolicy, $composer, iconBoxLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), iconBoxHash)) {
            StringFormatter.setCompositeKeyHash(iconBoxHash, $composer, iconBoxHash, iconBoxBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), iconBoxMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ParagraphStyleKey icon = AudioBridge.getIcon();
        long l = ColorSchemeKt.getPrimary($composer);
        float size20 = 20;
        // Icon drawn in the primary color inside the centered box, sized with size20.
        ComposeUtils.drawIcon(icon, null, androidx.compose.foundation.layout.I.ooo(modifier, size20), l, $composer, 432, 0);
        // Closes only the icon box; the title row is still open for the spacer and title column.
        $composer.endNode();
        BandSetFactory.spacer($composer, androidx.compose.foundation.layout.I.Ooo(modifier, pad10));

        // Title column
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The title column reuses the root column's alignment values and gets the plain modifier
        // with nothing added.
        ColumnMeasurePolicy titleColumnPolicy = Memo.remember(top, topBias, $composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int titleColumnHash = CompositeKeyHash.current($composer);
        Renderable titleColumnLocals = $composer.currentLocals();
        ChainedElement titleColumnMaterialized = Preconditions.materializeModifier($composer, modifier);
        DefaultLocal titleColumnFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(titleColumnFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock titleColumnBlock = StringFormatter.updateColumn($composer, titleColumnPolicy, $composer, titleColumnLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), titleColumnHash)) {
            StringFormatter.setCompositeKeyHash(titleColumnHash, $composer, titleColumnHash, titleColumnBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), titleColumnMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // showCount picks which of two decoded strings becomes the title; the subtitle below is
        // chosen the same way.
        String string = showCount
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long l2 = ComposeHelpers.intToLongBits(17);
        FontWeight semiBold = FontWeight.SemiBold;
        FontWeight titleWeight = BandSetFactory.primaryWeight();
        // The title uses the border color and a weight from BandSetFactory.primaryWeight.
        ComposeFunctions.Text(string, null, ColorSchemeKt.getBorderColor($composer), l2, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
        String string2 = showCount
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long l3 = ComposeHelpers.intToLongBits(11);
        ComposeFunctions.Text(string2, null, ColorSchemeKt.getOutline($composer), l3, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        // The first endNode closes the title column and the second closes the title row, returning
        // to the header row for the chip.
        $composer.endNode();
        $composer.endNode();

        // Count chip
        ChainedElement chipModifier = androidx.compose.foundation.layout.o.oOo(AudioAttributesFactory.tintedBackground(modifier, ColorSchemeKt.getOnError($composer), Shapes.roundedCorner(pad12), false, $composer, 6, 4), pad10, pad4);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        IntrinsicMeasurePolicy chipPolicy = BoxFactory.rememberBoxPolicy(ChatHelper.TOP_START, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int chipHash = CompositeKeyHash.current($composer);
        Renderable chipLocals = $composer.currentLocals();
        ChainedElement chipMaterialized = Preconditions.materializeModifier($composer, chipModifier);
        DefaultLocal chipFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(chipFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock chipBlock = StringFormatter.updateBox($composer, chipPolicy, $composer, chipLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), chipHash)) {
            StringFormatter.setCompositeKeyHash(chipHash, $composer, chipHash, chipBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), chipMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        MutableValue skills = this.skills;
        int size;
        String suffix;
        // Both branches read the same list size; only the suffix differs. With three skills and
        // showCount false, join receives 3 and " Skills"; with showCount true it receives 3 and an
        // empty suffix.
        if (showCount) {
            size = ((List) skills.getValue()).size();
            suffix = "";
        } else {
            size = ((List) skills.getValue()).size();
            suffix = " Skills";
        }
        String string3 = StringFormatter.join(size, suffix);
        long l4 = ComposeHelpers.intToLongBits(11);
        FontWeight countWeight = BandSetFactory.secondaryWeight();
        // The count is drawn in the primary color with BandSetFactory.secondaryWeight.
        ComposeFunctions.Text(string3, null, ColorSchemeKt.getPrimary($composer), l4, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
        // The first endNode closes the chip and the second closes the header row.
        $composer.endNode();
        $composer.endNode();

        // Buttons row
        ChainedElement buttonsBase = androidx.compose.foundation.layout.I.Oo(modifier);
        float pad16 = 16;
        float pad6 = 6;
        // The buttons row hangs directly off the root column, after the header row.
        ChainedElement buttonsModifier = androidx.compose.foundation.layout.o.oOo(buttonsBase, pad16, pad6);
        CombinedSource buttonSpacing = Shapes.createDefaultCorner(pad10);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy buttonsPolicy = RememberCache.rememberState(buttonSpacing, ChatHelper.TOP, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int buttonsHash = CompositeKeyHash.current($composer);
        Renderable buttonsLocals = $composer.currentLocals();
        ChainedElement buttonsMaterialized = Preconditions.materializeModifier($composer, buttonsModifier);
        DefaultLocal buttonsFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(buttonsFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock buttonsBlock = StringFormatter.updateRow($composer, buttonsPolicy, $composer, buttonsLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), buttonsHash)) {
            StringFormatter.setCompositeKeyHash(buttonsHash, $composer, buttonsHash, buttonsBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), buttonsMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Indication defaultIndication = Buttons.defaultIndication;
        // Filled button colors: the primary color at alpha 0.2 as one color and the full primary
        // color as the other, matching the icon box tint.
        LongQuad addColors = Buttons.buttonColors(Color3.withAlpha(0.2f, ColorSchemeKt.getPrimary($composer)), ColorSchemeKt.getPrimary($composer), 0L, 0L, $composer, 12);
        RoundedShape shape = Shapes.roundedCorner(pad10);
        ChainedElement addModifier = ComposeScope4.weight(rowScope, 1.0f);
        Indication addPadding = androidx.compose.foundation.layout.o.O(0.0f, pad10, 1);
        // A fixed-key replace group keeps this remembered slot at a stable position. The callback
        // is built only while the slot holds the empty marker, so it is created on first
        // composition and then reused without any change check.
        $composer.startReplaceGroup(5004770);
        Object addCallback = $composer.rememberedValue();
        EmptyMarker empty = SharedHolder.sharedInstance;
        if (addCallback == empty) {
            addCallback = new PropertyUpdateAction(onSkillClick, 20);
            $composer.updateRememberedValue(addCallback);
        }
        ValueProvider4 onAddClick = (ValueProvider4) addCallback;
        $composer.endReplaceGroup();
        // Both buttons receive the same weight of 1.0 and the same rounded shape. Their labels are
        // TextContent lambdas tagged 12 and 13, each carrying showCount.
        AudioAttributesFactory.filledButton(onAddClick, addModifier, false, shape, addColors, null, addPadding, null, Composables.composableLambda(1505759302, new TextContent(12, showCount), $composer), $composer, 817889286, 356);
        RoundedShape removeShape = Shapes.roundedCorner(pad10);
        LongQuad removeColors = Buttons.outlinedButtonColors(0L, ColorSchemeKt.getOnBackground($composer), 0L, 0L, $composer, 13);
        ChainedElement removeModifier = ComposeScope4.weight(rowScope, 1.0f);
        Indication removePadding = androidx.compose.foundation.layout.o.O(0.0f, pad10, 1);
        // The same group key as the add button is safe here because the two groups are sequential
        // siblings, not nested.
        $composer.startReplaceGroup(5004770);
        Object removeCallback = $composer.rememberedValue();
        if (removeCallback == empty) {
            removeCallback = new PropertyUpdateAction(onRemoveSkill, 21);
            $composer.updateRememberedValue(removeCallback);
        }
        ValueProvider4 onRemoveClick = (ValueProvider4) removeCallback;
        $composer.endReplaceGroup();
        // Outlined button for removal, using outlined colors with the onBackground color and the
        // remembered onRemoveSkill callback.
        AudioAttributesFactory.outlinedButton(onRemoveClick, removeModifier, false, removeShape, removeColors, null, removePadding, null, Composables.composableLambda(-1289586428, new TextContent(13, showCount), $composer), $composer, 817889286, 356);
        $composer.endNode();
        // Spacer between the buttons row and the list, sized by pad6.
        BandSetFactory.spacer($composer, androidx.compose.foundation.layout.I.OO(modifier, pad6));

        // Scrollable skill list
        ChainedElement listBase = androidx.compose.foundation.layout.I.Oo(modifier);
        // Guards the weight given to LayoutWeightElement below. With the constant 1.0 it always
        // passes; a weight of zero or less would reach failArgument.
        if (!(1.0f > 0.0)) {
            FailureChecks.failArgument("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true makes the list take the root column's remaining height.
        // verticalScroll with a remembered scroll state lets the content exceed that height and
        // keeps the scroll position across recompositions.
        ChainedElement listModifier = androidx.compose.foundation.layout.o.oOo(UiHelpers2.verticalScroll(listBase.then(new LayoutWeightElement(1.0f, true)),
                UiHelpers2.rememberScrollState($composer)), pad16, pad6);
        CombinedSource listSpacing = Shapes.createDefaultCorner(pad12);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy listPolicy = Memo.remember(listSpacing, topBias, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int listHash = CompositeKeyHash.current($composer);
        Renderable listLocals = $composer.currentLocals();
        ChainedElement listMaterialized = Preconditions.materializeModifier($composer, listModifier);
        DefaultLocal listFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(listFactory);
        } else {
            $composer.useNode();
        }
        ApplierBlock listBlock = StringFormatter.updateColumn($composer, listPolicy, $composer, listLocals);
        if ($composer.isInserting() || !Preconditions.areEqual($composer.rememberedValue(), listHash)) {
            StringFormatter.setCompositeKeyHash(listHash, $composer, listHash, listBlock);
        }
        ComposeUpdater.setModifier($composer, Defaults8.getColorStart(), listMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The replace group around the loop keeps the variable number of entries from disturbing
        // the slots of later siblings.
        $composer.startReplaceGroup(1555483786);
        for (Endpoint skill : (List<Endpoint>) skills.getValue()) {
            String id = skill.id;
            Endpoint it = ComposeSupport.currentSkill(skillId);
            // If no skill is current, it is null and each id is compared with null. An entry with
            // a non-null id is then unselected, and one with a null id counts as selected.
            boolean isSelected = Preconditions.areEqual(id, it != null ? it.id : null);
            $composer.startReplaceGroup(-1633490746);
            PlaybackController viewModel = this.viewModel;
            // The bitwise or makes both changed calls run on every pass. Each call records its
            // argument in a composer slot, so a short-circuit would skip a record and shift the
            // slots that follow.
            boolean favoriteChanged = $composer.changed(viewModel) | $composer.changed(skill);
            Object favoriteCallback = $composer.rememberedValue();
            if (favoriteChanged || favoriteCallback == empty) {
                // Tags 0, 1 and 2 tell apart the three KeyframeTask callbacks built from the same
                // view model and skill.
                favoriteCallback = new KeyframeTask(viewModel, skill, 0);
                $composer.updateRememberedValue(favoriteCallback);
            }
            ValueProvider4 onToggleFavorite = (ValueProvider4) favoriteCallback;
            boolean playCountChanged = HashUtils.startGroupAndCheck(-1633490746, $composer, viewModel) | $composer.changed(skill);
            Object playCountCallback = $composer.rememberedValue();
            if (playCountChanged || playCountCallback == empty) {
                playCountCallback = new KeyframeTask(viewModel, skill, 1);
                $composer.updateRememberedValue(playCountCallback);
            }
            ValueProvider4 onIncrementPlayCount = (ValueProvider4) playCountCallback;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1746271574);
            MutableValue onSelect = this.onSelect;
            // onSelect is checked with changedInstance, which compares by reference; skill and
            // repository are checked with changed.
            boolean selectChanged = $composer.changedInstance(onSelect) | $composer.changed(skill);
            ActionHandler5 repository = this.repository;
            boolean selectChanged2 = selectChanged | $composer.changed(repository);
            Object selectCallback = $composer.rememberedValue();
            if (selectChanged2 || selectCallback == empty) {
                // BackgroundTask tags 6 and 7 separate the select callback from the play callback,
                // which take different arguments.
                selectCallback = new BackgroundTask(skill, repository, onSelect, 6);
                $composer.updateRememberedValue(selectCallback);
            }
            ValueProvider4 onSelect2 = (ValueProvider4) selectCallback;
            boolean viewModelChanged = HashUtils.startGroupAndCheck(-1746271574, $composer, viewModel);
            Context context = this.context;
            boolean playChanged = viewModelChanged | $composer.changed(context) | $composer.changed(skill);
            Object playCallback = $composer.rememberedValue();
            if (playChanged || playCallback == empty) {
                // The play callback is rebuilt when the view model, context or skill changes,
                // since it captures all three.
                playCallback = new BackgroundTask(viewModel, context, skill, 7);
                $composer.updateRememberedValue(playCallback);
            }
            ValueProvider4 onPlay = (ValueProvider4) playCallback;
            boolean nextChanged = HashUtils.startGroupAndCheck(-1633490746, $composer, viewModel) | $composer.changed(skill);
            Object nextCallback = $composer.rememberedValue();
            if (nextChanged || nextCallback == empty) {
                nextCallback = new KeyframeTask(viewModel, skill, 2);
                $composer.updateRememberedValue(nextCallback);
            }
            ValueProvider4 onNext = (ValueProvider4) nextCallback;
            $composer.endReplaceGroup();
            // Each entry gets its skill, its selected flag and all five remembered callbacks; the
            // entry itself is emitted by renderContainerDefault.
            ComposeSupport.renderContainerDefault(skill, isSelected, onToggleFavorite, onIncrementPlayCount, onSelect2, onPlay, onNext, $composer);
        }
        $composer.endReplaceGroup();
        // Spacer after the last entry, inside the scrolling column, sized by size20.
        BandSetFactory.spacer($composer, androidx.compose.foundation.layout.I.OO(modifier, size20));
        // The first endNode closes the list column and the second closes the root column opened at
        // the start of the body.
        $composer.endNode();
        $composer.endNode();
    }
}
