/*
 * Renders one item card into a Compose composer: a padded column holding a faint divider and a
 * header row, where a weighted, clickable title column shows the label, a mode caption, a version
 * string and optional badges, and a row beside it holds two tinted buttons, each with an icon and
 * a caption. The nine constructor values are captured once and read by render, which invoke calls
 * with a scope and a composer. Every click handler is kept in a composer slot and rebuilt only
 * when the values it captures change. Ten nodes are opened with startReusableNode, and each is
 * closed by endNode in reverse order, so adding or removing a node means moving its matching
 * endNode as well.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;

/**
 * Immutable holder of the card's inputs that the composer invokes as a three-argument function.
 * Fields are final, so any change to the item, mode or callbacks requires a new instance.
 */
public final class PageItemContent implements TripleFunction {
    /**
     * Item to display. When null, render emits nothing. Its label, version, locked, selected and
     * visible values drive the text and badges.
     */
    public final ItemSpec pageState;
    /**
     * Passed into all three click tasks (the title, the primary button and the secondary button),
     * and tracked with composer.changed so those tasks are rebuilt when it changes.
     */
    public final Function1 handler;
    /**
     * Captured only by the title-click task and compared by instance (changedInstance), so a new
     * function object forces a new task.
     */
    public final Function1 action;
    /**
     * Compared with Mode.ALTERNATE in three places to choose between two caption strings: the
     * title caption, the primary button caption and the secondary button caption.
     */
    public final Mode mode;
    /**
     * Supplies the format for the version line and the glyphs for the selected, locked and visible
     * badges.
     */
    public final CodeTable codeTable;
    /**
     * Captured by the secondary button's task. It is compared by instance, so a new function
     * object rebuilds that task.
     */
    public final Function1 secondaryAction;
    /**
     * Handed to the primary button's task. It is not part of that task's change check, so a new
     * callback alone does not replace the task stored in the slot.
     */
    public final AnimationSpec callback;
    /**
     * State captured by the primary button's task, alongside the handler, item and callback.
     */
    public final MutableValue stateOne;
    /**
     * State captured by the secondary button's task, alongside the handler, item and secondary
     * action.
     */
    public final MutableValue stateTwo;

    /**
     * Stores references as given, without null checks. A null pageState is allowed and makes
     * render a no-op.
     */
    public PageItemContent(
            ItemSpec pageState,
            Function1 handler,
            Function1 action,
            Mode mode,
            CodeTable codeTable,
            Function1 secondaryAction,
            AnimationSpec callback,
            MutableValue stateOne,
            MutableValue stateTwo) {
        this.pageState = pageState;
        this.handler = handler;
        this.action = action;
        this.mode = mode;
        this.codeTable = codeTable;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }

    /**
     * Emits the whole card in one pass. Node creation, modifier updates and slot reads must happen
     * in the same order on every call, because the composer matches slots by position.
     */
    public final void render(Marker6 scope, Composer composer) {
        // Fails fast when scope is null, before anything is written to the composer.
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Copies the field into a local so the null check and every later read use the same
        // reference.
        final ItemSpec item = pageState;
        if (item == null) {
            return;
        }

        NoOpModifier base = NoOpModifier.INSTANCE;
        // Modifier for the outer column. Its chain starts from the no-op base modifier.
        ChainedElement padded = androidx.compose.foundation.layout.o.OoO(androidx.compose.foundation.layout.I.Oo(base), 0f, 2, 0f, 0f, 13);

        // Outer column
        CornerSpec columnSpacing = Shapes.createDefaultCorner(8);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        HorizontalBias horizontalAlignment = ChatHelper.ALIGN_START;
        // Measure policy for the outer column, built from an 8-unit spacing and start alignment.
        // The trailing 6 is a flags value passed through to the remember helper.
        ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(
                columnSpacing,
                horizontalAlignment,
                composer,
                6
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The current composite key hash is read before the node starts, so it can be compared
        // against the value stored for this node.
        int groupId = CompositeKeyHash.current(composer);
        Renderable descriptor = composer.getCurrentCompositionLocalMap();
        // Resolves the padded modifier against the composer before it is attached to the node.
        ChainedElement decoratedModifier = Preconditions.materializeModifier(composer, padded);
        ComposeNodeApplier.INSTANCE.getClass();
        DefaultLocal applierProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // On first composition (inserting), a new node is created from the provider. On later
        // passes the existing node is reused, which keeps the slot layout stable.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(applierProvider);
        } else {
            composer.useNode();
        }

        // Applies the column policy and the composition-local map to the node, and returns the
        // block used for the key-hash update.
        ApplierBlock materializer = StringFormatter.updateColumn(composer, columnMeasurePolicy, composer, descriptor);
        // The key hash is written only when the node is new or the stored hash differs from the
        // current one. This avoids redundant writes on recomposition.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
            StringFormatter.updateKeyHash(groupId, composer, groupId, materializer);
        }

        // Attaches the resolved modifier last, after the policy and the key hash have been set.
        ComposeUpdater.set(composer, Defaults8.getColorStart(), decoratedModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Thin divider line across the item
        BoxFactory.box(androidx.compose.foundation.o.l(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(base),
                1), Color3.withAlpha(0.08F, ColorSchemeKt.getOnSurface(composer))), composer, 0);

        // Header row: title column on the left, action buttons on the right
        ChainedElement headerFill = androidx.compose.foundation.layout.I.Oo(base);
        CombinedSource headerSpacing = Shapes.edgeSpacing();
        VerticalBias centerVertical = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The header row uses edge spacing and vertical centring. It contains the title column and
        // then the button row as siblings.
        RowMeasurePolicy headerRow = RememberCache.rememberState(headerSpacing, centerVertical, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int headerRowHash = CompositeKeyHash.current(composer);
        Renderable headerRowDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement headerRowModifier = Preconditions.materializeModifier(composer, headerFill);
        DefaultLocal headerRowProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Same create-or-reuse sequence as the outer column, now for the header row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerRowProvider);
        } else {
            composer.useNode();
        }

        ApplierBlock headerRowMaterializer = StringFormatter.updateRow(composer, headerRow, composer, headerRowDescriptor);
        if (composer.getInserting()
                || !Preconditions.areEqual(composer.rememberedValue(), headerRowHash)) {
            StringFormatter.updateKeyHash(headerRowHash, composer, headerRowHash, headerRowMaterializer);
        }

        ComposeUpdater.set(composer, Defaults8.getColorStart(), headerRowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Weight guard for the title column. The value 1 passes the greater-than-zero test, so
        // failArgument is not reached.
        float extraSlotWeight = 1f;
        if (!(extraSlotWeight > 0.0)) {
            FailureChecks.failArgument("invalid weight; must be greater than zero");
        }

        // A weight of 1 with fill set to true makes the title column take all the width of the
        // header row left over after the button row is measured.
        LayoutWeightElement weightElement = new LayoutWeightElement(1f, true);

        // The replace group scopes the three change checks and the remembered task to a fixed key,
        // so their slots stay aligned across recompositions.
        composer.startReplaceGroup(-1746271574);
        Function1 boundHandler = handler;
        // All three changed calls run before the condition below is evaluated. Each call reads and
        // updates its own slot, so every one must run on every pass, which is why the
        // short-circuit || comes only afterwards.
        boolean handlerChanged = composer.changed(boundHandler);
        Function1 boundAction = action;
        boolean actionChanged = composer.changedInstance(boundAction);
        ItemSpec boundItem = item;
        boolean itemChanged = composer.changed(boundItem);
        Object weightedClick = composer.rememberedValue();
        // This shared sentinel marks a slot that has never been written. A match means first
        // composition, and forces the task to be created even when no input changed.
        EmptyMarker markerSentinel = SharedHolder.sharedInstance;
        if ((handlerChanged || actionChanged || itemChanged) || weightedClick == markerSentinel) {
            // A BackgroundTask captures the handler, the action and the item. The trailing 2 is
            // passed through unchanged.
            weightedClick = new BackgroundTask(
                    handler,
                    action,
                    boundItem,
                    2
            );
            composer.updateRememberedValue(weightedClick);
        }
        Object actionTask = weightedClick;
        // The cast relies on the stored value always being the BackgroundTask created above.
        ValueProvider4 clipper = (ValueProvider4) actionTask;
        composer.endReplaceGroup();

        // Combines the weight element with the remembered title-click task, then adds spacing. The
        // result is the whole title column's modifier, so a click anywhere in the column triggers
        // the task.
        ChainedElement clickableModifier = androidx.compose.foundation.o.oO(weightElement, false, null, null, clipper, 7);
        ChainedElement titleModifier = androidx.compose.foundation.layout.o.OoO(clickableModifier, 0f, 0f, 8, 0f, 11);

        // Title column
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The title column stacks its children using the shared centre arrangement and the same
        // start alignment as the outer column.
        ColumnMeasurePolicy titlePolicy = Memo.remember(
                Shapes.ALIGN_CENTER,
                horizontalAlignment,
                composer,
                0
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int titleStackCode = CompositeKeyHash.current(composer);
        Renderable titleStackDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement decoratedTitleModifier = Preconditions.materializeModifier(composer, titleModifier);
        DefaultLocal titleStackProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the title column node inside the header row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleStackProvider);
        } else {
            composer.useNode();
        }

        ApplierBlock titleStackMaterializer = StringFormatter.updateColumn(composer, titlePolicy, composer, titleStackDescriptor);
        if (composer.getInserting()
                || !Preconditions.areEqual(composer.rememberedValue(), titleStackCode)) {
            StringFormatter.updateKeyHash(titleStackCode, composer, titleStackCode, titleStackMaterializer);
        }

        ComposeUpdater.set(composer, Defaults8.getColorStart(), decoratedTitleModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Label and mode caption
        CornerSpec titleRowSpacing = Shapes.createDefaultCorner(6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The label row places its children with 6-unit spacing, centred vertically.
        RowMeasurePolicy titleRow = RememberCache.rememberState(
                titleRowSpacing,
                centerVertical,
                composer,
                54
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int rowIdentifier = CompositeKeyHash.current(composer);
        Renderable rowDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement rowModifier = Preconditions.materializeModifier(composer, base);
        DefaultLocal rowProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the label row. It uses the plain base modifier, so it adds no padding or click
        // handling of its own.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowProvider);
        } else {
            composer.useNode();
        }

        ApplierBlock rowMaterializer = StringFormatter.updateRow(composer, titleRow, composer, rowDescriptor);
        if (composer.getInserting()
                || !Preconditions.areEqual(composer.rememberedValue(), rowIdentifier)) {
            StringFormatter.updateKeyHash(rowIdentifier, composer, rowIdentifier, rowMaterializer);
        }

        ComposeUpdater.set(composer, Defaults8.getColorStart(), rowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        long labelColor = ColorSchemeKt.getOnSurface(composer);
        long labelSize = ComposeHelpers.intToLongBits(13);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight labelWeight = BandSetFactory.titleWeight();
        // Draws the item label in the onSurface colour at size 13 with the title font weight. The
        // integer arguments near the end are layout and flag values passed to Text.
        ComposeFunctions.Text(
                item.label,
                null,
                labelColor,
                labelSize,
                labelWeight,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                199680,
                3120,
                120786
        );

        // Chooses the caption by mode: one decoded string for ALTERNATE, the other for every other
        // mode.
        String modeCaption = (mode == Mode.ALTERNATE)
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Caption drawn in the outline colour at size 10, next to the label.
        ComposeFunctions.Text(
                modeCaption,
                null,
                ColorSchemeKt.getOutline(composer),
                ComposeHelpers.intToLongBits(10),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3072,
                0,
                131058
        );
        // Closes the label row. The version row below therefore becomes the second child of the
        // title column.
        composer.endNode();

        // Version and badges
        CornerSpec versionBadgeCorner = Shapes.createDefaultCorner(4);
        // Builds the version row's modifier from the base modifier, with the same arguments as the
        // outer column's padding.
        ChainedElement versionBadgeModifier = androidx.compose.foundation.layout.o.OoO(
                base,
                0f,
                2,
                0f,
                0f,
                13
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The version row uses 4-unit spacing and vertical centring.
        RowMeasurePolicy versionBadgeRow = RememberCache.rememberState(
                versionBadgeCorner,
                centerVertical,
                composer,
                54
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});

        int versionRowToken = CompositeKeyHash.current(composer);
        Renderable versionRowDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement versionRowModifier = Preconditions.materializeModifier(composer, versionBadgeModifier);
        DefaultLocal versionRowProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the version row. It holds the version text and up to two badges.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(versionRowProvider);
        } else {
            composer.useNode();
        }

        ApplierBlock versionMaterializer = StringFormatter.updateRow(composer, versionBadgeRow, composer, versionRowDescriptor);
        if (composer.getInserting()
                || !Preconditions.areEqual(composer.rememberedValue(), versionRowToken)) {
            StringFormatter.updateKeyHash(versionRowToken, composer, versionRowToken, versionMaterializer);
        }

        ComposeUpdater.set(composer, Defaults8.getColorStart(), versionRowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Formats the item version with the format from codeTable. Arrays.copyOf returns a
        // one-element array holding the boxed version. For example, a format of v%d and version 3
        // produces v3.
        String versionLabel = String.format(
                codeTable.versionFormat(),
                Arrays.copyOf(new Object[]{Integer.valueOf(item.getVersion())}, 1)
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Version text is drawn in the primary colour at size 11 with the version font weight.
        ComposeFunctions.Text(
                versionLabel,
                null,
                ColorSchemeKt.getPrimary(composer),
                ComposeHelpers.intToLongBits(11),
                BandSetFactory.versionWeight(),
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
        );

        // The replace group wraps the conditional badge, so its slots are kept whether or not the
        // badge is drawn.
        composer.startReplaceGroup(-94011833);
        // A locked item gets one badge. Its glyph is the selected glyph when the item is also
        // selected, and the locked glyph otherwise.
        if (item.locked) {
            String lockGlyph =
                    item.selected
                            ? codeTable.selectedBadge
                            : codeTable.lockedBadge();
            BandSetFactory.badge(
                    0,
                    ColorSchemeKt.getPrimary(composer),
                    0L,
                    composer,
                    null,
                    lockGlyph
            );
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(-94000349);
        // The visible badge is independent of the lock badge, so a locked and visible item shows
        // both. It is tinted with the highlight colour.
        if (item.visible) {
            BandSetFactory.badge(
                    0,
                    ColorSchemeKt.getHighlight(composer),
                    0L,
                    composer,
                    null,
                    codeTable.visibleBadge
            );
        }
        composer.endReplaceGroup();

        // Closes the version row.
        composer.endNode();

        // Closes the title column, so the button row that follows becomes the next child of the
        // header row.
        composer.endNode();

        // ValueProvider4 buttons
        CornerSpec rowCorner =
                Shapes.createDefaultCorner(6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The button row places the two buttons 6 units apart, centred vertically.
        RowMeasurePolicy rowPolicy =
                RememberCache.rememberState(
                        rowCorner,
                        centerVertical,
                        composer,
                        54
                );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int buttonRowHash = CompositeKeyHash.current(composer);
        Renderable buttonRowDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement buttonRowModifier = Preconditions.materializeModifier(composer, base);
        DefaultLocal buttonRowProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the button row inside the header row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonRowProvider);
        } else {
            composer.useNode();
        }
        ApplierBlock buttonRowMaterializer = StringFormatter.updateRow(composer, rowPolicy, composer, buttonRowDescriptor);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), buttonRowHash)) {
            StringFormatter.updateKeyHash(buttonRowHash, composer, buttonRowHash, buttonRowMaterializer);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), buttonRowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Primary action button
        long overlayColor = Color3.withAlpha(0.18F, ColorSchemeKt.getPrimary(composer));
        RoundedShape controlShape =
                Shapes.rounded(8);
        ChainedElement overlayModifier =
                AudioAttributesFactory.background(
                        base,
                        overlayColor,
                        controlShape,
                        false,
                        composer,
                        6,
                        4
                );

        composer.startReplaceGroup(-1224400529);
        // The non-short-circuit | makes both changed calls run on every pass, which keeps their
        // slots in step. Only the handler and the item are checked here.
        boolean overlayChanged =
                composer.changed(handler) | composer.changed(item);
        Object overlayAction = composer.rememberedValue();
        if (overlayChanged || overlayAction == markerSentinel) {
            // An ActionTask captures the handler, item, callback and stateOne. The trailing 4 sets
            // it apart from the secondary task, which uses 5.
            overlayAction = new ActionTask(
                    handler,
                    item,
                    (Object) callback,
                    stateOne,
                    4
            );
            composer.updateRememberedValue(overlayAction);
        }
        ValueProvider4 captionClickAction = (ValueProvider4) overlayAction;
        composer.endReplaceGroup();

        // Attaches the primary task as the click action on the tinted background, then adds inner
        // spacing of 10 and 6.
        ChainedElement captionClickableModifier =
                androidx.compose.foundation.o.oO(
                        overlayModifier,
                        false,
                        null,
                        null,
                        captionClickAction,
                        7
                );
        ChainedElement captionPaddedModifier =
                androidx.compose.foundation.layout.o.oOo(
                        captionClickableModifier,
                        10,
                        6
                );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        BiasAlignment2 topLeft = ChatHelper.TOP_START;
        // A box measure policy with top-start alignment, so the button's content row sits at its
        // top-left corner.
        IntrinsicMeasurePolicy buttonBoxMeasurePolicy =
                BoxFactory.measurePolicy(topLeft, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int buttonBoxHash = CompositeKeyHash.current(composer);
        Renderable buttonBoxDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement buttonBoxModifier = Preconditions.materializeModifier(composer, captionPaddedModifier);
        DefaultLocal buttonBoxProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the primary button box inside the button row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonBoxProvider);
        } else {
            composer.useNode();
        }
        ApplierBlock buttonBoxMaterializer = StringFormatter.updateBox(composer, buttonBoxMeasurePolicy, composer, buttonBoxDescriptor);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), buttonBoxHash)) {
            StringFormatter.updateKeyHash(buttonBoxHash, composer, buttonBoxHash, buttonBoxMaterializer);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), buttonBoxModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        CornerSpec buttonContentSpacing = Shapes.createDefaultCorner(4);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The button's content row places its icon and caption 4 units apart, centred vertically.
        RowMeasurePolicy buttonContentRow = RememberCache.rememberState(buttonContentSpacing, centerVertical, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int buttonContentHash = CompositeKeyHash.current(composer);
        Renderable buttonContentDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement buttonContentModifier = Preconditions.materializeModifier(composer, base);
        DefaultLocal buttonContentProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the primary button's content row inside the box.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonContentProvider);
        } else {
            composer.useNode();
        }
        ApplierBlock buttonContentMaterializer = StringFormatter.updateRow(composer, buttonContentRow, composer, buttonContentDescriptor);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), buttonContentHash)) {
            StringFormatter.updateKeyHash(buttonContentHash, composer, buttonContentHash, buttonContentMaterializer);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), buttonContentModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        ParagraphStyleKey primaryIcon = PrimaryIcons.primaryIcon();
        long primaryIconTint = ColorSchemeKt.getPrimary(composer);
        ChainedElement primaryIconModifier = androidx.compose.foundation.layout.I.ooo(base, 13);
        String primaryIconDescription = StringDecoders.decode(new byte[]{}, new byte[]{});
        // The icon is tinted with the primary colour and sized with 13. Its description comes from
        // the decoder.
        IconView.draw(primaryIcon, primaryIconDescription, primaryIconModifier, primaryIconTint, composer, 432, 0);

        // Chooses the primary button caption by mode, in the same ALTERNATE-or-not way as the
        // title caption.
        String primaryCaption = (mode == Mode.ALTERNATE)
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The caption is drawn in the primary colour at size 12 with the title font weight.
        ComposeFunctions.Text(
                primaryCaption,
                null,
                ColorSchemeKt.getPrimary(composer),
                ComposeHelpers.intToLongBits(12),
                BandSetFactory.titleWeight(),
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
        );
        // Closes the content row and then the box. The order matters, because each endNode closes
        // the innermost open node.
        composer.endNode();
        composer.endNode();

        // Secondary action button
        long secondaryOverlayColor = Color3.withAlpha(0.16F, ColorSchemeKt.getSecondary(composer));
        RoundedShape secondaryShape = Shapes.rounded(8);
        ChainedElement secondaryBackground = AudioAttributesFactory.background(base, secondaryOverlayColor, secondaryShape, false, composer, 6, 4);

        // Uses the same group key as the primary button's group. The two groups sit at different
        // positions among the button row's children.
        composer.startReplaceGroup(-1224400529);
        // Checks the handler and the item, plus the secondary action by instance. Any change
        // rebuilds the task.
        boolean secondaryChanged = composer.changed(handler) | composer.changed(item) | composer.changedInstance(secondaryAction);
        Object secondaryClick = composer.rememberedValue();
        if (secondaryChanged || secondaryClick == markerSentinel) {
            // The secondary task captures stateTwo instead of stateOne, and the secondary action
            // in the callback position.
            ActionTask secondaryTask = new ActionTask(handler, item, secondaryAction, stateTwo, 5);
            composer.updateRememberedValue(secondaryTask);
            secondaryClick = secondaryTask;
        }
        ValueProvider4 secondaryClickAction = (ValueProvider4) secondaryClick;
        composer.endReplaceGroup();

        // As with the primary button, the click action and inner spacing of 10 and 6 wrap the
        // tinted background.
        ChainedElement secondaryModifier = androidx.compose.foundation.layout.o.oOo(
                androidx.compose.foundation.o.oO(secondaryBackground, false, null, null, secondaryClickAction, 7),
                10,
                6
        );
        StringDecoders.decode(new byte[]{}, new byte[]{});
        IntrinsicMeasurePolicy secondaryBoxPolicy = BoxFactory.measurePolicy(topLeft, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int secondaryBoxHash = CompositeKeyHash.current(composer);
        Renderable secondaryBoxDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement secondaryBoxModifier = Preconditions.materializeModifier(composer, secondaryModifier);
        DefaultLocal secondaryBoxProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the secondary button box, the second child of the button row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(secondaryBoxProvider);
        } else {
            composer.useNode();
        }
        ApplierBlock secondaryBoxMaterializer = StringFormatter.updateBox(composer, secondaryBoxPolicy, composer, secondaryBoxDescriptor);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), secondaryBoxHash)) {
            StringFormatter.updateKeyHash(secondaryBoxHash, composer, secondaryBoxHash, secondaryBoxMaterializer);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), secondaryBoxModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        CornerSpec secondaryContentSpacing = Shapes.createDefaultCorner(4);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy secondaryContentRow = RememberCache.rememberState(secondaryContentSpacing, centerVertical, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int secondaryContentHash = CompositeKeyHash.current(composer);
        Renderable secondaryContentDescriptor = composer.getCurrentCompositionLocalMap();
        ChainedElement secondaryContentModifier = Preconditions.materializeModifier(composer, base);
        DefaultLocal secondaryContentProvider = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the secondary button's content row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(secondaryContentProvider);
        } else {
            composer.useNode();
        }
        ApplierBlock secondaryContentMaterializer = StringFormatter.updateRow(composer, secondaryContentRow, composer, secondaryContentDescriptor);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), secondaryContentHash)) {
            StringFormatter.updateKeyHash(secondaryContentHash, composer, secondaryContentHash, secondaryContentMaterializer);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), secondaryContentModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        ParagraphStyleKey secondaryIcon = SecondaryIcons.secondaryIcon();
        long secondaryIconTint = ColorSchemeKt.getSecondary(composer);
        ChainedElement secondaryIconModifier = androidx.compose.foundation.layout.I.ooo(base, 13);
        // The secondary icon is tinted with the secondary colour and drawn at the same 13 size as
        // the primary icon.
        IconView.draw(secondaryIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), secondaryIconModifier, secondaryIconTint,
                composer, 432, 0);

        // A fresh six-byte buffer is allocated on each call and filled with one of two fixed
        // sequences, chosen by mode, before being decoded into the caption.
        byte[] captionBytes = new byte[6];
        String secondaryCaption;
        if (mode == Mode.ALTERNATE) {
            captionBytes[0] = 121;
            captionBytes[1] = 68;
            captionBytes[2] = 98;
            captionBytes[3] = -28;
            captionBytes[4] = -90;
            captionBytes[5] = 79;
            secondaryCaption = StringDecoders.decode(captionBytes, new byte[]{});
        } else {
            captionBytes[0] = 81;
            captionBytes[1] = -38;
            captionBytes[2] = 10;
            captionBytes[3] = -30;
            captionBytes[4] = 67;
            captionBytes[5] = -96;
            secondaryCaption = StringDecoders.decode(captionBytes, new byte[]{});
        }
        // The secondary caption uses the secondary colour at size 12 with the title font weight.
        ComposeFunctions.Text(
                secondaryCaption,
                null,
                ColorSchemeKt.getSecondary(composer),
                ComposeHelpers.intToLongBits(12),
                BandSetFactory.titleWeight(),
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
        );
        // Closes five nodes, innermost first: the secondary content row, the secondary box, the
        // button row, the header row and the outer column. All ten opened nodes are then balanced.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }

    /**
     * Adapts the three-argument function interface. The arguments must be a Marker6, a Composer
     * and a Number, or the casts throw.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Marker6 itemScope = (Marker6) scope;
        Composer itemComposer = (Composer) composer;
        ((Number) changed).intValue();
        render(itemScope, itemComposer);
        // Returns Unit because the caller expects a function result, and the rendering itself
        // produces no value.
        return Unit.INSTANCE;
    }
}
