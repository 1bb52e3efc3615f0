/*
 * Composable body of a dialog. It reads the host window from the current view's parent, then
 * builds a centred box holding a column with an icon, a title, a body text, action buttons and a
 * dismiss button. The captured fields decide the box's extra modifier, which strings are shown and
 * which controls are enabled. Every callback object is kept in the composer's remembered slots and
 * reused across recompositions until its key changes. Nodes are opened box first, then column, and
 * closed in reverse order at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Captured state for one dialog instance. apply2 receives the composer and the changed flag, and
 * always returns Unit.
 */
public final class ComposeDialogContent implements TwoArgFunction {
    public final ValueProvider4 onDismiss;
    public final StateStore onLeadingClick;
    public final StateStore onTrailingClick;
    public final MutableValue trailingState;
    public final MutableValue visibleState;
    public final Offset leadingContent;
    public final MutableValue expandedState;
    public final Status mode;
    public final boolean expanded;

    @Override
    public final Object apply2(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();

        // A low-bit pair of 2 means no input changed; for example, a flag of 6 gives 6 & 3 = 2. If
        // the composer also allows skipping, the earlier output stays and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final LocalKey localView = AndroidCompositionLocals_androidKt.getLocalView();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ViewParent parent = ((View) composer.consume(localView)).getParent();
            Window window = null;
            // The window comes only from a parent of this type. Any other parent, or no parent,
            // leaves window null, and null still serves as a remember key.
            final WindowInsetsConsumer composeView = parent instanceof WindowInsetsConsumer ? (WindowInsetsConsumer) parent : null;
            if (composeView != null) {
                window = composeView.getHostWindow();
            }
            // Remembered values are rebuilt only when their key changed or nothing was stored yet.
            composer.startReplaceGroup(5004770);
            final boolean windowChanged = composer.changed(window);
            Object windowAction = composer.rememberedValue();
            final EmptyMarker empty = SharedHolder.sharedInstance;
            // The window is compared with the value stored at the last composition; for example, a
            // null window twice in a row keeps the same action.
            if (windowChanged || windowAction == empty) {
                windowAction = new DeferredAction(8, window);
                composer.updateRememberedValue(windowAction);
            }
            final ValueProvider4 onWindowReady = (ValueProvider4) windowAction;
            composer.endReplaceGroup();
            UiHelpers.applyLayoutState(onWindowReady, composer);
            final MutableValue trailingState = this.trailingState;
            // A null value here rules out the trailing branch below.
            final Offset offset = ComposeSectionsKt.getStateValue(trailingState);
            final Companion companion = Companion.INSTANCE;
            final Offset leadingContent = this.leadingContent;
            ChainedElement element;
            // Picks the extra modifier by precedence: leading content wins; otherwise a visible
            // dialog with a trailing offset; otherwise visibility alone gets a fixed draw block;
            // otherwise nothing is added. Each branch has its own group key, so switching branches
            // replaces the slot contents instead of misreading them.
            if (leadingContent != null) {
                composer.startReplaceGroup(-219495183);
                composer.startReplaceGroup(5004770);
                final StateStore onLeadingClick = this.onLeadingClick;
                final boolean clickChanged = composer.changed(onLeadingClick);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    // Kind 0 marks the leading click; the trailing branch builds the same supplier
                    // with kind 1.
                    clickAction = new FloatValueSupplier(onLeadingClick, 0);
                    composer.updateRememberedValue(clickAction);
                }
                final ValueProvider4 leadingAction = (ValueProvider4) clickAction;
                composer.endReplaceGroup();
                element = androidx.compose.ui.draw.o.O(androidx.compose.ui.graphics.o.o(companion, new ModifierLambda(14)),
                        new RippleAnimation(leadingContent.packedValue, leadingAction, false));
                composer.endReplaceGroup();
            } else {
                // Reached only with no leading content. For example, visible true with an offset
                // present takes this branch, while visible true with a null offset falls through
                // to the draw-only branch.
                if ((Boolean) visibleState.getValue() && offset != null) {
                    composer.startReplaceGroup(-219491663);
                    composer.startReplaceGroup(5004770);
                    final StateStore onTrailingClick = this.onTrailingClick;
                    final boolean clickChanged = composer.changed(onTrailingClick);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new FloatValueSupplier(onTrailingClick, 1);
                        composer.updateRememberedValue(clickAction);
                    }
                    final ValueProvider4 trailingAction = (ValueProvider4) clickAction;
                    composer.endReplaceGroup();
                    element = androidx.compose.ui.draw.o.O(androidx.compose.ui.graphics.o.o(companion, new ModifierLambda(14)),
                            new RippleAnimation(offset.packedValue, trailingAction, true));
                    composer.endReplaceGroup();
                } else {
                    if ((Boolean) visibleState.getValue()) {
                        composer.startReplaceGroup(-219488708);
                        composer.startReplaceGroup(1849434622);
                        Object drawAction = composer.rememberedValue();
                        // No key is compared, so the draw block is created once and then reused
                        // for as long as this slot lives.
                        if (drawAction == empty) {
                            drawAction = new ModifierLambda(15);
                            composer.updateRememberedValue(drawAction);
                        }
                        final Function1 drawBlock = (Function1) drawAction;
                        composer.endReplaceGroup();
                        element = androidx.compose.ui.draw.o.O(companion, drawBlock);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot structure in line with the other branches
                        // while adding no modifier.
                        composer.startReplaceGroup(-219486819);
                        composer.endReplaceGroup();
                        element = companion;
                    }
                }
            }
            // The chosen element is chained onto the base modifier before the theme background
            // colour, an insets spec and the value 28 are passed through the outer calls.
            final ChainedElement rootModifier = androidx.compose.foundation.layout.o.ooO(LayoutUtils.withInsets(androidx.compose.foundation.o.l(androidx.compose.foundation.layout.I.oo(companion)
                    .then(element), ThemeColors.backgroundColor(composer)), new InsetsSpec(3, 7)), 28);
            final LongOperation boxAlignment = Alignments.center;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final BoxMeasurePolicy boxPolicy = BoxFactory.boxPolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Outer box node.
            final int boxHash = CompositionHelpers.currentHash(composer);
            final Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            final ChainedElement boxModifier = LayoutUtils.materializeModifier(composer, rootModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            final DefaultLocal boxFactory = ComposeNodes.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused. Either way the node stays open until the matching endNode
            // at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            final HashUpdater boxHashUpdater = LayoutNodes.applyBoxPolicy(composer, boxPolicy, composer, boxLocals);
            // The composite hash is written only when inserting or when the stored value differs
            // from the current hash, so an unchanged position skips the update.
            if (composer.getInserting() || !LayoutUtils.valueEquals(composer.rememberedValue(), boxHash)) {
                LayoutNodes.updateCompositeHash(boxHash, composer, boxHash, boxHashUpdater);
            }
            Updaters.set(composer, ComposeNodes.modifierSetter(), boxModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Inner column node.
            final ChainedElement columnModifier = androidx.compose.foundation.layout.I.Oo(androidx.compose.foundation.layout.I.OoO(companion, 0.0F, 460, 1));
            final HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            final CombinedSource arrangement = Shapes.spacedBy(24);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(arrangement, horizontalAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int columnHash = CompositionHelpers.currentHash(composer);
            final Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            final ChainedElement columnNodeModifier = LayoutUtils.materializeModifier(composer, columnModifier);
            final DefaultLocal columnFactory = ComposeNodes.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // This is the same create-or-reuse step as the box, nested inside it; the first of the
            // two endNode calls closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            final HashUpdater columnHashUpdater = LayoutNodes.applyColumnPolicy(composer, columnPolicy, composer, columnLocals);
            if (composer.getInserting() || !LayoutUtils.valueEquals(composer.rememberedValue(), columnHash)) {
                LayoutNodes.updateCompositeHash(columnHash, composer, columnHash, columnHashUpdater);
            }
            Updaters.set(composer, ComposeNodes.modifierSetter(), columnNodeModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ParagraphStyleKey icon = AppIcons.dialogIcon();
            final long iconColor = ThemeColors.iconColor(composer);
            IconComposables.icon(icon, null, androidx.compose.foundation.layout.I.ooo(companion, 52), iconColor, composer, 432, 0);
            final Status primary = Status.PRIMARY;
            final Status mode = this.mode;
            final boolean expanded = this.expanded;
            // Four titles are chosen by two tests: PRIMARY with expanded true gives the first,
            // PRIMARY with false the second, any other mode with true the third, and any other
            // mode with false the fourth.
            final String title = mode == primary
                    ? expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final TextStyle titleStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).titleStyle;
            final long titleColor = ThemeColors.titleColor(composer);
            final FontWeight strongWeight = FontWeight.STRONG;
            Texts.text(title, null, titleColor, 0L, Helpers.titleWeight(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            // The body text uses the same four-way choice as the title, so the two always change
            // together.
            Texts.text(mode == primary
                    ? expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.bodyColor(composer), 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Action buttons are enabled when the dialog is visible or leading content exists; for
            // example, a hidden dialog with leading content still enables them.
            final boolean actionsEnabled = (Boolean) visibleState.getValue() || leadingContent != null;
            composer.startReplaceGroup(5004770);
            // changedInstance compares by identity, so only a new state object rebuilds the
            // callback; a new value inside the same object does not.
            final boolean trailingChanged = composer.changedInstance(trailingState);
            Object trailingAction = composer.rememberedValue();
            if (trailingChanged || trailingAction == empty) {
                trailingAction = new StateCallback(trailingState, 21);
                composer.updateRememberedValue(trailingAction);
            }
            final Function1 onTrailingAction = (Function1) trailingAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MutableValue expandedState = this.expandedState;
            final boolean expandedChanged = composer.changedInstance(expandedState);
            Object expandedAction = composer.rememberedValue();
            if (expandedChanged || expandedAction == empty) {
                expandedAction = new StateCallback(expandedState, 22);
                composer.updateRememberedValue(expandedAction);
            }
            final Function1 onExpandedAction = (Function1) expandedAction;
            composer.endReplaceGroup();
            ComposeSectionsKt.actionButtons(actionsEnabled, onTrailingAction, onExpandedAction, composer, 0);
            // Dismiss is enabled only while no leading content is set, the opposite of the
            // condition that selects the leading branch above.
            final boolean dismissEnabled = leadingContent == null;
            // The button content captures expanded, a final field, so a new value only arrives
            // through a new ComposeDialogContent.
            final TripleFunction content = ComposeKit.composableLambda(67840622, new ContentLambda(14, expanded), composer);
            ComposeKit.button(this.onDismiss, null, dismissEnabled, null, null, null, null, content, composer, 805306368, 506);
            // Closes the column first, then the box, matching the two startReusableNode calls in
            // reverse. Dropping either call leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }

        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order above: callers pass the leading content
     * first and the dismiss action last.
     */
    public ComposeDialogContent(final Offset leadingContent, final StateStore onLeadingClick, final StateStore onTrailingClick, final MutableValue trailingState, final MutableValue visibleState, final Status mode, final boolean expanded, final MutableValue expandedState, final ValueProvider4 onDismiss) {
        this.leadingContent = leadingContent;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.trailingState = trailingState;
        this.visibleState = visibleState;
        this.mode = mode;
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.onDismiss = onDismiss;
    }
}
