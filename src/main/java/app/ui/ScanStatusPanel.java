/*
 * Renders parts of a scan/repair report screen as Compose UI, one part per instance, chosen by an
 * integer kind fixed at construction. apply2 is the entry point: it takes the composer and the
 * changed-flags value and hands them to one render method. Kinds 1 and 3 build a scrolling column
 * whose Surface content is a new instance of this class (kind 0 or kind 2), so one report is drawn
 * by two nested instances sharing the same summary and language flag. Every render method emits
 * one layout node, fills in its text children, and must close every group it opens before
 * returning.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

/**
 * Instances are handed to ComposableLambdas.composableLambda as the body of a composable lambda,
 * so apply2 is called by the runtime with the composer and the changed flags, not called directly
 * by other code here.
 */
public final class ScanStatusPanel implements TwoArgFunction {
    /**
     * Selects the render method in apply2: 0 to 5 map one to one, and any other value, including
     * negatives, falls to renderPurgeSummary.
     */
    public final int kind;
    /**
     * Report whose counts and detail lines are read on every render. It is not checked for null,
     * so a null report fails on its first field read in any non-skipped render.
     */
    public final RepairReport summary;
    /**
     * Language switch. When true, the Chinese branch of every label and title is used; when false,
     * the English branch.
     */
    public final boolean chinese;

    @Override
    public final Object apply2(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return renderFullHeader(composerArg, changedFlags);
            case 1:
                return renderSubAlignedCard(composerArg, changedFlags);
            case 2:
                return renderStats(composerArg, changedFlags);
            case 3:
                return renderIssueList(composerArg, changedFlags);
            case 4:
                return renderHealthHeader(composerArg, changedFlags);
            case 5:
                return renderRepairHeader(composerArg, changedFlags);
            default:
                // Catch-all branch: a kind of 6 and any unlisted value (for example 42 or -1) all
                // render the purge summary.
                return renderPurgeSummary(composerArg, changedFlags);
        }
    }

    /**
     * Sets the same three fields as the other constructor; the two differ only in parameter order,
     * and this class's own nested instances use the other one.
     */
    public ScanStatusPanel(RepairReport repairReport, boolean isChinese, int kind) {
        this.kind = kind;
        this.summary = repairReport;
        this.chinese = isChinese;
    }

    /**
     * Used by renderSubAlignedCard and renderIssueList to create the inner instance shown inside
     * their Surface.
     */
    public ScanStatusPanel(boolean isChinese, RepairReport repairReport, int kind) {
        this.kind = kind;
        this.chinese = isChinese;
        this.summary = repairReport;
    }

    /**
     * Kind 0, the content of the Surface in renderSubAlignedCard. It emits a start-aligned column
     * holding a bold title, four bullet lines for the total, healthy, repaired and purged counts,
     * and a fifth line for failures only when failedCount is above zero.
     */
    private final Object renderFullHeader(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Skip check: when the low two bits of the flags equal 2 (for example flags 6, since 6 & 3
        // is 2) and the composer allows skipping, the whole body is skipped with skipToGroupEnd
        // and nothing new is emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 10);
            CornerSpec spacing = Shapes.createDefaultCorner(3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Measure policy for the column, built from a vertical spacing of 3 and start
            // alignment. It is passed through Memo.remember with the composer, so the policy is
            // kept across recompositions.
            ColumnMeasurePolicy policy = Memo.remember(spacing, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // These three values are read before startReusableNode, so they describe the parent
            // position, not the node being started.
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Starts the column node. On the first composition (inserting) a new node is created
            // from the factory; on later ones the existing node is reused. Either way it must be
            // closed by the end(true) at the bottom.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, compound key,
            // then the modifier. Each ComposeUpdater.set call receives the composer so the value
            // can be applied to the current node.
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            // The compound key is written when the node is new, or when the remembered value no
            // longer equals the current hash; otherwise the write is skipped.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean chinese = this.chinese;
            // The title text depends only on the language flag; both branches call
            // StringDecoders.decode.
            String title = chinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long titleSize = ComposeHelpers.intToLongBits(12);
            FontWeight bold = FontWeight.Bold;
            // Title at size 12 in bold, colored with primaryText from the color scheme read
            // through composer.consume on LOCAL_COLOR_SCHEME.
            ComposeFunctions.Text(title, null, ((AppStrings) composer.consume(DimensionResolver.LOCAL_COLOR_SCHEME)).primaryText, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            RepairReport summary = this.summary;
            int total = summary.totalChecked;
            // Each count line uses HashUtils.concatIntString with a prefix and suffix in the
            // Chinese branch, and StringStringFormatterHolder.formatLabel with an English prefix
            // otherwise. These lines pass no color (0L) and size 12.
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(total, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Total Scanned: ", total), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131062);
            int healthy = summary.healthyCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(healthy, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Healthy Items: ", healthy), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131062);
            int repaired = summary.repairedCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(repaired, "\u2022 \u81ea\u52a8\u5bf9\u9f50\u4fee\u590d: ", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Aligned/Repaired: ", repaired), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            int purged = summary.purgedCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(purged, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Purged/Dropped: ", purged), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131062);
            // Replaceable group around the optional failure line, so the slot layout stays
            // consistent whether or not the line is emitted. The key differs from the one in
            // renderStats.
            composer.startReplaceableGroup(1308368780);
            int failed = summary.failedCount;
            // Failure line appears only for a positive count: failedCount 0 (or negative) emits
            // nothing inside the group; failedCount 3 emits one line built from 3 with the failure
            // prefix and suffix, in the highlight color.
            if (failed > 0) {
                String failedText = chinese
                        ? HashUtils.concatIntString(failed, "",
                        " \u9879\uff0c\u8bf7\u67e5\u770b\u660e\u7ec6\u540e\u91cd\u8bd5")
                        : HashUtils.concatIntString(failed, "\u2022 Failed checks/repairs: ", "; see details and retry");
                long failedSize = ComposeHelpers.intToLongBits(12);
                ComposeFunctions.Text(failedText, null, ColorSchemeKt.getHighlight(composer), failedSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                        0, 131058);
            }
            // end(false) closes the replaceable group opened above and end(true) closes the column
            // node. Swapping or dropping either would leave the groups unbalanced.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5: a centered column with the repaired count as a large bold number over a small label.
     */
    private final Object renderRepairHeader(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier and centered measure policy are the same as in renderHealthHeader and
            // renderPurgeSummary, so those three tiles lay out alike.
            ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 6, 10);
            HorizontalAlignment center = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(Shapes.ALIGN_CENTER, center, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The count is shown as plain digits, for example repairedCount 7 gives "7".
            String value = String.valueOf(this.summary.repairedCount);
            long valueSize = ComposeHelpers.intToLongBits(16);
            FontWeight bold = FontWeight.Bold;
            // Value text at size 16, bold, in the theme's primary color from
            // ColorSchemeKt.getPrimary.
            ComposeFunctions.Text(value, null, ColorSchemeKt.getPrimary(composer), valueSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The label text below the number is chosen only by the language flag, at size 11 in
            // the on-surface-variant color.
            String label = this.chinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(11);
            ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // This method has no inner group, so the single end(true) closes the column node.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4: the same tile layout as renderRepairHeader, but it shows healthyCount and colors the
     * number with the on-background color.
     */
    private final Object renderHealthHeader(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 6, 10);
            HorizontalAlignment center = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(Shapes.ALIGN_CENTER, center, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // For example healthyCount 12 renders as "12" at size 16 in bold.
            String value = String.valueOf(this.summary.healthyCount);
            long valueSize = ComposeHelpers.intToLongBits(16);
            FontWeight bold = FontWeight.Bold;
            ComposeFunctions.Text(value, null, ColorSchemeKt.getOnBackground(composer), valueSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String label = this.chinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(11);
            ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: a vertically scrolling column. It holds a rounded Surface with the kind 0 panel
     * inside, a spacer, a semibold section title, and one monospace line per entry of
     * summary.details.
     */
    private final Object renderSubAlignedCard(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier companion = NoOpModifier.INSTANCE;
            // The modifier chain starts from the no-op modifier, applies two layout helpers, and
            // ends with a scroll whose state comes from rememberScrollState, so the scroll
            // position survives recomposition.
            ChainedElement composeModifier = UiHelpers2.applyScroll(androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.oO(companion,
                    1.0F), 0.0F, 380, 1), UiHelpers2.rememberScrollState(composer), true);
            // The single value 8 sets both the column spacing and the Surface's corner radius, so
            // changing it changes both.
            float desired = 8;
            CornerSpec spacing = Shapes.createDefaultCorner(desired);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(spacing, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, composeModifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RoundedShape shape = Shapes.roundedShape(desired);
            SlotFactory instance = DimensionResolver.LOCAL_COLOR_SCHEME;
            // The outline color from the color scheme, at alpha 0.5, is the third argument to
            // Surface.
            long borderColor = Color3.withAlpha(0.5F, ((AppStrings) composer.consume(instance)).outlineColor);
            ChainedElement fillMaxWidth = androidx.compose.foundation.layout.I.oO(companion, 1.0F);
            RepairReport summary = this.summary;
            boolean z = this.chinese;
            // The Surface body is a new ScanStatusPanel with kind 0 built from this instance's
            // summary and language flag, so the nested header always shows the same report.
            AudioAttributesFactory.Surface(fillMaxWidth, shape, borderColor, 0L, 0.0F, 0.0F, null, null, false, null,
                    ComposableLambdas.composableLambda(737413630, new ScanStatusPanel(z, summary, 0), composer), composer, 6, 6, 1016);
            // Spacer between the Surface and the section title.
            Preconditions.Spacer(androidx.compose.foundation.layout.o.oOO(companion, 0.0F, 4, 1), 0.0F, 0L, composer, 6, 6);
            // Section title chosen by the language flag, drawn at size 12 in semibold with
            // primaryText.
            String strDecode = z
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long sp = ComposeHelpers.intToLongBits(12);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            ComposeFunctions.Text(strDecode, null, ((AppStrings) composer.consume(instance)).primaryText, sp, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            // Replaceable group around the details loop, closed by end(false) before the node's
            // end(true).
            composer.startReplaceableGroup(1729093259);
            // Casts summary.details to List<String> and emits one Text per entry, in order. An
            // empty list emits no lines, and a non-String element throws ClassCastException when
            // it is read.
            for (String line : (List<String>) summary.details) {
                long sp2 = ComposeHelpers.intToLongBits(11);
                LabeledText monospace = FontFamilies.MONOSPACE;
                // Detail lines use size 11, the monospace family and the scheme's secondaryText
                // color. The scheme is read again on each pass of the loop.
                ComposeFunctions.Text(line, null, ((AppStrings) composer.consume(DimensionResolver.LOCAL_COLOR_SCHEME)).secondaryText, sp2, null, monospace, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 130994);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 and any unlisted kind: a centered tile with purgedCount as a bold number whose color
     * depends on whether anything was purged.
     */
    private final Object renderPurgeSummary(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 6, 10);
            HorizontalAlignment center = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(Shapes.ALIGN_CENTER, center, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int purged = this.summary.purgedCount;
            String value = String.valueOf(purged);
            long valueSize = ComposeHelpers.intToLongBits(16);
            FontWeight bold = FontWeight.Bold;
            long color;
            // Highlight the count only when something was purged
            if (purged > 0) {
                // Each color branch opens its own replaceable group with its own key, and the
                // shared end(false) after the if closes whichever one was opened. With purgedCount
                // 0 the neutral branch runs and "0" is shown in the neutral color; with 5 the
                // highlight branch runs.
                composer.startReplaceableGroup(-17767043);
                color = ColorSchemeKt.getHighlight(composer);
            } else {
                composer.startReplaceableGroup(-17766467);
                color = ColorSchemeKt.getNeutral(composer);
            }
            composer.end(false);
            // The value is drawn only after its group is closed, so the Text sits outside both
            // branch groups.
            ComposeFunctions.Text(value, null, color, valueSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String label = this.chinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(11);
            ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            // Closes the column node started above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2, the content of the Surface in renderIssueList. It renders the same header as
     * renderFullHeader: a title, four count lines and an optional failure line. Only its
     * replaceable group key differs.
     */
    private final Object renderStats(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 10);
            CornerSpec spacing = Shapes.createDefaultCorner(3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(spacing, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int compoundKey = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement composed = Preconditions.composed(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKey)) {
                StringStringFormatterHolder.updateCompoundKey(compoundKey, composer, compoundKey, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, composed);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean chinese = this.chinese;
            String title = chinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long sp = ComposeHelpers.intToLongBits(12);
            FontWeight bold = FontWeight.Bold;
            ComposeFunctions.Text(title, null, ((AppStrings) composer.consume(DimensionResolver.LOCAL_COLOR_SCHEME)).primaryText, sp, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            RepairReport summary = this.summary;
            int total = summary.totalChecked;
            // Same count formatting as renderFullHeader; for example totalChecked 40 goes through
            // formatLabel with the "Total Scanned" prefix in English mode.
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(total, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Total Scanned: ", total), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 3072, 0, 131062);
            int healthy = summary.healthyCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(healthy, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Healthy Items: ", healthy), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 3072, 0, 131062);
            int repaired = summary.repairedCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(repaired, "\u2022 \u81ea\u52a8\u5bf9\u9f50\u4fee\u590d: ", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Aligned/Repaired: ", repaired), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131062);
            int purged = summary.purgedCount;
            ComposeFunctions.Text(chinese ? HashUtils.concatIntString(purged, "", "")
                    : StringStringFormatterHolder.formatLabel("\u2022 Purged/Dropped: ", purged), null, 0L, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131062);
            // Group around the optional failure line; it must be closed by the end(false) below
            // even when no line is emitted.
            composer.startReplaceableGroup(-1255058781);
            int failed = summary.failedCount;
            // Only a failedCount above zero adds the highlighted failure line.
            if (failed > 0) {
                String failedText = chinese
                        ? HashUtils.concatIntString(failed, "",
                        " \u9879\uff0c\u8bf7\u67e5\u770b\u660e\u7ec6\u540e\u91cd\u8bd5")
                        : HashUtils.concatIntString(failed, "\u2022 Failed checks/repairs: ", "; see details and retry");
                long sp4 = ComposeHelpers.intToLongBits(12);
                ComposeFunctions.Text(failedText, null, ColorSchemeKt.getHighlight(composer), sp4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            // Closes the column node after the group above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: the same scrolling layout as renderSubAlignedCard, but its Surface holds the kind 2
     * panel (renderStats) instead of kind 0, and its groups use different keys.
     */
    private final Object renderIssueList(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement scrollModifier = UiHelpers2.applyScroll(androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.oO(modifier, 1.0F),
                    0.0F, 380, 1), UiHelpers2.rememberScrollState(composer), true);
            // Shared value 8 for the column spacing and the Surface corner radius, as in
            // renderSubAlignedCard.
            float desired = 8;
            CornerSpec spacing = Shapes.createDefaultCorner(desired);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy policy = Memo.remember(spacing, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompoundKeyHash = composer.compoundKeyHash;
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement modifier2 = Preconditions.composed(composer, scrollModifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal factory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
            ApplierBlock setter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                StringStringFormatterHolder.updateCompoundKey(currentCompoundKeyHash, composer, currentCompoundKeyHash, setter);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, modifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RoundedShape shape = Shapes.roundedShape(desired);
            SlotFactory vLocalColorScheme = DimensionResolver.LOCAL_COLOR_SCHEME;
            // The outline color at half alpha is passed to Surface, as in renderSubAlignedCard,
            // despite the local variable's name.
            long primaryColor = Color3.withAlpha(0.5F, ((AppStrings) composer.consume(vLocalColorScheme)).outlineColor);
            ChainedElement fillMaxWidth = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
            RepairReport summary = this.summary;
            boolean z2 = this.chinese;
            AudioAttributesFactory.Surface(fillMaxWidth, shape, primaryColor, 0L, 0.0F, 0.0F, null, null, false, null,
                    ComposableLambdas.composableLambda(-472454187, new ScanStatusPanel(z2, summary, 2), composer), composer, 6, 6, 1016);
            Preconditions.Spacer(androidx.compose.foundation.layout.o.oOO(modifier, 0.0F, 4, 1), 0.0F, 0L, composer, 6, 6);
            // The title is chosen by the language flag and drawn in semibold, before the detail
            // lines.
            String title = z2
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long fontSize = ComposeHelpers.intToLongBits(12);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            ComposeFunctions.Text(title, null, ((AppStrings) composer.consume(vLocalColorScheme)).primaryText, fontSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            composer.startReplaceableGroup(1542152512);
            // Emits summary.details one monospace line each, in list order; nothing is emitted for
            // an empty list.
            for (String line : (List<String>) summary.details) {
                long lineSize = ComposeHelpers.intToLongBits(11);
                LabeledText monospace = FontFamilies.MONOSPACE;
                ComposeFunctions.Text(line, null, ((AppStrings) composer.consume(DimensionResolver.LOCAL_COLOR_SCHEME)).secondaryText, lineSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        130994);
            }
            // Closes the loop's replaceable group, then the column node, in that order.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
