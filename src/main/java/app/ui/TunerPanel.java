/*
 * Renders a Compose panel for one of two screens, chosen by the constructor used: variant 0 builds
 * a tuning panel with a header row, a selectable option list and two labelled sliders wired to a
 * PlaybackController, and variant 1 builds an Endpoint card for a Mode with name, badges,
 * description, note, tags, action buttons, a toggle and a collapsible details section. The
 * constructors store their arguments in shared Object-typed fields, and each rendering path casts
 * them back to the types its own constructor put there. invoke is the single entry point: it
 * switches on variant and either emits the tuning panel inline or delegates to render. Both paths
 * emit layout nodes through the composer's start/create-or-use/set/end protocol, so every opened
 * node and group must be closed in reverse order before returning.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A three-argument function (scope, composer, changed flags) whose fields are fixed at
 * construction, so one instance always renders the same variant with the same inputs.
 */
public final class TunerPanel implements TripleFunction {
    /**
     * Set to 0 by the PlaybackController constructor and 1 by the Endpoint constructor; invoke
     * treats 0 as the tuning panel and any other value as the card rendered by render.
     */
    public final int variant;
    /**
     * Holds the PlaybackController in variant 0 and the Endpoint in variant 1; each path casts it
     * back to that type.
     */
    public final Object owner;
    /**
     * Holds the CodeTable in variant 0 and the Mode in variant 1; the Mode is passed to every
     * Endpoint getter in render.
     */
    public final Object item;
    /**
     * Holds the option List in variant 0 (fed to selectableList) and the icon-click action in
     * variant 1 (cast to ValueProvider4 for the icon button).
     */
    public final Object items;
    /**
     * Passed down to child content and used to choose between paired label strings and prefixes.
     */
    public final boolean expanded;
    /**
     * In variant 1 it picks the name colour and whether the badge shows; in variant 0 it only
     * picks the second slider's label.
     */
    public final boolean active;
    /**
     * A MutableValue in variant 0, handed with maxBound to the remembered BoundsUpdater; a
     * ValueProvider4 action in variant 1, passed to the action flow row.
     */
    public final Object minBound;
    public final Object maxBound;
    /**
     * In variant 0 this MutableValue must hold a Number, read as the first slider's float value;
     * in variant 1 it is an action passed to the action flow row.
     */
    public final Object valueOne;
    /**
     * In variant 0 a MutableValue holding a Number for the second slider; in variant 1 an action
     * passed to the action flow row.
     */
    public final Object valueTwo;
    /**
     * Variant 0 reads it as a Set of selected options; variant 1 reads it as a Boolean flag that
     * the footer button toggles and that drives the details section.
     */
    public final MutableValue selection;

    /**
     * Builds the tuning-panel variant; the options list goes into items and the CodeTable into
     * item, which invoke later casts back.
     */
    public TunerPanel(PlaybackController playbackController, CodeTable codeTable, boolean expanded, List options, MutableValue selection, MutableValue minBound, MutableValue maxBound, MutableValue valueOne, MutableValue valueTwo, boolean active) {
        this.variant = 0;
        this.owner = playbackController;
        this.item = codeTable;
        this.expanded = expanded;
        this.items = options;
        this.selection = selection;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.active = active;
    }

    /**
     * Builds the card variant; parameter order differs from field order, so onIconClick lands in
     * items and the four actions land in minBound, maxBound, valueOne and valueTwo.
     */
    public TunerPanel(Endpoint sonicSkill, Mode mode, ValueProvider4 onIconClick, boolean expanded, boolean active, ValueProvider4 minAction, ValueProvider4 maxAction, ValueProvider4 firstAction, ValueProvider4 secondAction, MutableValue selection) {
        this.variant = 1;
        this.owner = sonicSkill;
        this.item = mode;
        this.items = onIconClick;
        this.expanded = expanded;
        this.active = active;
        this.minBound = minAction;
        this.maxBound = maxAction;
        this.valueOne = firstAction;
        this.valueTwo = secondAction;
        this.selection = selection;
    }

    /**
     * Emits the variant 1 card: an outer column holding a header row (title column plus official
     * tag or icon button), then description, optional note, optional tags, an action flow row, a
     * footer row with a toggle button, and a details section driven by the shown flag.
     */
    public void render(ComposeScope4 scope, Composer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(scope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Masks two flag bits and skips only when the 0x10 bit is set and 0x01 is clear and the
        // composer allows skipping; for example changed=16 skips, while 17 or 0 recompose fully.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Base modifier every child modifier below is derived from, so each node starts from an
        // empty chain rather than inheriting a parent's.
        ChainedElement modifier = NoOpModifier.INSTANCE;
        ChainedElement outerModifier = androidx.compose.foundation.layout.o.ooO(modifier, 14);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        CombinedSource columnArrangement = Shapes.ALIGN_CENTER;
        HorizontalBias2 columnAlignment = ChatHelper.ALIGN_START;
        // Column policy from centre arrangement and start alignment; the title column below reuses
        // the same pair.
        ColumnMeasurePolicy outerPolicy = Memo.remember(columnArrangement, columnAlignment, composer, 0);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Key hash, local map and materialized modifier are captured before the node starts so
        // they describe this node's position and can be applied once it exists.
        int outerKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
        Renderable outerApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement outerMaterialized = RuntimeChecks.materialize(composer, outerModifier);
        ComposeNodeApplier.INSTANCE.getClass();
        DefaultLocal outerFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Node protocol repeated for every layout below: create the node on first composition,
        // otherwise reuse the existing one, then apply policy, key hash and modifier; each start
        // is matched by a later endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock outerSetKeyHash = LayoutNodes.applyColumnPolicy(composer, outerPolicy, composer, outerApplier);
        // The key hash is written only when the node is new or the stored hash differs, avoiding a
        // redundant update on ordinary recompositions.
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), outerKeyHash)) {
            LayoutNodes.updateKeyHash(outerKeyHash, composer, outerKeyHash, outerSetKeyHash);
        }
        ComposeUpdater.set(composer, Defaults8.getSetModifier(), outerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Scope object handed to the details section at the end of the outer column.
        ComposeScope4 columnScope = WeightModifier.INSTANCE;
        ChainedElement headerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        CombinedSource headerArrangement = Shapes.getSpaceBetween();
        VerticalBias headerAlignment = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Header row lays children out with space between them, putting the title column at one
        // edge and the tag or icon button at the other.
        RowMeasurePolicy headerPolicy = RememberCache.rememberState(headerArrangement, headerAlignment, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int headerKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
        Renderable headerApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement headerMaterialized = RuntimeChecks.materialize(composer, headerModifier);
        DefaultLocal headerFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock headerSetKeyHash = LayoutNodes.applyRowPolicy(composer, headerPolicy, composer, headerApplier);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), headerKeyHash)) {
            LayoutNodes.updateKeyHash(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
        }
        ComposeUpdater.set(composer, Defaults8.getSetModifier(), headerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The weight is the constant 1.0, so this guard passes and the clamp below leaves it at
        // 1.0.
        if (!(1.0F > 0.0)) {
            FailFast.failArgument("invalid weight; must be greater than zero");
        }
        float titleWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
        // A weight of 1 with fill set makes the title column take the header width left over after
        // the tag or icon button.
        LayoutWeightElement titleWeight = new LayoutWeightElement(titleWeightValue, true);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        ColumnMeasurePolicy titlePolicy = Memo.remember(columnArrangement, columnAlignment, composer, 0);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int titleKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
        Renderable titleApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement titleMaterialized = RuntimeChecks.materialize(composer, titleWeight);
        DefaultLocal titleFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock titleSetKeyHash = LayoutNodes.applyColumnPolicy(composer, titlePolicy, composer, titleApplier);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), titleKeyHash)) {
            LayoutNodes.updateKeyHash(titleKeyHash, composer, titleKeyHash, titleSetKeyHash);
        }
        ComposeUpdater.set(composer, Defaults8.getSetModifier(), titleMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        VerticalBias centerAlignment = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CombinedSource startArrangement = Shapes.SPRING_HIGH;
        // Name row puts the name and optional badge side by side, centred vertically.
        RowMeasurePolicy nameRowPolicy = RememberCache.rememberState(startArrangement, centerAlignment, composer, 48);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int nameRowKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
        Renderable nameRowApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement nameRowMaterialized = RuntimeChecks.materialize(composer, modifier);
        DefaultLocal nameRowFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nameRowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock nameRowSetKeyHash = LayoutNodes.applyRowPolicy(composer, nameRowPolicy, composer, nameRowApplier);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), nameRowKeyHash)) {
            LayoutNodes.updateKeyHash(nameRowKeyHash, composer, nameRowKeyHash, nameRowSetKeyHash);
        }
        ComposeUpdater.set(composer, Defaults8.getSetModifier(), nameRowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // These casts hold because only the second constructor sets variant 1, and it stores an
        // Endpoint and a Mode here.
        Endpoint skill = (Endpoint) owner;
        Mode mode = (Mode) this.item;
        String name = skill.getName(mode);
        // Name text size is 15 sp; badge and tag use 10, the tuner line and note 11, the
        // description 12.
        long nameSize = UiHelpers.getSpOffset(15);
        FontWeight strongWeight = FontWeight.STRONG;
        FontWeight nameWeight = BandSetFactory.getBold();
        boolean isActive = this.active;
        long nameColor;
        // Each colour branch opens a replaceable group with its own key, so flipping active swaps
        // the group instead of misreading remembered slots; the single endReplaceableGroup below
        // closes whichever branch ran.
        if (isActive) {
            composer.startReplaceableGroup(1984493677);
            nameColor = ComposeScopeProvider.getPrimary(composer);
        } else {
            composer.startReplaceableGroup(1984494066);
            nameColor = ComposeScopeProvider.getOnSurface(composer);
        }
        composer.endReplaceableGroup();
        ComposeFunctions.Text2(name, null, nameColor, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        // The group wraps the optional badge so the composition stays aligned whether or not the
        // badge is emitted; it is closed after the if in both cases.
        composer.startReplaceableGroup(1984496798);
        LongOperation boxAlignment = ChatHelper.TOP_START;
        boolean isExpanded = this.expanded;
        // Badge appears only for the active entry: a 6-unit spacer, then a box tinted with primary
        // at 0.2 alpha and rounded by 4.
        if (isActive) {
            float badgeGap = 6;
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, badgeGap));
            ChainedElement badgeModifier = androidx.compose.foundation.layout.o.oOo(Controls.background(modifier, Color3.withAlpha(0.2F, ComposeScopeProvider.getPrimary(composer)), Shapes.roundedShape(4), false, composer, 6,
                    4), badgeGap, 2);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Box policy with top-start alignment; the tag and note boxes reuse the same
            // boxAlignment.
            BoxMeasurePolicy badgePolicy = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int badgeKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
            Renderable badgeApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement badgeMaterialized = RuntimeChecks.materialize(composer, badgeModifier);
            DefaultLocal badgeFactory = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock badgeSetKeyHash = LayoutNodes.applyBoxPolicy(composer, badgePolicy, composer, badgeApplier);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                LayoutNodes.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeSetKeyHash);
            }
            ComposeUpdater.set(composer, Defaults8.getSetModifier(), badgeMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Badge wording follows the expanded flag, one string per state.
            String badgeText = isExpanded
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long badgeSize = UiHelpers.getSpOffset(10);
            FontWeight badgeWeight = BandSetFactory.getBold();
            ComposeFunctions.Text2(badgeText, null, ComposeScopeProvider.getPrimary(composer), badgeSize, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the badge box; the name row itself is closed after the badge group ends.
            composer.endNode();
        }
        composer.endReplaceableGroup();
        composer.endNode();
        float smallGap = 2;
        // A 2-unit spacer separates the name row from the tuner line inside the title column.
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, smallGap));
        String tuner = skill.getAuthor(mode);
        String detail = skill.getTargetDevice(mode);
        // When expanded the line has no prefix; otherwise it starts with "Tuner: ", followed by
        // the author and target device from the Endpoint for this Mode.
        String tunerLine = (isExpanded ? new StringBuilder("") : new StringBuilder("Tuner: ")).append(tuner)
                .append("").append(detail).toString();
        long tunerSize = UiHelpers.getSpOffset(11);
        ComposeFunctions.Text2(tunerLine, null, ComposeScopeProvider.getSecondary(composer), tunerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // Closes the title column, returning emission to the header row.
        composer.endNode();
        // Official endpoints get a tinted tag box at the header's end; others get a 24-unit icon
        // button that runs the click action held in items; each branch has its own group key.
        if (skill.isOfficial()) {
            composer.startReplaceableGroup(1695302209);
            // Same tinted rounded background as the badge, built from the primary colour at 0.2
            // alpha and a 4-unit rounded shape.
            ChainedElement tagModifier = androidx.compose.foundation.layout.o.oOo(Controls.background(modifier, Color3.withAlpha(0.2F, ComposeScopeProvider.getPrimary(composer)), Shapes.roundedShape(4), false, composer, 6,
                    4), 6, smallGap);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy tagPolicy = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int tagKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
            Renderable tagApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement tagMaterialized = RuntimeChecks.materialize(composer, tagModifier);
            DefaultLocal tagFactory = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tagFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock tagSetKeyHash = LayoutNodes.applyBoxPolicy(composer, tagPolicy, composer, tagApplier);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), tagKeyHash)) {
                LayoutNodes.updateKeyHash(tagKeyHash, composer, tagKeyHash, tagSetKeyHash);
            }
            ComposeUpdater.set(composer, Defaults8.getSetModifier(), tagMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Tag wording also follows the expanded flag.
            String tagText = isExpanded
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{});
            long tagSize = UiHelpers.getSpOffset(10);
            ComposeFunctions.Text2(tagText, null, ComposeScopeProvider.getPrimary(composer), tagSize, BandSetFactory.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.endNode();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1695738906);
            ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(modifier, 24);
            // Icon content is a composable lambda keyed by a fixed id, so the same content slot is
            // reused across recompositions; it receives the expanded flag.
            ContentSlot iconContent = Composables.composableLambda(-164563176, new SettingsLabelsRenderer(29, isExpanded), composer);
            Controls.iconButton((ValueProvider4) items, iconModifier, false, null, null, iconContent, composer, 196656, 28);
            composer.endReplaceableGroup();
        }
        // Closes the header row; everything after this goes directly into the outer column.
        composer.endNode();
        // The 8-unit gap separates the header, description, note and tags, and also sets the note
        // box's corner radius.
        float sectionGap = 8;
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, sectionGap));
        String description = skill.getDescription(mode);
        long descriptionSize = UiHelpers.getSpOffset(12);
        // Description uses 12 sp text with a 16 sp line height in the secondary colour.
        ComposeFunctions.Text2(description, null, ComposeScopeProvider.getSecondary(composer), descriptionSize, null, null, 0L, null, UiHelpers.getSpOffset(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
        String note = skill.getAuthorComment(mode);
        // Group around the optional note keeps slot positions stable whether the note block is
        // emitted or not.
        composer.startReplaceableGroup(-1027923695);
        // The note block is emitted only when the author comment is not blank; a blank or
        // whitespace-only comment leaves just the empty group.
        if (!TextChecks.isBlank(note)) {
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, sectionGap));
            // Full-width box with the onSecondary colour as backdrop and corners rounded by the
            // 8-unit section gap.
            ChainedElement noteModifier = androidx.compose.foundation.layout.o.oOo(Controls.background(androidx.compose.foundation.layout.I.Oo(modifier),
                    ComposeScopeProvider.getOnSecondary(composer), Shapes.roundedShape(sectionGap), false, composer, 6, 4), 10, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            BoxMeasurePolicy notePolicy = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int noteKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
            Renderable noteApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement noteMaterialized = RuntimeChecks.materialize(composer, noteModifier);
            DefaultLocal noteFactory = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(noteFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock noteSetKeyHash = LayoutNodes.applyBoxPolicy(composer, notePolicy, composer, noteApplier);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), noteKeyHash)) {
                LayoutNodes.updateKeyHash(noteKeyHash, composer, noteKeyHash, noteSetKeyHash);
            }
            ComposeUpdater.set(composer, Defaults8.getSetModifier(), noteMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Row inside the note box pairs a bold label with the note text, centred vertically.
            RowMeasurePolicy noteRowPolicy = RememberCache.rememberState(startArrangement, headerAlignment, composer, 48);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int noteRowKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
            Renderable noteRowApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement noteRowMaterialized = RuntimeChecks.materialize(composer, modifier);
            DefaultLocal noteRowFactory = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(noteRowFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock noteRowSetKeyHash = LayoutNodes.applyRowPolicy(composer, noteRowPolicy, composer, noteRowApplier);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), noteRowKeyHash)) {
                LayoutNodes.updateKeyHash(noteRowKeyHash, composer, noteRowKeyHash, noteRowSetKeyHash);
            }
            ComposeUpdater.set(composer, Defaults8.getSetModifier(), noteRowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Note label wording follows the expanded flag.
            String noteLabel = isExpanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{});
            long noteLabelSize = UiHelpers.getSpOffset(11);
            FontWeight noteLabelWeight = BandSetFactory.getBold();
            ComposeFunctions.Text2(noteLabel, null, ComposeScopeProvider.getPrimary(composer), noteLabelSize, noteLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long noteSize = UiHelpers.getSpOffset(11);
            long noteColor = ComposeScopeProvider.getOnSurface(composer);
            long noteLineHeight = UiHelpers.getSpOffset(15);
            // The note text gets weight 1 with fill, so it takes the row width left after the
            // label and wraps inside it.
            float noteWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                FailFast.failArgument("invalid weight; must be greater than zero");
            }
            float noteWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : noteWeight;
            ComposeFunctions.Text2(note, new LayoutWeightElement(noteWeightValue, true), noteColor, noteSize, null, null, 0L, null, noteLineHeight, 0, false, 0, 0, null, composer,
                    3072, 6, 130032);
            // Closes the note row and then the note box, in that order.
            composer.endNode();
            composer.endNode();
        }
        composer.endReplaceableGroup();
        // Tags come from the Endpoint for this Mode; an empty collection emits nothing but the
        // group.
        Collection tags = skill.getTags(mode);
        composer.startReplaceableGroup(-1027886093);
        if (!tags.isEmpty()) {
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, sectionGap));
            // Tags flow across lines with 6 units horizontal and 4 units vertical spacing; the
            // lambda receives the collection.
            FlowLayout.flowRow(null, Shapes.spacedBy(6), Shapes.spacedBy(4), null, 0, 0, Composables.composableLambda(-1217046528, new ComposableContent2(2, tags), composer), composer, 1573296,
                    57);
        }
        composer.endReplaceableGroup();
        // A 10-unit spacer sets off the action buttons from the content above.
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, 10));
        ChainedElement controlsModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float controlsGap = 6;
        CombinedSource controlsHorizontal = Shapes.spacedByAligned(controlsGap);
        CombinedSource controlsVertical = Shapes.spacedBy(controlsGap);
        // In this variant the four Object fields hold actions, so they are cast back to
        // ValueProvider4 for the action flow row.
        ValueProvider4 firstAction = (ValueProvider4) this.valueOne;
        ValueProvider4 secondAction = (ValueProvider4) this.valueTwo;
        ValueProvider4 minAction = (ValueProvider4) minBound;
        ValueProvider4 maxAction = (ValueProvider4) maxBound;
        // Action flow row receives the four actions, the Endpoint, and both flags; controls are
        // spaced 6 units in both directions.
        FlowLayout.flowRow(controlsModifier, controlsHorizontal, controlsVertical, null, 0, 0, Composables.composableLambda(1619019822, new SectionContent2(minAction, maxAction, skill, firstAction, isActive, secondAction, isExpanded), composer), composer, 1573302, 56);
        float footerGap = 4;
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, footerGap));
        ChainedElement footerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Footer row holds the toggle button, centred vertically.
        RowMeasurePolicy footerPolicy = RememberCache.rememberState(startArrangement, centerAlignment, composer, 54);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int footerKeyHash = CompositeKeyHash.currentCompoundKeyHash(composer);
        Renderable footerApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement footerMaterialized = RuntimeChecks.materialize(composer, footerModifier);
        DefaultLocal footerFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(footerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock footerSetKeyHash = LayoutNodes.applyRowPolicy(composer, footerPolicy, composer, footerApplier);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), footerKeyHash)) {
            LayoutNodes.updateKeyHash(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
        }
        ComposeUpdater.set(composer, Defaults8.getSetModifier(), footerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The toggle action is remembered once per slot: it is built around selection only when
        // the slot is empty, and later recompositions reuse it without checking whether selection
        // changed.
        composer.startReplaceableGroup(5004770);
        Object toggleValue = composer.rememberedValue();
        EmptyMarker empty = ContextDefaults.EMPTY;
        MutableValue shown = selection;
        if (toggleValue == empty) {
            toggleValue = new StateAction(shown, 19);
            composer.updateRememberedValue(toggleValue);
        }
        ValueProvider4 onToggle = (ValueProvider4) toggleValue;
        composer.endReplaceableGroup();
        // Text button runs the remembered toggle; its content lambda gets the expanded flag and
        // the same shown value so the label can follow the current state.
        Controls.textButton(onToggle, null, false, null, null, androidx.compose.foundation.layout.o.o(footerGap, smallGap), null,
                Composables.composableLambda(-1286754381, new ToggleContent(isExpanded, shown, 6), composer), composer, 817889286, 382);
        // Closes the footer row before the details section is added to the outer column.
        composer.endNode();
        // The shown value must hold a Boolean here; this cast fails on any other type, including
        // null.
        androidx.compose.animation.O.O(columnScope, (Boolean) shown.getValue(), null, null, null, null,
                Composables.composableLambda(-197729055, new DetailsContent(skill, isExpanded, mode), composer), composer, 1572870, 30);
        // Closes the outer column, the last node opened by render.
        composer.endNode();
    }

    /**
     * Dispatches on variant: 0 emits the tuning panel inline, any other value calls render; both
     * return Unit as the Kotlin function type requires.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                ComposeScope4 scope = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                // The changed flags arrive boxed, so they are unboxed through Number before the
                // skip test.
                int changed = ((Number) p3).intValue();
                RuntimeChecks.checkNotNullParameter(scope,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                // Same skip rule as render: only the 0x10 bit of the masked pair set and skipping
                // allowed.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChainedElement modifier = NoOpModifier.INSTANCE;
                    ChainedElement columnModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(modifier,
                            1.0F), 14, 12);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Column policy with centre arrangement and start alignment for the whole
                    // tuning panel.
                    ColumnMeasurePolicy columnPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int columnKeyHash = composer.compoundKeyHash;
                    Renderable columnApplier = composer.getCurrentCompositionLocalMap();
                    ChainedElement columnMaterialized = RuntimeChecks.materialize(composer, columnModifier);
                    ComposeNodeApplier.INSTANCE.getClass();
                    // The node factory and the applier blocks fetched below are reused for both
                    // slider rows, so all three nodes are built the same way.
                    DefaultLocal factory = Defaults8.NODE_FACTORY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy and local map are set before the key hash and modifier, matching the
                    // order used for every node in this class.
                    ApplierBlock setMeasurePolicy = Defaults8.SET_MEASURE_POLICY;
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ApplierBlock setApplier = Defaults8.SET_APPLIER;
                    ComposeUpdater.set(composer, setApplier, columnApplier);
                    ApplierBlock setKeyHash = Defaults8.SET_KEY_HASH;
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        LayoutNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ApplierBlock setModifier = Defaults8.SET_MODIFIER;
                    ComposeUpdater.set(composer, setModifier, columnMaterialized);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // The toggle action is keyed on the controller instance: it is rebuilt when a
                    // different controller arrives or the slot is empty, otherwise reused.
                    composer.startReplaceableGroup(5004770);
                    PlaybackController controller = (PlaybackController) owner;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object toggleValue = composer.rememberedValue();
                    EmptyMarker empty = ContextDefaults.EMPTY;
                    if (controllerChanged || toggleValue == empty) {
                        toggleValue = new PlaybackAction(controller, 8);
                        composer.updateRememberedValue(toggleValue);
                    }
                    ValueProvider4 onToggle = (ValueProvider4) toggleValue;
                    // Closes the toggle group, opens the code-action group and reports whether the
                    // controller changed in that group.
                    boolean codeChanged = LayoutNodes.endGroupStartChanged(composer, false, -1633490746, controller);
                    CodeTable codeTable = (CodeTable) this.item;
                    // Non-short-circuit | makes composer.changed(codeTable) run on every pass,
                    // since remembered slots are read in call order; the code action is rebuilt if
                    // either the controller or the CodeTable changed.
                    boolean codeUpdate = codeChanged | composer.changed(codeTable);
                    Object codeValue = composer.rememberedValue();
                    if (codeUpdate || codeValue == empty) {
                        codeValue = new CodeAction(controller, 10, codeTable);
                        composer.updateRememberedValue(codeValue);
                    }
                    ValueProvider4 onCode = (ValueProvider4) codeValue;
                    // Closes the code-action group before the header row is emitted.
                    composer.end(false);
                    boolean isExpanded = this.expanded;
                    // Header row receives the play toggle, the code action and the expanded flag.
                    TunerControls.headerRow(onToggle, onCode, null, isExpanded, composer, 0);
                    float gap = 8;
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, gap));
                    // Selection callback is keyed on the controller the same way as the toggle.
                    composer.startReplaceableGroup(5004770);
                    boolean selectChanged = composer.changedInstance(controller);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new PlaybackSelection(controller, 4);
                        composer.updateRememberedValue(selectValue);
                    }
                    TwoArgFunction onSelect = (TwoArgFunction) selectValue;
                    composer.end(false);
                    ChainedElement listWidth = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
                    float smallGap = 4;
                    ChainedElement listModifier = androidx.compose.foundation.layout.o.oOO(listWidth, 0.0F, smallGap, 1);
                    // In this variant selection must hold a Set; it supplies the currently
                    // selected options to the list.
                    Set selected = (Set) selection.getValue();
                    composer.startReplaceableGroup(-1633490746);
                    // The bounds updater is built once from the minBound and maxBound
                    // MutableValues and is not rebuilt on later passes.
                    Object boundsValue = composer.rememberedValue();
                    if (boundsValue == empty) {
                        boundsValue = new BoundsUpdater((MutableValue) minBound, (MutableValue) maxBound, 2);
                        composer.updateRememberedValue(boundsValue);
                    }
                    TwoArgFunction onBounds = (TwoArgFunction) boundsValue;
                    composer.end(false);
                    // Option list gets the items List, selection callback, selected Set, expanded
                    // flag and bounds updater.
                    CompositeKeyHash.selectableList((List) items, onSelect, listModifier, 0.0F, 0.0F, 0, selected, isExpanded, onBounds, composer, 805309824);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, gap));
                    // valueOne must hold a Number; its float value feeds the label, the animated
                    // value text and the first slider.
                    float firstValue = ((Number) ((MutableValue) this.valueOne).getValue()).floatValue();
                    ChainedElement firstWidth = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
                    float horizontalPadding = 6;
                    float verticalPadding = 2;
                    ChainedElement firstRowModifier = androidx.compose.foundation.layout.o.oOo(firstWidth, horizontalPadding, verticalPadding);
                    VerticalBias rowAlignment = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    CombinedSource rowArrangement = Shapes.SPRING_HIGH;
                    RowMeasurePolicy firstRowPolicy = RememberCache.rememberState(rowArrangement, rowAlignment, composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int firstKeyHash = composer.compoundKeyHash;
                    Renderable firstApplier = composer.getCurrentCompositionLocalMap();
                    ChainedElement firstMaterialized = RuntimeChecks.materialize(composer, firstRowModifier);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, firstRowPolicy);
                    ComposeUpdater.set(composer, setApplier, firstApplier);
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), firstKeyHash)) {
                        LayoutNodes.updateKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, firstMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    long labelSize = UiHelpers.getSpOffset(12);
                    FontWeight labelWeight = FontWeight.MEDIUM;
                    long labelColor = ComposeScopeProvider.getOnSurface(composer);
                    String firstLabel = StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The one-element argument array is filled with the boxed slider value and
                    // copied before formatting.
                    Object[] formatArgs = new Object[1];
                    ComposeFunctions.Text2(firstLabel, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, horizontalPadding));
                    String firstFormat = StringDecoders.decode(new byte[]{}, new byte[]{});
                    formatArgs[0] = firstValue;
                    String firstText = String.format(firstFormat, Arrays.copyOf(formatArgs, 1));
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    long valueSize = UiHelpers.getSpOffset(11);
                    FontWeight valueWeight = FontWeight.SEMI_BOLD;
                    long valueColor = ComposeScopeProvider.getSecondary(composer);
                    // The value text is shown with its numeric value passed as a double alongside
                    // the formatted string.
                    AnimatedLabel.show(firstText, androidx.compose.foundation.layout.I.Ooo(modifier, 34), (double) firstValue, valueColor, valueSize, valueWeight,
                            null, 0, 0L, null, null, composer, 221232, 0, 1984);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, gap));
                    // First slider covers 0.1 to 5.0.
                    FloatRange firstRange = new FloatRange(0.1F, 5.0F);
                    if (!(1.0F > 0.0)) {
                        FailFast.failArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the slider take the row width left after the label
                    // and value text.
                    LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    long firstSliderColor = ComposeScopeProvider.getOnSurface(composer);
                    // Both sliders use a 22-unit thumb.
                    float thumbSize = 22;
                    composer.startReplaceableGroup(5004770);
                    boolean firstChangeChanged = composer.changedInstance(controller);
                    Object firstChangeValue = composer.rememberedValue();
                    // Change callback for the first slider is rebuilt only when the controller
                    // instance changes or the slot is empty.
                    if (firstChangeChanged || firstChangeValue == empty) {
                        firstChangeValue = new SliderChange(controller, 1);
                        composer.updateRememberedValue(firstChangeValue);
                    }
                    Function1 onFirstChange = (Function1) firstChangeValue;
                    // Closes the change-callback group, opens the finish-callback group and
                    // reports whether the controller changed there.
                    boolean firstDoneChanged = LayoutNodes.endGroupStartChanged(composer, false, 5004770, controller);
                    Object firstDoneValue = composer.rememberedValue();
                    if (firstDoneChanged || firstDoneValue == empty) {
                        firstDoneValue = new PlaybackAction(controller, 9);
                        composer.updateRememberedValue(firstDoneValue);
                    }
                    ValueProvider4 onFirstDone = (ValueProvider4) firstDoneValue;
                    composer.end(false);
                    Sliders.slider(firstValue, firstRange, onFirstChange, firstWeight, null, null, null, firstSliderColor, 0.0F, false, thumbSize, false, onFirstDone, false,
                            false, composer, 0, 6, 27504);
                    // Closes the first slider row node opened above.
                    composer.end(true);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, smallGap));
                    // valueTwo must also hold a Number; its float value drives the second row.
                    float secondValue = ((Number) ((MutableValue) valueTwo).getValue()).floatValue();
                    ChainedElement secondRowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(modifier,
                            1.0F), horizontalPadding, verticalPadding);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    RowMeasurePolicy secondRowPolicy = RememberCache.rememberState(rowArrangement, rowAlignment, composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int secondKeyHash = composer.compoundKeyHash;
                    Renderable secondApplier = composer.getCurrentCompositionLocalMap();
                    ChainedElement secondMaterialized = RuntimeChecks.materialize(composer, secondRowModifier);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, secondRowPolicy);
                    ComposeUpdater.set(composer, setApplier, secondApplier);
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), secondKeyHash)) {
                        LayoutNodes.updateKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, secondMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Second label wording follows the active flag.
                    String secondLabel = this.active
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long secondLabelSize = UiHelpers.getSpOffset(12);
                    ComposeFunctions.Text2(secondLabel, null, ComposeScopeProvider.getOnSurface(composer), secondLabelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                            0, 131026);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, horizontalPadding));
                    String secondText;
                    // The sign picks one of two format strings: 0.0 and positives take the first,
                    // any negative such as -3.5 takes the second.
                    if (secondValue >= 0.0F) {
                        secondText = String.format(StringDecoders.decode(new byte[]{},
                                new byte[]{}),
                                Arrays.copyOf(new Object[]{Float.valueOf(secondValue)}, 1));
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        secondText = String.format(StringDecoders.decode(new byte[]{},
                                new byte[]{}),
                                Arrays.copyOf(new Object[]{Float.valueOf(secondValue)}, 1));
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }
                    long secondValueSize = UiHelpers.getSpOffset(11);
                    long secondValueColor = ComposeScopeProvider.getSecondary(composer);
                    AnimatedLabel.show(secondText, androidx.compose.foundation.layout.I.Ooo(modifier, 44), (double) secondValue, secondValueColor, secondValueSize, valueWeight,
                            null, 0, 0L, null, null, composer, 221232, 0, 1984);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, gap));
                    // Second slider covers -15 to 15, built through TunerControls.rangeOf rather
                    // than a direct FloatRange.
                    FloatRange secondRange = TunerControls.rangeOf(-15.0F, 15.0F);
                    if (!(1.0F > 0.0)) {
                        FailFast.failArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    long secondSliderColor = ComposeScopeProvider.getOnSurface(composer);
                    composer.startReplaceableGroup(5004770);
                    boolean secondChangeChanged = composer.changedInstance(controller);
                    Object secondChangeValue = composer.rememberedValue();
                    if (secondChangeChanged || secondChangeValue == empty) {
                        secondChangeValue = new SliderChange(controller, 2);
                        composer.updateRememberedValue(secondChangeValue);
                    }
                    Function1 onSecondChange = (Function1) secondChangeValue;
                    // Closes the second change-callback group, opens the finish-callback group and
                    // reports whether the controller changed.
                    boolean secondDoneChanged = GroupHelpers.nextGroupChanged(5004770, composer, controller);
                    Object secondDoneValue = composer.rememberedValue();
                    if (secondDoneChanged || secondDoneValue == empty) {
                        secondDoneValue = new PlaybackAction(controller, 10);
                        composer.updateRememberedValue(secondDoneValue);
                    }
                    ValueProvider4 onSecondDone = (ValueProvider4) secondDoneValue;
                    // Closes the finish-callback group before the slider that uses both callbacks
                    // is emitted.
                    composer.endReplaceableGroup();
                    Sliders.slider(secondValue, secondRange, onSecondChange, secondWeight, null, null, null, secondSliderColor, 0.0F, false, thumbSize, false, onSecondDone,
                            false, false, composer, 0, 6, 27504);
                    // Closes the second slider row, then the panel column, leaving no open nodes.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Only the second constructor sets a non-zero variant, so this branch renders the
            // Endpoint card with the same unboxed arguments.
            default:
                render((ComposeScope4) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
        }
    }
}
