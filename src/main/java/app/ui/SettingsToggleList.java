/*
 * Renders a column of status text for eight boolean settings through a composer, called as a
 * three-argument function with a scope, a composer and a change mask. The constructor stores the
 * flags once, and renderRows reads them on every pass to pick each string and colour. enabled
 * chooses between the two texts of every pair, and each other flag drives the value and colour of
 * one row. Every node follows one sequence: start a reusable node, create or reuse it depending on
 * whether the composer is inserting, apply its measure policy and key hash, set its modifier, emit
 * text, then end the node. invoke unboxes its arguments and forwards them to renderRows.
 */
package app.ui;

import kotlin.Unit;

// Column of labelled status rows; the last row is only shown when showHeader is set.
public final class SettingsToggleList implements TripleFunction {
   public final boolean checked;
   /**
    * Chooses between the two candidate texts at every text site, including the title, all row
    * labels and all row values, so flipping it changes every string but no colour.
    */
   public final boolean enabled;
   /**
    * Drives only the value text and active/inactive colour of the second row.
    */
   public final boolean highlighted;
   public final boolean locked;
   public final boolean premium;
   public final boolean selected;
   /**
    * When false, the sixth row is not emitted at all, not merely hidden.
    */
   public final boolean showHeader;
   /**
    * Drives only the value text and active/inactive colour of the first row.
    */
   public final boolean showSubtitle;

   /**
    * Parameters arrive in a different order from the field declarations: enabled, showHeader,
    * showSubtitle, highlighted, selected, locked, checked, premium. Since all eight are boolean,
    * callers that swap two arguments still compile, so check call sites by position when editing
    * this list.
    */
   public SettingsToggleList(boolean enabled, boolean showHeader, boolean showSubtitle, boolean highlighted, boolean selected, boolean locked, boolean checked, boolean premium) {
      this.enabled = enabled;
      this.showHeader = showHeader;
      this.showSubtitle = showSubtitle;
      this.highlighted = highlighted;
      this.selected = selected;
      this.locked = locked;
      this.checked = checked;
      this.premium = premium;
   }

   /**
    * Emits one column node holding a title and up to six row nodes, each row a label plus a value
    * text. Every node is opened with startReusableNode and closed with endNode in strict nesting,
    * so rows become children of the column. The changed mask decides whether any of this runs or
    * the whole group is skipped.
    */
   public final void renderRows(ComposeScope4 scope, Composer composer, int changed) {
      // Nothing changed and the composer may skip: jump over this group.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         // The single base modifier from which the column modifier and every row modifier are
         // derived.
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         ChainedElement columnModifier = androidx.compose.foundation.layout.o.ooO(modifier, 20);
         CombinedSource columnSpacing = Shapes.createDefaultCorner(12);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The column policy is remembered from the spacing value and start alignment, so later
         // passes can reuse it instead of building a new one.
         ColumnMeasurePolicy columnPolicy = Memo.remember(columnSpacing, ChatHelper.ALIGN_START, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The hash is read before the node's policy is applied and is compared with the
         // composer's remembered value below to decide whether it must be written again.
         int columnHash = CompositeKeyHash.current(composer);
         Renderable columnLocals = composer.getCurrentCompositionLocalMap();
         ChainedElement columnMaterialized = RuntimeChecks.materializeModifier(composer, columnModifier);
         DefaultLocal columnFactory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // While inserting, the column node is created with the factory; otherwise the existing
         // node at this position is reused. The same branch repeats for every row.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock columnHashSetter = StringFormatter.applyColumnPolicy(composer, columnPolicy, composer, columnLocals);
         // The key hash is written only on first insertion or when the remembered value differs,
         // so unchanged passes skip the write.
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), columnHash)) {
            StringFormatter.applyKeyHash(columnHash, composer, columnHash, columnHashSetter);
         }

         // The materialized modifier is set only after the node has been created or reused,
         // because it is applied to that node.
         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), columnMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The flag is copied once into a local that every later text choice in this method reads,
         // including the conditional sixth row.
         boolean enabled = this.enabled;
         String title = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         // The title uses size 14, while every row label and value below uses 12.
         long titleSize = ComposeHelpers.intToLongBits(14);
         FontWeight semiBold = FontWeight.SemiBold;
         FontWeight titleWeight = BandSetFactory.defaultWeight();
         long titleColor = ThemeColors.titleColor(composer);
         // The title is emitted directly in the column before any row, so it always sits at the
         // top.
         TextBlock.render(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

         // Each row derives its modifier from the same base, not from the column modifier.
         ChainedElement row1Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
         CombinedSource row1Arrangement = Shapes.getSpaceBetween();
         // One vertical alignment is shared by all six rows' measure policies.
         VerticalBias rowAlignment = ChatHelper.CENTER_VERTICALLY;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy row1Policy = RememberCache.rememberState(row1Arrangement, rowAlignment, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int row1Hash = CompositeKeyHash.current(composer);
         Renderable row1Locals = composer.getCurrentCompositionLocalMap();
         ChainedElement row1Materialized = RuntimeChecks.materializeModifier(composer, row1Modifier);
         DefaultLocal row1Factory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(row1Factory);
         } else {
            composer.useNode();
         }

         ApplierBlock row1HashSetter = StringFormatter.applyRowPolicy(composer, row1Policy, composer, row1Locals);
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row1Hash)) {
            StringFormatter.applyKeyHash(row1Hash, composer, row1Hash, row1HashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row1Materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         String row1Label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long row1LabelSize = ComposeHelpers.intToLongBits(12);
         // Labels pass null for the weight argument, while the value texts pass defaultWeight, so
         // the two columns of text differ only in what the shown arguments give them.
         TextBlock.render(row1Label, null, ThemeColors.labelColor(composer), row1LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         boolean showSubtitle = this.showSubtitle;
         // A four-way text choice: showSubtitle picks the pair and enabled picks within it. For
         // example, showSubtitle true with enabled false gives the second string of the first
         // pair, shown in the active colour. Each active or inactive colour call in this method
         // passes its own distinct integer.
         TextBlock.render(showSubtitle
                     ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
                     : (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})), null,
               showSubtitle ? StringFormatter.activeColor(composer, -2058924809, composer) : StringFormatter.inactiveColor(composer, -2058924264, composer),
               ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         // Closes the first row so the next startReusableNode opens a sibling inside the column
         // rather than a child of this row.
         composer.endNode();

         ChainedElement row2Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
         CombinedSource row2Arrangement = Shapes.getSpaceBetween();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy row2Policy = RememberCache.rememberState(row2Arrangement, rowAlignment, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int row2Hash = CompositeKeyHash.current(composer);
         Renderable row2Locals = composer.getCurrentCompositionLocalMap();
         ChainedElement row2Materialized = RuntimeChecks.materializeModifier(composer, row2Modifier);
         DefaultLocal row2Factory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(row2Factory);
         } else {
            composer.useNode();
         }

         ApplierBlock row2HashSetter = StringFormatter.applyRowPolicy(composer, row2Policy, composer, row2Locals);
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row2Hash)) {
            StringFormatter.applyKeyHash(row2Hash, composer, row2Hash, row2HashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row2Materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         String row2Label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long row2LabelSize = ComposeHelpers.intToLongBits(12);
         TextBlock.render(row2Label, null, ThemeColors.labelColor(composer), row2LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // Same four-way pattern as the first row, driven by highlighted.
         boolean highlighted = this.highlighted;
         TextBlock.render(highlighted
                     ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
                     : (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})), null,
               highlighted ? StringFormatter.activeColor(composer, -1731676896, composer) : StringFormatter.inactiveColor(composer, -1731676351, composer),
               ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         composer.endNode();

         ChainedElement row3Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
         CombinedSource row3Arrangement = Shapes.getSpaceBetween();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy row3Policy = RememberCache.rememberState(row3Arrangement, rowAlignment, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int row3Hash = CompositeKeyHash.current(composer);
         Renderable row3Locals = composer.getCurrentCompositionLocalMap();
         ChainedElement row3Materialized = RuntimeChecks.materializeModifier(composer, row3Modifier);
         DefaultLocal row3Factory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(row3Factory);
         } else {
            composer.useNode();
         }

         ApplierBlock row3HashSetter = StringFormatter.applyRowPolicy(composer, row3Policy, composer, row3Locals);
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row3Hash)) {
            StringFormatter.applyKeyHash(row3Hash, composer, row3Hash, row3HashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row3Materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         String row3Label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long row3LabelSize = ComposeHelpers.intToLongBits(12);
         TextBlock.render(row3Label, null, ThemeColors.labelColor(composer), row3LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // Same four-way pattern, driven by selected.
         boolean selected = this.selected;
         TextBlock.render(selected
                     ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
                     : (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})), null,
               selected ? StringFormatter.activeColor(composer, 1108965151, composer) : StringFormatter.inactiveColor(composer, 1108965696, composer),
               ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         composer.endNode();

         ChainedElement row4Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
         CombinedSource row4Arrangement = Shapes.getSpaceBetween();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy row4Policy = RememberCache.rememberState(row4Arrangement, rowAlignment, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int row4Hash = CompositeKeyHash.current(composer);
         Renderable row4Locals = composer.getCurrentCompositionLocalMap();
         ChainedElement row4Materialized = RuntimeChecks.materializeModifier(composer, row4Modifier);
         DefaultLocal row4Factory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(row4Factory);
         } else {
            composer.useNode();
         }

         ApplierBlock row4HashSetter = StringFormatter.applyRowPolicy(composer, row4Policy, composer, row4Locals);
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row4Hash)) {
            StringFormatter.applyKeyHash(row4Hash, composer, row4Hash, row4HashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row4Materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         String row4Label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long row4LabelSize = ComposeHelpers.intToLongBits(12);
         TextBlock.render(row4Label, null, ThemeColors.labelColor(composer), row4LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // Same four-way pattern, driven by locked.
         boolean locked = this.locked;
         TextBlock.render(locked
                     ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
                     : (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})), null,
               locked ? StringFormatter.activeColor(composer, -345359746, composer) : StringFormatter.inactiveColor(composer, -345359201, composer),
               ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         composer.endNode();

         ChainedElement row5Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
         CombinedSource row5Arrangement = Shapes.getSpaceBetween();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy row5Policy = RememberCache.rememberState(row5Arrangement, rowAlignment, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int row5Hash = CompositeKeyHash.current(composer);
         Renderable row5Locals = composer.getCurrentCompositionLocalMap();
         ChainedElement row5Materialized = RuntimeChecks.materializeModifier(composer, row5Modifier);
         DefaultLocal row5Factory = NodeKeys.constructor();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(row5Factory);
         } else {
            composer.useNode();
         }

         ApplierBlock row5HashSetter = StringFormatter.applyRowPolicy(composer, row5Policy, composer, row5Locals);
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row5Hash)) {
            StringFormatter.applyKeyHash(row5Hash, composer, row5Hash, row5HashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row5Materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         String row5Label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long row5LabelSize = ComposeHelpers.intToLongBits(12);
         long row5LabelColor = ThemeColors.labelColor(composer);
         TextBlock.render(row5Label, null, row5LabelColor, row5LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         boolean checked = this.checked;
         boolean premium = this.premium;
         // The status row has three cases and ignores premium when checked is false. Checked true
         // with premium true takes the first pair, checked true with premium false takes the
         // second, and checked false takes the third. enabled then picks within the pair, giving
         // six possible strings.
         String statusText = checked && premium
               ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
               : checked && !premium
               ? (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}))
               : (enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
         long statusColor;
         // The colour branches mirror the text branches, so each text case gets a matching colour
         // case.
         if (checked && premium) {
            statusColor = StringFormatter.activeColor(composer, -1799679811, composer);
         } else if (checked && !premium) {
            // The warning branch calls ThemeColors directly and wraps the call in its own replace
            // group with a fixed key. The other two branches pass their own integer to the
            // StringFormatter helpers.
            composer.startReplaceGroup(-1799676994);
            statusColor = ThemeColors.warningColor(composer);
            composer.endReplaceGroup();
         } else {
            statusColor = StringFormatter.inactiveColor(composer, -1799675426, composer);
         }

         TextBlock.render(statusText, null, statusColor, ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         // Closes the fifth row before the optional sixth row's group is opened.
         composer.endNode();
         // Opened before the condition and closed after it whether or not showHeader is set, so
         // the start and end of this group always pair up.
         composer.startReplaceGroup(541997356);
         // When false, the group stays empty and the column ends after five rows.
         if (this.showHeader) {
            ChainedElement row6Modifier = androidx.compose.foundation.layout.I.Oo(modifier);
            CombinedSource row6Arrangement = Shapes.getSpaceBetween();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy row6Policy = RememberCache.rememberState(row6Arrangement, rowAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int row6Hash = CompositeKeyHash.current(composer);
            Renderable row6Locals = composer.getCurrentCompositionLocalMap();
            ChainedElement row6Materialized = RuntimeChecks.materializeModifier(composer, row6Modifier);
            DefaultLocal row6Factory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(row6Factory);
            } else {
               composer.useNode();
            }

            ApplierBlock row6HashSetter = StringFormatter.applyRowPolicy(composer, row6Policy, composer, row6Locals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), row6Hash)) {
               StringFormatter.applyKeyHash(row6Hash, composer, row6Hash, row6HashSetter);
            }

            ComposeUpdater.set(composer, NodeKeys.modifierSetter(), row6Materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            String row6Label = enabled
                  ? StringDecoders.decode(new byte[]{}, new byte[]{})
                  : StringDecoders.decode(new byte[]{}, new byte[]{});
            long row6LabelSize = ComposeHelpers.intToLongBits(12);
            TextBlock.render(row6Label, null, ThemeColors.labelColor(composer), row6LabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The sixth row's value depends only on enabled and always uses the accent colour,
            // unlike the other rows' value texts.
            TextBlock.render(enabled ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.accentColor(composer), ComposeHelpers.intToLongBits(12), BandSetFactory.defaultWeight(), null, 0L,
                  null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.endNode();
         }

         composer.endReplaceGroup();
         // Closes the column opened at the top; it must come after every row's endNode because the
         // rows are nested inside it.
         composer.endNode();
      } else {
         // Reached only when changed & 17 equals 16 and the composer reports skipping. For
         // example, changed = 16 gives 16 and may skip, while changed = 17 gives 17 and changed =
         // 0 gives 0, both of which render.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // The casts throw ClassCastException if the caller passes other types. The mask may be any
      // Number and is narrowed with intValue before use.
      this.renderRows((ComposeScope4) scope, (Composer) composer, ((Number) changed).intValue());
      // Always returns Unit.INSTANCE, since rendering has no value to give back.
      return Unit.INSTANCE;
   }
}
