/*
 * Turns a markdown-like string into a list of block objects and draws them as a vertical Compose
 * column of styled text, rows, boxes and tables. parseBlocks walks the lines with one index and
 * tries the block kinds in a fixed order: fenced code, table, heading, divider, title line,
 * bullet, labelled item and finally paragraph. Each branch decides how many lines it consumes.
 * renderMessage caches that list in the composer and emits one group per block. It sends each
 * block's text, other than code and item labels, through buildAnnotatedText so inline markers
 * become styled spans, and hands tables to renderTable, which caches per-column widths. Start and
 * end calls on the composer are paired in order, so a branch that opens a group or node must close
 * it before the next block.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members; all state lives in the Composer passed to each composable call and in
 * the shared inlinePattern.
 */
public abstract class MarkdownBlocks {
    /**
     * Single regex shared by every buildAnnotatedText call; each of its matches becomes one styled
     * span or is copied back literally, and text between matches is kept unstyled.
     */
    public static final RegexHolder inlinePattern = new RegexHolder(StringDecoders.decode(new byte[]{},
            new byte[]{}));

    /**
     * Emits the parsed blocks of markdown inside one column. i carries the caller's change and
     * default flags, j is the text colour and j2 the text size used for paragraphs, bullets,
     * labels and table cells. The modifier argument is kept only when bit 1 of i is set and the
     * composer's defaults are still valid; otherwise the column gets NoOpModifier.
     */
    public static final void renderMessage(int i, long j, long j2, Composer composer, ChainedElement modifier, String markdown) {
        ComposeSupport.checkNotNullParameter(markdown, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Opens the restart group that endRestartGroup closes at the end; the scope returned there
        // is how this call can be rerun alone with the same arguments.
        composer.startRestartGroup(1346940878);
        // Builds the change word: 4 if markdown changed else 2, 0x30 always, and 256 if j changed
        // else 128, merged with the caller's i. Example: i = 0, new markdown and the same colour
        // give 4 | 48 | 128 = 180.
        int i2 = i | (composer.changed(markdown) ? 4 : 2) | 0x30 | (composer.changed(j) ? 256 : 128);
        ChainedElement elementModifier;
        // Mask 0x493 tests bits 1, 2, 16, 128 and 1024. The call is skipped only when markdown and
        // j report unchanged (2 and 128), 16 is set, the caller supplied 1024, bit 1 is clear and
        // the composer allows skipping. With 180 from the example above, 180 & 0x493 = 144, so it
        // recomposes.
        if ((i2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            elementModifier = modifier;
        } else {
            // Default resolution: with bit 1 of i set and valid defaults, the rest of the defaults
            // group is skipped and the caller's modifier is kept.
            composer.startDefaults();
            NoOpModifier local = NoOpModifier.INSTANCE;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                elementModifier = modifier;
            } else {
                elementModifier = local;
            }
            composer.endDefaults();
            // Caches the parsed block list in a composer slot. Parsing runs only on first
            // composition or when markdown changed, not on recompositions caused by a colour or
            // size change.
            composer.startReplaceGroup(5004770);
            // (i2 & 14) == 4 holds when the markdown-changed bit 4 is set and bits 2 and 8 are
            // clear.
            boolean z = (i2 & 14) == 4;
            Object remembered = composer.rememberedValue();
            // Composables.EMPTY marks a slot that has never stored a value, so the first
            // composition always parses.
            if (z || remembered == Composables.EMPTY) {
                remembered = parseBlocks(markdown);
                composer.updateRememberedValue(remembered);
            }
            Iterable blocks = (List) remembered;
            composer.endReplaceGroup();
            // 6 dp gap between consecutive blocks in the column; f is reused in the title block's
            // modifier.
            float f = 6;
            CombinedSource spacing = Shapes.spacedBy(f);
            // Shifting right by 3 moves j's change bits 128/256 down to 16/32. Masked with 0x70,
            // they land in the j slot that renderTable reads. For example, an unchanged j (128)
            // arrives as 16, and renderTable then skips its own changed(j) check.
            int shiftedFlags = i2 >> 3;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Column policy: blocks stacked top to bottom with the 6 dp spacing, aligned to the
            // start edge.
            ColumnMeasurePolicy measurePolicy = RememberCache.columnMeasurePolicy(spacing, ChatHelper.START, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Layout node setup repeated for every container in this file. It reads the composite
            // key hash and current locals and materializes the modifier, then creates a fresh node
            // while inserting or reuses the existing one otherwise.
            int key1 = CompositeKeyHash.current(composer);
            Renderable currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ChainedElement currentComposer = ComposeSupport.materializeModifier(composer, elementModifier);
            ComposeNodeApplier.COMPANION.getClass();
            DefaultLocal emptyContext = NodeKeys.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(emptyContext);
            } else {
                composer.useNode();
            }
            // Applies the measure policy and locals to the node. The key hash is written only on
            // insert or when the stored value differs, so a reused node is not rewritten
            // needlessly.
            ApplierBlock functionConstructorUpdate = ComposeRemember.applyColumnPolicy(composer, measurePolicy, composer, currentCompositionLocalMap);
            if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key1)) {
                ComposeRemember.applyKeyHash(key1, composer, key1, functionConstructorUpdate);
            }
            // Sets the materialized modifier last; the matching endNode for this column comes
            // after the block loop.
            ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Group around the loop; each branch below opens its own group with a distinct key, so
            // when the block at a position changes type its slots are replaced instead of
            // mismatched.
            composer.startReplaceGroup(1423217499);
            for (ParagraphSource block : (Iterable<ParagraphSource>) blocks) {
                // NumberedItem is drawn as a heading; its level comes from parseBlocks as the
                // length of the heading match's first group.
                if (block instanceof NumberedItem) {
                    composer.startReplaceGroup(-2085678258);
                    NumberedItem heading = (NumberedItem) block;
                    int level = heading.getLevel();
                    LabeledMetric labelMetrics;
                    // Level picks size, weight and colour: 1 gives 16 sp strong primary and 2
                    // gives 15 sp strong primary. 3 gives 14 sp lighter accent, and any other
                    // level, including 0 or above 3, gives 13 sp lighter tertiary. Each case sits
                    // in its own replace group because each reads a different theme colour.
                    if (level != 1) {
                        if (level != 2) {
                            if (level != 3) {
                                composer.startReplaceGroup(-205817669);
                                long size = TextUnit.ofInt(13);
                                TextUnit textSize = new TextUnit(size);
                                FontWeight companion = FontWeight.COMPANION;
                                FontWeight weight = BandSetFactory.lighterWeight();
                                Color3 color = Color3.box(ThemeColors.tertiary(composer));
                                labelMetrics = new LabeledMetric(textSize, weight, color);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-205820230);
                                long size = TextUnit.ofInt(14);
                                TextUnit textSize = new TextUnit(size);
                                FontWeight companion = FontWeight.COMPANION;
                                FontWeight weight = BandSetFactory.lighterWeight();
                                Color3 color = Color3.box(ThemeColors.accent(composer));
                                labelMetrics = new LabeledMetric(textSize, weight, color);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-205822415);
                            long size = TextUnit.ofInt(15);
                            TextUnit textSize = new TextUnit(size);
                            FontWeight companion = FontWeight.COMPANION;
                            FontWeight weight = BandSetFactory.strongWeight();
                            Color3 color = Color3.box(ThemeColors.primary(composer));
                            labelMetrics = new LabeledMetric(textSize, weight, color);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-205824591);
                        long size = TextUnit.ofInt(16);
                        TextUnit textSize = new TextUnit(size);
                        FontWeight companion = FontWeight.COMPANION;
                        FontWeight weight = BandSetFactory.strongWeight();
                        Color3 color = Color3.box(ThemeColors.primary(composer));
                        labelMetrics = new LabeledMetric(textSize, weight, color);
                        composer.endReplaceGroup();
                    }
                    // Unpacks the three values chosen above; the colour is both the base text
                    // colour and the default for bold spans inside the heading.
                    long textSizeTextUnit = ((TextUnit) labelMetrics.getFirst()).packed();
                    FontWeight weight = (FontWeight) labelMetrics.getSecond();
                    long color = ((Color3) labelMetrics.getThird()).getValue();
                    // Inline markers in heading text are resolved with the heading colour as
                    // default, so bold spans keep that colour unless it equals the muted or
                    // secondary theme colour.
                    AnnotatedText annotatedTextBuildAnnotatedText = buildAnnotatedText(heading.getText(), color, composer);
                    // Line height is 1.35 times the chosen size in sp: level 1 at 16 sp gives 21.6
                    // sp.
                    long lineHeightTextUnit = TextUnit.pack(TextUnit.getValue(textSizeTextUnit) * 1.35F, TextUnit.SP);
                    ComposeFunctions.Image(annotatedTextBuildAnnotatedText, androidx.compose.foundation.layout.o.OoO(local, 0.0F, 4, 0.0F, 2, 5), color, textSizeTextUnit, null, weight, 0L,
                            null, lineHeightTextUnit, 0, false, 0, 0, null, null, null, composer, 48, 0, 261072);
                    composer.endReplaceGroup();
                } else if (block instanceof ParagraphText) {
                    // Paragraphs use the caller's colour j and size j2 with 1.45 line spacing, so
                    // 14 sp text gets 20.3 sp lines. Masking i2 with 0x1f80 forwards the colour
                    // and size bits of the change word to the text call.
                    composer.startReplaceGroup(-2084843552);
                    ComposeFunctions.Image(buildAnnotatedText(((ParagraphText) block).getText(), j, composer), null, j, j2, null, null, 0L, null,
                            TextUnit.pack(TextUnit.getValue(j2) * 1.45F, TextUnit.SP), 0, false, 0, 0, null, null, null, composer, i2 & 0x1f80,
                            0, 261106);
                    composer.endReplaceGroup();
                } else {
                    // Remaining block kinds; the row-like ones share the top vertical bias read
                    // here.
                    boolean isBullet = block instanceof BulletItem;
                    VerticalBias top = ChatHelper.TOP;
                    // Bullet: a start-aligned row with top bias, so the marker lines up with the
                    // first line when the text wraps onto several lines.
                    if (isBullet) {
                        composer.startReplaceGroup(-2084469320);
                        ChainedElement currentComposer2 = androidx.compose.foundation.layout.I.Oo(local);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        RowMeasurePolicy measurePolicy2 = BoxFactory.rowMeasurePolicy(Shapes.START, top, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int key12 = CompositeKeyHash.current(composer);
                        Renderable currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        ChainedElement currentComposer3 = ComposeSupport.materializeModifier(composer, currentComposer2);
                        ComposeNodeApplier.COMPANION.getClass();
                        DefaultLocal emptyContext2 = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyContext2);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock functionConstructorUpdate2 = ComposeRemember.applyRowPolicy(composer, measurePolicy2, composer, currentCompositionLocalMap2);
                        if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key12)) {
                            ComposeRemember.applyKeyHash(key12, composer, key12, functionConstructorUpdate2);
                        }
                        ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer3);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The marker box is emitted before the text, so it sits at the start of
                        // the row.
                        BoxFactory.box(androidx.compose.foundation.o.O(androidx.compose.foundation.layout.I.ooo(androidx.compose.foundation.layout.o.OoO(local,
                                0.0F, 7, 8, 0.0F, 9), (float) 4.5), ThemeColors.primary(composer), Shapes.circle()), composer, 0);
                        // Bullet text gets the same colour, size and 1.45 line height as a
                        // paragraph.
                        AnnotatedText annotatedTextBuildAnnotatedText3 = buildAnnotatedText(((BulletItem) block).getText(), j, composer);
                        long lineHeightTextUnit3 = TextUnit.pack(TextUnit.getValue(j2) * 1.45F, TextUnit.SP);
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement(1, true) makes the text fill whatever width the
                        // marker leaves, so long items wrap inside the row instead of pushing past
                        // it.
                        ComposeFunctions.Image(annotatedTextBuildAnnotatedText3, new LayoutWeightElement(1.0F, true), j, j2, null, null, 0L, null, lineHeightTextUnit3, 0, false, 0, 0,
                                null, null, null, composer, i2 & 0x1f80, 0, 261104);
                        // Closes the row node opened for this bullet before its group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof LabelledItem) {
                        // Labelled item: same row layout as a bullet, with the label text in place
                        // of the marker box.
                        composer.startReplaceGroup(-2083561144);
                        ChainedElement currentComposer4 = androidx.compose.foundation.layout.I.Oo(local);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        RowMeasurePolicy measurePolicy3 = BoxFactory.rowMeasurePolicy(Shapes.START, top, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int key13 = CompositeKeyHash.current(composer);
                        Renderable currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        ChainedElement currentComposer5 = ComposeSupport.materializeModifier(composer, currentComposer4);
                        ComposeNodeApplier.COMPANION.getClass();
                        DefaultLocal emptyContext3 = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyContext3);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock functionConstructorUpdate3 = ComposeRemember.applyRowPolicy(composer, measurePolicy3, composer, currentCompositionLocalMap3);
                        if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key13)) {
                            ComposeRemember.applyKeyHash(key13, composer, key13, functionConstructorUpdate3);
                        }
                        ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer5);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        LabelledItem item = (LabelledItem) block;
                        // Label gets a trailing period, so a label of 3 shows as 3. ; it is drawn
                        // as a plain String, so inline markers in the label are not styled.
                        String str = item.getLabel() + ".";
                        FontWeight companion = FontWeight.COMPANION;
                        // Label in strong weight and primary colour at the body size j2, set apart
                        // from the item text, which uses colour j.
                        FontWeight fontWeight = BandSetFactory.strongWeight();
                        long labelColor = ThemeColors.primary(composer);
                        ComposeFunctions.Text(str, androidx.compose.foundation.layout.I.Ooo(local, 22), labelColor, j2, fontWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199728, 0, 131024);
                        // Item text is inline-parsed and weighted to fill the rest of the row,
                        // exactly as in the bullet branch.
                        AnnotatedText annotatedTextBuildAnnotatedText4 = buildAnnotatedText(item.getText(), j, composer);
                        long lineHeightTextUnit4 = TextUnit.pack(TextUnit.getValue(j2) * 1.45F, TextUnit.SP);
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        ComposeFunctions.Image(annotatedTextBuildAnnotatedText4, new LayoutWeightElement(1.0F, true), j, j2, null, null, 0L, null, lineHeightTextUnit4, 0, false, 0, 0,
                                null, null, null, composer, i2 & 0x1f80, 0, 261104);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof CodeBlock) {
                        // Code block: a box on the surface colour with 8 dp rounded corners.
                        composer.startReplaceGroup(-2082610808);
                        ChainedElement currentComposer6 = androidx.compose.foundation.layout.I.Oo(local);
                        long surface = ThemeColors.surface(composer);
                        float f1 = 8;
                        ChainedElement background = BaseModifier.surface(currentComposer6, surface, Shapes.rounded(f1), false, composer, 6, 4);
                        // Outline border only in light theme: a 0.8 border at 60% outline alpha.
                        // In dark theme the no-op modifier is chained, so only the surface shows.
                        // The choice sits in its own group because it reads the theme.
                        composer.startReplaceGroup(-205721858);
                        ChainedElement modifier2;
                        if (WindowSurface.isDark(composer)) {
                            modifier2 = local;
                        } else {
                            modifier2 = ComposeSupport.border(local, (float) 0.8, Color3.withAlpha(0.6F, ThemeColors.outline(composer)), Shapes.rounded(f1));
                        }
                        composer.endReplaceGroup();
                        ChainedElement currentComposer7 = androidx.compose.foundation.layout.o.oOo(background.then(modifier2), 10, f1);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Box policy anchored to top-start; the code text is its only child.
                        Measures measurePolicy4 = BoxFactory.measurePolicy(ChatHelper.TOP_START, false);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int key14 = CompositeKeyHash.current(composer);
                        Renderable currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                        ChainedElement currentComposer8 = ComposeSupport.materializeModifier(composer, currentComposer7);
                        ComposeNodeApplier.COMPANION.getClass();
                        DefaultLocal emptyContext4 = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyContext4);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock functionConstructorUpdate4 = ComposeRemember.applyBoxPolicy(composer, measurePolicy4, composer, currentCompositionLocalMap4);
                        if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key14)) {
                            ComposeRemember.applyKeyHash(key14, composer, key14, functionConstructorUpdate4);
                        }
                        ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer8);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        // Code is shown raw, not inline-parsed, so markers inside code stay
                        // literal; only the code string of the block is drawn.
                        String code = ((CodeBlock) block).getCode();
                        long fontSize = TextUnit.ofDouble(11.5);
                        LabeledText monospace = FontFamilies.MONOSPACE;
                        long accent = ThemeColors.accent(composer);
                        long lineHeight = TextUnit.ofInt(16);
                        // 11.5 sp monospace in the accent colour with 16 sp lines. The horizontal
                        // scroll with remembered state keeps long lines unwrapped and preserves
                        // the scroll offset across recompositions.
                        ComposeFunctions.Text(code, UiHelpers2.horizontalScroll(local, UiHelpers2.rememberScrollState(composer)), accent, fontSize, null, monospace, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                                3072, 6, 129968);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof TitleBlock) {
                        // Title block: a row on the surface colour at 50% alpha with 4 dp corners,
                        // vertically centred. It holds a box given the primary colour and 2 dp
                        // corners, then a spacer, then the text.
                        composer.startReplaceGroup(-2081683443);
                        ChainedElement m164paddingVpY3zN4$default2 = androidx.compose.foundation.layout.o.oOo(BaseModifier.surface(androidx.compose.foundation.layout.I.Oo(local),
                                Color3.withAlpha(0.5F, ThemeColors.surface(composer)), Shapes.rounded(4), false, composer, 6, 4), 10, f);
                        VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        RowMeasurePolicy measurePolicy5 = BoxFactory.rowMeasurePolicy(Shapes.START, centerVertically, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int key15 = CompositeKeyHash.current(composer);
                        Renderable currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                        ChainedElement currentComposer10 = ComposeSupport.materializeModifier(composer, m164paddingVpY3zN4$default2);
                        ComposeNodeApplier.COMPANION.getClass();
                        DefaultLocal emptyContext5 = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyContext5);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock functionConstructorUpdate5 = ComposeRemember.applyRowPolicy(composer, measurePolicy5, composer, currentCompositionLocalMap5);
                        if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key15)) {
                            ComposeRemember.applyKeyHash(key15, composer, key15, functionConstructorUpdate5);
                        }
                        ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer10);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxFactory.box(androidx.compose.foundation.o.O(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Ooo(local,
                                3), 20), ThemeColors.primary(composer), Shapes.rounded(2)), composer, 0);
                        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(local, 8));
                        // Title text defaults to the muted theme colour, so bold spans inside it
                        // switch to the accent colour in buildAnnotatedText; it is drawn italic at
                        // 12 sp with 17 sp lines.
                        AnnotatedText annotatedTextBuildAnnotatedText5 = buildAnnotatedText(((TitleBlock) block).getText(), ThemeColors.muted(composer), composer);
                        long fontSize = TextUnit.ofInt(12);
                        long lineHeight = TextUnit.ofInt(17);
                        ComposeFunctions.Image(annotatedTextBuildAnnotatedText5, null, ThemeColors.muted(composer), fontSize, FontSlant.Italic(), null, 0L, null, lineHeight, 0, false, 0, 0, null, null, null,
                                composer, 3072, 6, 261090);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof DividerBlock) {
                        // Divider: a 0.8 thick rule in the outline colour at 40% alpha.
                        composer.startReplaceGroup(-2080574635);
                        long dividerColor = Color3.withAlpha(0.4F, ThemeColors.outline(composer));
                        ComposeSupport.divider(androidx.compose.foundation.layout.o.oOO(local, 0.0F, 4, 1), (float) 0.8, dividerColor, composer, 54, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Table is the last known kind; anything else closes its empty group and
                        // throws UnexpectedBranchException, so a new block type needs a branch
                        // here. Every type parseBlocks produces has a branch above.
                        if (!(block instanceof Table)) {
                            composer.startReplaceGroup(-205824263);
                            composer.endReplaceGroup();
                            throw new UnexpectedBranchException(2);
                        }
                        composer.startReplaceGroup(-2080277686);
                        // The j-related change bits computed earlier are forwarded so renderTable
                        // can skip its own colour comparison.
                        renderTable((Table) block, j, composer, shiftedFlags & 0x70);
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the loop group and then the column node; these two must stay in this order.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup yields a scope only when this call can be recomposed on its own. The
        // SwitchableLambda holds markdown, the resolved modifier, both text values and the
        // original flags, so a rerun uses the same inputs.
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchableLambda(markdown, elementModifier, j, j2, i));
        }
    }

    /**
     * Splits one table line into trimmed cell strings. Character 65372 is first mapped to '|' so
     * both separators behave the same. The line is then trimmed, a fixed prefix and suffix are
     * removed, and it is split. Each piece is trimmed into a list presized to the piece count.
     */
    public static final ArrayList<String> splitTableRow(String str) {
        Iterable parts = StringUtils.splitChars(StringUtils.removeSuffix(StringUtils.removePrefix(StringUtils.trim(StringFunctions.replace(str, (char) 65372, '|')).toString(),
                StringDecoders.decode(new byte[]{}, new byte[]{})),
                StringDecoders.decode(new byte[]{}, new byte[]{})), new char[]{});
        ArrayList<String> cells = new ArrayList<>(FloatListUtils.sizeOf(parts));
        for (String part : (Iterable<String>) parts) {
            cells.add(StringUtils.trim(part).toString());
        }
        return cells;
    }

    /**
     * Converts markdown text to block objects. Lines are first gathered into a list so the parser
     * can look ahead by index. The while loop holds one cursor, i2. Branches ending in continue
     * leave i2 on the first line they did not use, while the others fall through to the single
     * increment at the loop end.
     */
    public static final ArrayList<ParagraphSource> parseBlocks(String markdown) {
        ComposeSupport.checkNotNullParameter(markdown, StringDecoders.decode(new byte[]{}, new byte[]{}));
        LineIterator lines = new LineIterator(markdown);
        List list;
        // No lines give EmptyList and one line a single-element list; only longer input allocates
        // an ArrayList, and the loop treats all three alike.
        if (!lines.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object firstLine = lines.next();
            if (!lines.hasNext()) {
                list = SingleLists.of(firstLine);
            } else {
                ArrayList allLines = new ArrayList<>();
                allLines.add(firstLine);
                while (lines.hasNext()) {
                    allLines.add(lines.next());
                }
                list = allLines;
            }
        }
        ArrayList<ParagraphSource> result = new ArrayList<>();
        int i2 = 0;
        while (i2 < list.size()) {
            String trimmed = StringUtils.trim((String) list.get(i2)).toString();
            // Blank lines produce no block; they only end paragraphs and tables.
            if (trimmed.length() == 0) {
                i2++;
                continue;
            }
            // Fence line: the text after the fence marker, trimmed, becomes the language.
            // Following lines are copied untrimmed, keeping their indentation, until a line whose
            // trimmed form starts with the fence marker, or the end of input.
            if (StringFunctions.startsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                String lang = StringUtils.trim(StringUtils.removePrefix(trimmed,
                        StringDecoders.decode(new byte[]{}, new byte[]{}))).toString();
                ArrayList codeLines = new ArrayList<>();
                while (true) {
                    i2++;
                    if (i2 >= list.size() || StringFunctions.startsWith(StringUtils.trim((String) list.get(i2)).toString(),
                            StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                        break;
                    }
                    codeLines.add(list.get(i2));
                }
                // A closing fence is consumed. An unterminated fence has already run to the end,
                // so its block takes all remaining lines. Example: fence, a, b, fence gives code
                // a\nb with the cursor on the line after the closing fence.
                if (i2 < list.size() && StringFunctions.startsWith(StringUtils.trim((String) list.get(i2)).toString(),
                        StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    i2++;
                }
                result.add(new CodeBlock(lang, ListUtils.joinToString(codeLines, "\n", null, null, null, 62)));
                continue;
            }
            // Table: either a divider line, or a line followed by a divider, as decided by
            // isTableStart.
            if (isTableStart(i2, list)) {
                ArrayList headers = new ArrayList<>();
                ArrayList alignments = new ArrayList<>();
                ArrayList rows = new ArrayList<>();
                // A table that starts at its divider has no header row; only alignments are read,
                // one per divider cell, and the cursor moves one line.
                if (isTableDivider((String) list.get(i2))) {
                    for (String cell : splitTableRow((String) list.get(i2))) {
                        int iColumnAlignment = columnAlignment(cell);
                        alignments.add(new ColumnAlignment(iColumnAlignment));
                    }
                    i2++;
                } else {
                    // Header line: its cells become headers; if the next line is a divider its
                    // cells give alignments and both lines are consumed, otherwise only the header
                    // is.
                    headers.addAll(splitTableRow((String) list.get(i2)));
                    int next = i2 + 1;
                    if (next < list.size() && isTableDivider((String) list.get(next))) {
                        for (String cell : splitTableRow((String) list.get(next))) {
                            int iColumnAlignment2 = columnAlignment(cell);
                            alignments.add(new ColumnAlignment(iColumnAlignment2));
                        }
                        i2 += 2;
                    } else {
                        i2 = next;
                    }
                }
                // Body rows: each line is normalized as in splitTableRow and collected until a
                // stop line. Stops are a blank line, a line without '|', another divider, a line
                // with one of the listed prefixes, a pattern match or a set member. The stopping
                // line stays unconsumed for the outer loop.
                for (; i2 < list.size(); i2++) {
                    String strO = StringUtils.trim(StringFunctions.replace((String) list.get(i2), (char) 65372, '|')).toString();
                    if (strO.length() == 0 || !StringUtils.containsChar(strO, '|') || isTableDivider(strO) || StringFunctions.startsWith(strO,
                            StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                            || StringFunctions.startsWith(strO, StringDecoders.decode(new byte[]{}, new byte[]{}),
                            false) || StringFunctions.startsWith(strO,
                            StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                        break;
                    }
                    String pattern = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ComposeSupport.checkNotNullParameter(pattern, "pattern");
                    Pattern compile = Pattern.compile(pattern);
                    ComposeSupport.checkNotNullExpressionValue(compile, "compile(...)");
                    // This pattern is compiled again for every row line; a find anywhere in the
                    // line ends the table.
                    if (compile.matcher(strO).find()) {
                        break;
                    }
                    String pattern2 = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ComposeSupport.checkNotNullParameter(pattern2, "pattern");
                    Pattern compile2 = Pattern.compile(pattern2);
                    ComposeSupport.checkNotNullExpressionValue(compile2, "compile(...)");
                    if (compile2.matcher(strO).find() || ArraySets.setOf(new String[]{})
                            .contains(strO)) {
                        break;
                    }
                    // Rows may have more or fewer cells than the header; renderTable pads short
                    // rows with empty text.
                    rows.add(splitTableRow(strO));
                }
                // When nothing was collected, as with a lone divider line, no block is added. The
                // cursor has already moved past the divider, so the loop still advances.
                if (headers.isEmpty() && rows.isEmpty()) {
                    continue;
                }
                // continue skips the final increment because i2 already points at the line that
                // ended the table, or past the end.
                result.add(new Table(headers, rows, alignments));
                continue;
            }
            // Labelled block so single-line matches can leave early with break handled and reach
            // the shared increment.
            handled: {
                // Heading: needs both the prefix and a pattern match; group 1's length is the
                // level and group 2 the text. A prefixed line that does not match falls through to
                // the checks below.
                if (StringFunctions.startsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    String pattern = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ComposeSupport.checkNotNullParameter(pattern, "pattern");
                    Pattern compile = Pattern.compile(pattern);
                    ComposeSupport.checkNotNullExpressionValue(compile, "compile(...)");
                    Matcher matcher = compile.matcher(trimmed);
                    ComposeSupport.checkNotNullExpressionValue(matcher, "matcher(...)");
                    RegexMatcherState headingMatch = UiHelpers4.findMatch(matcher, 0, trimmed);
                    if (headingMatch != null) {
                        // A first group of length 4 or more yields a level that renderMessage
                        // draws in its 13 sp fallback style.
                        int level = ((String) ((MatchGroups) headingMatch.getGroups()).get(1)).length();
                        String headingText = (String) ((MatchGroups) headingMatch.getGroups()).get(2);
                        result.add(new NumberedItem(level, headingText));
                        break handled;
                    }
                }
                // Divider: the whole trimmed line must equal a member of the set.
                if (ArraySets.setOf(new String[]{}).contains(trimmed)) {
                    result.add(DividerBlock.INSTANCE);
                } else if (StringFunctions.startsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    String title = StringUtils.trim(StringUtils.removePrefix(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{})))
                            .toString();
                    result.add(new TitleBlock(title));
                } else {
                    // Bullet: first match of the bullet pattern; group 1 becomes the item text.
                    String pattern = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ComposeSupport.checkNotNullParameter(pattern, "pattern");
                    Pattern compile = Pattern.compile(pattern);
                    ComposeSupport.checkNotNullExpressionValue(compile, "compile(...)");
                    Matcher matcher = compile.matcher(trimmed);
                    ComposeSupport.checkNotNullExpressionValue(matcher, "matcher(...)");
                    RegexMatcherState matchResultFindMatch = UiHelpers4.findMatch(matcher, 0, trimmed);
                    if (matchResultFindMatch != null) {
                        String bulletText = (String) ((MatchGroups) matchResultFindMatch.getGroups()).get(1);
                        result.add(new BulletItem(bulletText));
                    } else {
                        // Labelled item: group 1 is the label, group 2 the text; if this pattern
                        // also fails, the line starts a paragraph.
                        String pattern1 = StringDecoders.decode(new byte[]{}, new byte[]{});
                        ComposeSupport.checkNotNullParameter(pattern1, "pattern");
                        Pattern compile1 = Pattern.compile(pattern1);
                        ComposeSupport.checkNotNullExpressionValue(compile1, "compile(...)");
                        Matcher matcher1 = compile1.matcher(trimmed);
                        ComposeSupport.checkNotNullExpressionValue(matcher1, "matcher(...)");
                        RegexMatcherState matchResultFindMatch2 = UiHelpers4.findMatch(matcher1, 0, trimmed);
                        // Paragraph: this line and the following trimmed lines are joined with
                        // single spaces until a line that would start another block. Such lines
                        // are blank lines, listed prefixes, pattern matches, set members and table
                        // starts. Example: Hello, world, blank gives Hello world with the cursor
                        // on the blank line.
                        if (matchResultFindMatch2 == null) {
                            ArrayList paragraphLines = new ArrayList<>();
                            paragraphLines.add(trimmed);
                            while (true) {
                                i2++;
                                if (i2 >= list.size()) {
                                    break;
                                }
                                String strTrim2 = StringUtils.trim((String) list.get(i2)).toString();
                                if (strTrim2.length() == 0 || StringFunctions.startsWith(strTrim2,
                                        StringDecoders.decode(new byte[]{}, new byte[]{}),
                                        false) || StringFunctions.startsWith(strTrim2,
                                        StringDecoders.decode(new byte[]{}, new byte[]{}),
                                        false) || StringFunctions.startsWith(strTrim2,
                                        StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                                    break;
                                }
                                String pattern2 = StringDecoders.decode(new byte[]{},
                                        new byte[]{});
                                ComposeSupport.checkNotNullParameter(pattern2, "pattern");
                                Pattern compile2 = Pattern.compile(pattern2);
                                ComposeSupport.checkNotNullExpressionValue(compile2, "compile(...)");
                                if (compile2.matcher(strTrim2).find()) {
                                    break;
                                }
                                String pattern3 = StringDecoders.decode(new byte[]{},
                                        new byte[]{});
                                ComposeSupport.checkNotNullParameter(pattern3, "pattern");
                                Pattern compile3 = Pattern.compile(pattern3);
                                ComposeSupport.checkNotNullExpressionValue(compile3, "compile(...)");
                                // isTableStart is checked at the current index, so a header line
                                // right after a paragraph begins a table instead of joining the
                                // paragraph.
                                if (compile3.matcher(strTrim2).find() || ArraySets.setOf(new String[]{}).contains(strTrim2) || isTableStart(i2, list)) {
                                    break;
                                }
                                paragraphLines.add(strTrim2);
                            }
                            result.add(new ParagraphText(ListUtils.joinToString(paragraphLines, " ", null, null, null, 62)));
                            // continue without increment: i2 already sits on the line that stopped
                            // the paragraph, or past the end.
                            continue;
                        }
                        String label = (String) ((MatchGroups) matchResultFindMatch2.getGroups()).get(1);
                        String labelledText = (String) ((MatchGroups) matchResultFindMatch2.getGroups()).get(2);
                        result.add(new LabelledItem(label, labelledText));
                    }
                }
            }
            // Shared increment for headings, dividers, titles, bullets and labelled items, each of
            // which consumes exactly one line.
            i2++;
        }
        return result;
    }

    /**
     * Turns inline markers into an AnnotatedText. Each match of inlinePattern is classified by its
     * start and end markers and its length, and text between matches and after the last one is
     * appended unstyled. Theme colours are read up front, which is why the composer is needed. The
     * replace group opened here is closed by composer.end(false) before returning.
     */
    public static final AnnotatedText buildAnnotatedText(String str, long defaultTextColor, Composer composer) {
        composer.startReplaceGroup(257414539);
        long accent = ThemeColors.accent(composer);
        long codeText = ThemeColors.muted(composer);
        long copyText = ThemeColors.secondary(composer);
        long linkText = ThemeColors.outline(composer);
        long surfaceAlt = ThemeColors.primary(composer);
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        // Regex matches come in order without overlap, so lastMatchEnd only grows and each
        // character of str is emitted at most once.
        MatchSequence matches = RegexHolder.findAll(inlinePattern, str);
        MatchIterator it = new MatchIterator(matches);
        int lastMatchEnd = 0;
        while (it.hasNext()) {
            RegexMatcherState regexMatcherState = (RegexMatcherState) it.next();
            IntRangeValue range = regexMatcherState.getRange();
            int matchStart = range.first;
            // Plain gap between the end of the previous match and the start of this one.
            if (matchStart > lastMatchEnd) {
                String strSubstring2 = str.substring(lastMatchEnd, matchStart);
                ComposeSupport.checkNotNullExpressionValue(strSubstring2,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                builder.appendText(strSubstring2);
            }
            String strGroup = regexMatcherState.matcher.group();
            ComposeSupport.checkNotNullExpressionValue(strGroup, "group(...)");
            boolean startsWithMark = StringFunctions.startsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}),
                    false);
            StringBuilder text = builder.text;
            // First shape: the same marker at both ends and length at least 4. Two characters are
            // cut from each side, so length 4 yields empty text, and the rest is bold. Its colour
            // is defaultTextColor unless that equals the muted or secondary theme colour; then
            // accent is used.
            if (startsWithMark && StringFunctions.endsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}))
                    && strGroup.length() >= 4) {
                String strSubstring3 = strGroup.substring(2, strGroup.length() - 2);
                ComposeSupport.checkNotNullExpressionValue(strSubstring3,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                // start is taken before appending, so addStyle covers exactly the newly added
                // text.
                int start = text.length();
                builder.appendText(strSubstring3);
                FontWeight bold = FontWeight.BOLD;
                long color = !Color3.same(defaultTextColor, codeText) && !Color3.same(defaultTextColor, copyText) ? defaultTextColor : accent;
                builder.addStyle(new SpanStyleRange(color, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), start,
                        text.length());
            } else if (StringFunctions.startsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                    && StringFunctions.endsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}))
                    && strGroup.length() >= 2) {
                // Second shape: one character cut from each side, then padded with a space on each
                // side; the spaces fall inside the styled range. It is styled in the primary
                // colour as medium 11.5 sp monospace, with the outline colour at 45% alpha as a
                // further colour.
                String strSubstring4 = strGroup.substring(1, strGroup.length() - 1);
                ComposeSupport.checkNotNullExpressionValue(strSubstring4,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                int start2 = text.length();
                builder.appendText(" " + strSubstring4 + " ");
                LabeledText fontFamilies = FontFamilies.MONOSPACE;
                FontWeight fontWeight = FontWeight.MEDIUM;
                long jCopy = Color3.withAlpha(0.45F, linkText);
                long fontSize = TextUnit.ofDouble(11.5);
                SpanStyleRange style = new SpanStyleRange(surfaceAlt, fontSize, fontWeight, null, null, fontFamilies, null, 0L, null, null, null, jCopy, null, null, 63448);
                builder.addStyle(style, start2, text.length());
            } else if (StringFunctions.startsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                    && StringFunctions.endsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}))
                    && strGroup.length() >= 2) {
                // Third shape: one character cut from each side, styled in the muted colour with
                // FontSlant(1).
                String strSubstring5 = strGroup.substring(1, strGroup.length() - 1);
                ComposeSupport.checkNotNullExpressionValue(strSubstring5,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                int start3 = text.length();
                builder.appendText(strSubstring5);
                builder.addStyle(new SpanStyleRange(codeText, 0L, null, new FontSlant(1), null, null, null, 0L, null, null, null, 0L, null,
                        null, 65526), start3, text.length());
            } else if (!StringFunctions.startsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                    || !StringFunctions.endsWith(strGroup,
                    StringDecoders.decode(new byte[]{}, new byte[]{}))
                    || strGroup.length() < 4) {
                // Link-like shape: starts with one marker, contains another and ends with a third.
                // The text between the first two markers is shown underlined in the primary
                // colour, and whatever follows is dropped.
                if (StringFunctions.startsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}),
                        false) && StringUtils.contains(strGroup,
                        StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                        && StringFunctions.endsWith(strGroup, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    String strSubstringBefore = StringUtils.substringBefore(StringUtils.substringAfter(strGroup,
                            StringDecoders.decode(new byte[]{}, new byte[]{}), strGroup),
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    int start4 = text.length();
                    builder.appendText(strSubstringBefore);
                    builder.addStyle(new SpanStyleRange(surfaceAlt, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE,
                            null, 61438), start4, text.length());
                } else {
                    // Any other match is appended unchanged, so no characters are lost.
                    builder.appendText(strGroup);
                }
            } else {
                // Fourth shape: length at least 4 is guaranteed here, so cutting two characters
                // per side is in range.
                String strSubstring6 = strGroup.substring(2, strGroup.length() - 2);
                ComposeSupport.checkNotNullExpressionValue(strSubstring6,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                int start5 = text.length();
                builder.appendText(strSubstring6);
                TextDecorations decoration = TextDecorations.LINE_THROUGH;
                builder.addStyle(new SpanStyleRange(copyText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438),
                        start5, text.length());
            }
            // range.last is inclusive, hence the +1.
            lastMatchEnd = range.last + 1;
        }
        // Tail after the last match; with no matches at all this appends the whole string.
        if (lastMatchEnd < str.length()) {
            String strSubstring = str.substring(lastMatchEnd);
            ComposeSupport.checkNotNullExpressionValue(strSubstring,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            builder.appendText(strSubstring);
        }
        AnnotatedText annotated = builder.toAnnotatedString();
        composer.end(false);
        return annotated;
    }

    /**
     * Draws one table inside a rounded, horizontally scrollable box. Bits 0x6 of i describe table
     * and bits 0x30 describe j. A slot the caller already filled is used as is; otherwise the
     * composer is asked whether the value changed. renderMessage fills only the j slot, so the
     * table is always compared here.
     */
    public static final void renderTable(Table table, long j, Composer composer, int i) {
        composer.startRestartGroup(-1054276867);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (composer.changedInstance(table) ? 4 : 2);
        } else {
            i1 = i;
        }
        int i2 = (i & 0x30) == 0 ? i1 | (composer.changed(j) ? 32 : 16) : i1;
        // Skipped only when table (2) and j (16) are both unchanged, bit 1 is clear and the
        // composer allows skipping.
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column count is the larger of the header count and the widest row, so ragged rows
            // still get a column for every cell.
            int headerCount = table.headers.size();
            ArrayList rows = table.rows;
            Iterator rowIterator = rows.iterator();
            Integer widestRow;
            if (!rowIterator.hasNext()) {
                widestRow = null;
            } else {
                widestRow = ((List) rowIterator.next()).size();
                while (rowIterator.hasNext()) {
                    Integer rowSize = ((List) rowIterator.next()).size();
                    if (widestRow.compareTo(rowSize) < 0) {
                        widestRow = rowSize;
                    }
                }
            }
            int iMax = Math.max(headerCount, widestRow != null ? widestRow.intValue() : 0);
            // Zero columns: nothing is emitted. The restart group is closed here and the retry
            // action is registered with mode 0. The method returns on both paths, so the normal
            // closing code never runs twice.
            if (iMax == 0) {
                ComposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new RetryAction(table, j, i, 0));
                    return;
                }
                return;
            }
            // Column widths are cached and rebuilt only when the table changed or the slot is
            // empty.
            composer.startReplaceGroup(5004770);
            boolean z = composer.changed(table);
            Object remembered = composer.rememberedValue();
            ArrayList headers = table.headers;
            if (z || remembered == Composables.EMPTY) {
                IntRangeValue columns = UiHelpers4.createIntRange(0, iMax);
                ArrayList widths = new ArrayList<>(FloatListUtils.sizeOf(columns));
                remembered = widths;
                Iterator columnIterator = ((Iterable) columns).iterator();
                while (((IndexIterator) columnIterator).hasNext()) {
                    int num = ((IndexIterator) columnIterator).nextIndex();
                    // getOrNull lets missing headers and cells count as length 0 instead of
                    // failing.
                    String header = (String) ListUtils.getOrNull(num, headers);
                    int headerLen = header != null ? header.length() : 0;
                    Iterator it4 = rows.iterator();
                    Integer longestCell;
                    if (!it4.hasNext()) {
                        longestCell = null;
                    } else {
                        String str = (String) ListUtils.getOrNull(num, (List) it4.next());
                        longestCell = str != null ? str.length() : 0;
                        while (it4.hasNext()) {
                            String str2 = (String) ListUtils.getOrNull(num, (List) it4.next());
                            Integer cellLength = str2 != null ? str2.length() : 0;
                            if (longestCell.compareTo(cellLength) < 0) {
                                longestCell = cellLength;
                            }
                        }
                    }
                    // Each column is 11 per character of its longest text plus 28, clamped to
                    // 76..260. Example: a longest text of 5 characters gives 83; 1 character gives
                    // 39, raised to 76; 30 gives 358, cut to 260.
                    widths.add(Dp.box(UiHelpers4.coerceInInt(Math.max(headerLen, longestCell != null ? longestCell.intValue() : 0) * 11 + 28, 76, 260)));
                }
                composer.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            composer.endReplaceGroup();
            // Outer box: surface colour, 8 dp rounded corners and, in light theme only, a 0.8
            // border at 60% outline alpha, matching code blocks.
            NoOpModifier base = NoOpModifier.INSTANCE;
            ChainedElement modifier$iv$iv = androidx.compose.foundation.layout.I.Oo(base);
            long jOO = ThemeColors.surface(composer);
            float f = 8;
            ChainedElement localModifier = BaseModifier.surface(modifier$iv$iv, jOO, Shapes.rounded(f), false, composer, 6, 4);
            composer.startReplaceGroup(452236176);
            ChainedElement borderModifier = WindowSurface.isDark(composer) ? base : ComposeSupport.border(base, (float) 0.8, Color3.withAlpha(0.6F, ThemeColors.outline(composer)), Shapes.rounded(f));
            composer.endReplaceGroup();
            ChainedElement modifier$iv$iv2 = localModifier.then(borderModifier);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            Measures measurePolicy$iv$iv = BoxFactory.measurePolicy(ChatHelper.TOP_START, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int key1 = CompositeKeyHash.current(composer);
            Renderable currentCompositionLocalMap$iv = composer.getCurrentCompositionLocalMap();
            ChainedElement currentComposer$iv$iv2 = ComposeSupport.materializeModifier(composer, modifier$iv$iv2);
            ComposeNodeApplier.COMPANION.getClass();
            DefaultLocal emptyContext$iv$iv = NodeKeys.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(emptyContext$iv$iv);
            } else {
                composer.useNode();
            }
            ApplierBlock functionConstructorUpdate$iv$iv = ComposeRemember.applyBoxPolicy(composer, measurePolicy$iv$iv, composer, currentCompositionLocalMap$iv);
            if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key1)) {
                ComposeRemember.applyKeyHash(key1, composer, key1, functionConstructorUpdate$iv$iv);
            }
            ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The inner column scrolls horizontally with remembered state, so a table wider than
            // its space scrolls rather than squeezing its fixed-width cells.
            ChainedElement localModifier2 = UiHelpers2.horizontalScroll(androidx.compose.foundation.layout.I.Oo(base), UiHelpers2.rememberScrollState(composer));
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            ColumnMeasurePolicy measurePolicy$iv = RememberCache.columnMeasurePolicy(Shapes.TOP, ChatHelper.START, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int key12 = CompositeKeyHash.current(composer);
            Renderable currentCompositionLocalMap$iv2 = composer.getCurrentCompositionLocalMap();
            ChainedElement currentComposer$iv$iv3 = ComposeSupport.materializeModifier(composer, localModifier2);
            DefaultLocal emptyContext$iv$iv2 = NodeKeys.nodeFactory();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(emptyContext$iv$iv2);
            } else {
                composer.useNode();
            }
            ApplierBlock functionConstructorUpdate$iv$iv2 = ComposeRemember.applyColumnPolicy(composer, measurePolicy$iv, composer, currentCompositionLocalMap$iv2);
            if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key12)) {
                ComposeRemember.applyKeyHash(key12, composer, key12, functionConstructorUpdate$iv$iv2);
            }
            ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReplaceGroup(577229555);
            // Header row only when headers exist; a table that began at its divider shows body
            // rows alone.
            boolean empty = headers.isEmpty();
            LongOperation centerStart = ChatHelper.CENTER_START;
            LongOperation centerEnd = ChatHelper.CENTER_END;
            LongOperation center = ChatHelper.CENTER;
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            ArrayList alignments = table.alignments;
            if (!empty) {
                ChainedElement localModifier3 = androidx.compose.foundation.o.l(base, Color3.withAlpha(0.35F, ThemeColors.outline(composer)));
                float f1 = 4;
                ChainedElement localModifier4 = androidx.compose.foundation.layout.o.oOO(localModifier3, 0.0F, f1, 1);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                RowMeasurePolicy measurePolicy$iv2 = BoxFactory.rowMeasurePolicy(Shapes.START, centerVertically, composer, 48);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int key13 = CompositeKeyHash.current(composer);
                Renderable currentCompositionLocalMap$iv3 = composer.getCurrentCompositionLocalMap();
                ChainedElement currentComposer$iv$iv4 = ComposeSupport.materializeModifier(composer, localModifier4);
                DefaultLocal emptyContext$iv$iv3 = NodeKeys.nodeFactory();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyContext$iv$iv3);
                } else {
                    composer.useNode();
                }
                ApplierBlock functionConstructorUpdate$iv$iv3 = ComposeRemember.applyRowPolicy(composer, measurePolicy$iv2, composer, currentCompositionLocalMap$iv3);
                if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key13)) {
                    ComposeRemember.applyKeyHash(key13, composer, key13, functionConstructorUpdate$iv$iv3);
                }
                ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv4);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReplaceGroup(784336068);
                // One fixed-width box per column, iMax in all; a column with no header text gets
                // an empty string, so the widths still line up with the body.
                Iterator headerColumns = ((Iterable) UiHelpers4.createIntRange(0, iMax)).iterator();
                while (((IndexIterator) headerColumns).hasNext()) {
                    int colIndex = ((IndexIterator) headerColumns).nextIndex();
                    float width = ((Dp) list.get(colIndex)).getValue();
                    String text = (String) ListUtils.getOrNull(colIndex, headers);
                    if (text == null) {
                        text = "";
                    }
                    ColumnAlignment columnAlignment = (ColumnAlignment) ListUtils.getOrNull(colIndex, alignments);
                    int align;
                    if (columnAlignment != null) {
                        align = columnAlignment.value;
                    } else {
                        // A missing alignment defaults to 5, the same value columnAlignment
                        // returns for an unmarked cell.
                        align = 5;
                    }
                    ChainedElement localModifier5 = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.Ooo(base, width),
                            10, f1);
                    // Alignment codes map to box alignment: 3 centres, 6 aligns to the end, and
                    // anything else aligns to the start, all vertically centred. The same code is
                    // also handed to the text through ColumnAlignment.boxed.
                    LongOperation horizontal = align == 3 ? center : align == 6 ? centerEnd : centerStart;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Measures measurePolicy$iv3 = BoxFactory.measurePolicy(horizontal, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int key14 = CompositeKeyHash.current(composer);
                    Renderable currentCompositionLocalMap$iv4 = composer.getCurrentCompositionLocalMap();
                    ChainedElement currentComposer$iv$iv5 = ComposeSupport.materializeModifier(composer, localModifier5);
                    ComposeNodeApplier.COMPANION.getClass();
                    DefaultLocal emptyContext$iv$iv4 = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(emptyContext$iv$iv4);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock functionConstructorUpdate$iv$iv4 = ComposeRemember.applyBoxPolicy(composer, measurePolicy$iv3, composer, currentCompositionLocalMap$iv4);
                    if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key14)) {
                        ComposeRemember.applyKeyHash(key14, composer, key14, functionConstructorUpdate$iv$iv4);
                    }
                    ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv5);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Header text is inline-parsed with primary as default and drawn at 12 sp,
                    // strong weight, with 16 sp lines.
                    AnnotatedText annotatedTextBuildAnnotatedText = buildAnnotatedText(text, ThemeColors.primary(composer), composer);
                    long fontSize = TextUnit.ofInt(12);
                    FontWeight companion = FontWeight.COMPANION;
                    FontWeight headerWeight = BandSetFactory.strongWeight();
                    long headerColor = ThemeColors.primary(composer);
                    long lineHeight = TextUnit.ofInt(16);
                    ComposeFunctions.Image(annotatedTextBuildAnnotatedText, null, headerColor, fontSize, null, headerWeight, 0L, ColumnAlignment.boxed(align), lineHeight, 0, false, 0, 0, null, null, null, composer, 199680,
                            6, 260562);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                // A 1 thick rule at 70% outline alpha separates the header from the body.
                ComposeSupport.divider(null, 1, Color3.withAlpha(0.7F, ThemeColors.outline(composer)), composer, 48, 1);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(577286264);
            int rowIndex = 0;
            for (Object item : rows) {
                int nextRowIndex = rowIndex + 1;
                // The negative check can trip only after rowIndex overflows int.
                if (rowIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                List row = (List) item;
                composer.startReplaceGroup(577286256);
                // A 0.5 rule at 25% outline alpha goes before every row except the first, so none
                // doubles the header rule.
                if (rowIndex > 0) {
                    ComposeSupport.divider(null, (float) 0.5, Color3.withAlpha(0.25F, ThemeColors.outline(composer)), composer, 48, 1);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(577296763);
                ChainedElement rowModifier;
                // Odd rows get a modifier built from the outline colour at 12% alpha; even rows
                // use the plain base.
                if (rowIndex % 2 == 1) {
                    rowModifier = androidx.compose.foundation.o.l(base, Color3.withAlpha(0.12F, ThemeColors.outline(composer)));
                } else {
                    rowModifier = base;
                }
                composer.endReplaceGroup();
                float f1 = 4;
                ChainedElement localModifier6 = androidx.compose.foundation.layout.o.oOO(rowModifier, 0.0F, f1, 1);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                RowMeasurePolicy measurePolicy$iv4 = BoxFactory.rowMeasurePolicy(Shapes.START, centerVertically, composer, 48);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int key15 = CompositeKeyHash.current(composer);
                Renderable currentCompositionLocalMap$iv5 = composer.getCurrentCompositionLocalMap();
                ChainedElement currentComposer$iv$iv6 = ComposeSupport.materializeModifier(composer, localModifier6);
                ComposeNodeApplier.COMPANION.getClass();
                DefaultLocal emptyContext$iv$iv5 = NodeKeys.nodeFactory();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyContext$iv$iv5);
                } else {
                    composer.useNode();
                }
                ApplierBlock functionConstructorUpdate$iv$iv5 = ComposeRemember.applyRowPolicy(composer, measurePolicy$iv4, composer, currentCompositionLocalMap$iv5);
                if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key15)) {
                    ComposeRemember.applyKeyHash(key15, composer, key15, functionConstructorUpdate$iv$iv5);
                }
                ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv6);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReplaceGroup(-418082253);
                // Every row renders all iMax cells; cells beyond the row's length show as empty
                // text, so the columns stay aligned.
                Iterator rowColumns = ((Iterable) UiHelpers4.createIntRange(0, iMax)).iterator();
                while (((IndexIterator) rowColumns).hasNext()) {
                    int col = ((IndexIterator) rowColumns).nextIndex();
                    float width = ((Dp) list.get(col)).getValue();
                    String text2 = (String) ListUtils.getOrNull(col, row);
                    if (text2 == null) {
                        text2 = "";
                    }
                    ColumnAlignment columnAlignment2 = (ColumnAlignment) ListUtils.getOrNull(col, alignments);
                    int align;
                    if (columnAlignment2 != null) {
                        align = columnAlignment2.value;
                    } else {
                        align = 5;
                    }
                    ChainedElement localModifier7 = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.Ooo(base, width),
                            10, f1);
                    LongOperation horizontal2;
                    if (align == 3) {
                        horizontal2 = center;
                    } else {
                        horizontal2 = align == 6 ? centerEnd : centerStart;
                    }
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Measures measurePolicy$iv5 = BoxFactory.measurePolicy(horizontal2, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int key16 = CompositeKeyHash.current(composer);
                    Renderable currentCompositionLocalMap$iv6 = composer.getCurrentCompositionLocalMap();
                    ChainedElement currentComposer$iv$iv7 = ComposeSupport.materializeModifier(composer, localModifier7);
                    ComposeNodeApplier.COMPANION.getClass();
                    DefaultLocal emptyContext$iv$iv6 = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(emptyContext$iv$iv6);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock functionConstructorUpdate$iv$iv6 = ComposeRemember.applyBoxPolicy(composer, measurePolicy$iv5, composer, currentCompositionLocalMap$iv6);
                    if (composer.getInserting() || !ComposeSupport.areEqual(composer.rememberedValue(), key16)) {
                        ComposeRemember.applyKeyHash(key16, composer, key16, functionConstructorUpdate$iv$iv6);
                    }
                    ComposeUpdater.update(composer, NodeKeys.modifierSetter(), currentComposer$iv$iv7);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Cell text uses colour j at 11.5 sp with 16 sp lines and the column's
                    // alignment.
                    AnnotatedText annotatedTextBuildAnnotatedText2 = buildAnnotatedText(text2, j, composer);
                    long fontSize = TextUnit.ofDouble(11.5);
                    long lineHeight = TextUnit.ofInt(16);
                    // i2 << 3 & 0x380 moves j's change bits 16/32 to 128/256 for the text call, so
                    // an unchanged 16 becomes 128; 0xc00 is always ORed in.
                    ComposeFunctions.Image(annotatedTextBuildAnnotatedText2, null, j, fontSize, null, null, 0L, ColumnAlignment.boxed(align), lineHeight, 0, false, 0, 0, null, null, null, composer,
                            i2 << 3 & 0x380 | 0xc00, 6, 260594);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            // Closes, in order, the row loop group, the inner scrolling column and the outer box.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        // The normal exit registers the retry action with mode 1, unlike the empty-table exit,
        // which uses 0.
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RetryAction(table, j, i, 1));
        }
    }

    /**
     * Maps one divider cell to an alignment code. A marker at both ends gives 3 and at the end
     * only gives 6. Any other cell, including one marked only at the start, gives 5. renderTable
     * turns 3 into centre, 6 into end and 5 into start.
     */
    public static final int columnAlignment(String str) {
        String trimmed = StringUtils.trim(str).toString();
        boolean startsWithMark = StringFunctions.startsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        boolean endsWithMark = StringFunctions.endsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return (startsWithMark && endsWithMark) ? 3 : endsWithMark ? 6 : 5;
    }

    /**
     * True when line i begins a table: either it is a divider itself, or line i+1 is a divider and
     * line i is not blank without a '|'. An index past the end, or a last line with no successor,
     * gives false. A non-blank line lacking '|' that is followed by a divider still qualifies.
     */
    public static final boolean isTableStart(int i, List<String> list) {
        if (i < list.size()) {
            String strO = StringUtils.trim(StringFunctions.replace(list.get(i), (char) 65372, '|')).toString();
            if (!isTableDivider(strO)) {
                int next = i + 1;
                // The next line is passed unnormalized; isTableDivider does its own character
                // replacement and trimming.
                if (next >= list.size() || !isTableDivider(list.get(next)) || !StringUtils.containsChar(strO, '|') && StringUtils.isBlank(strO)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A divider line must contain both '|' and '-' and still have text once a prefix and suffix
     * are removed. It must split into cells that are all non-blank and that each match the pattern
     * in full. One empty cell, or no cells, makes it false.
     */
    public static final boolean isTableDivider(String str) {
        String strTrim = StringUtils.trim(StringFunctions.replace(str, (char) 65372, '|')).toString();
        if (StringUtils.containsChar(strTrim, '|') && StringUtils.containsChar(strTrim, '-')) {
            String stripped = StringUtils.trim(StringUtils.removeSuffix(StringUtils.removePrefix(strTrim,
                    StringDecoders.decode(new byte[]{}, new byte[]{})),
                    StringDecoders.decode(new byte[]{}, new byte[]{}))).toString();
            if (stripped.length() != 0) {
                List cells = StringUtils.splitChars(stripped, new char[]{});
                if (!cells.isEmpty()) {
                    if (!cells.isEmpty()) {
                        Iterator iterator = cells.iterator();
                        while (iterator.hasNext()) {
                            String strTrim2 = StringUtils.trim((String) iterator.next()).toString();
                            if (strTrim2.length() <= 0) {
                                return false;
                            }
                            String pattern = StringDecoders.decode(new byte[]{},
                                    new byte[]{});
                            ComposeSupport.checkNotNullParameter(pattern, "pattern");
                            Pattern compile = Pattern.compile(pattern);
                            ComposeSupport.checkNotNullExpressionValue(compile, "compile(...)");
                            // matches() demands that the whole trimmed cell fit the pattern,
                            // unlike the find() calls in parseBlocks.
                            if (!compile.matcher(strTrim2).matches()) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
