/*
 * Draws a scrollable donations page as a Compose lambda: invoke unboxes its arguments and calls
 * DonationContent, which emits four nested layout nodes. The outer column holds a header card, a
 * list column (a title and an item-list card), a totals column (a title and count row plus a
 * further card) and a footer text. Fields captured at construction feed the child lambdas:
 * context, showDonated, donationState and contentColor go to the header content, while the accent,
 * text and subtitle colors and the donation list go to the item list. Each startReusableNode is
 * closed by a matching endNode, so the nesting depends on the order of these calls.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import java.util.List;

public final class DonationsScreen implements TripleFunction {
   /**
    * Chooses between paired texts for the list title, total title and footer, and picks how the
    * count label is formatted.
    */
   public final boolean showDonated;
   public final Context context;
   public final CodeTable donationState;
   public final long contentColor;
   public final long accentColor;
   public final List donations;
   public final long textColor;
   public final long subtitleColor;

   public DonationsScreen(boolean showDonated, Context context, CodeTable donationState, long contentColor, long accentColor, List donations, long textColor, long subtitleColor) {
      this.showDonated = showDonated;
      this.context = context;
      this.donationState = donationState;
      this.contentColor = contentColor;
      this.accentColor = accentColor;
      this.donations = donations;
      this.textColor = textColor;
      this.subtitleColor = subtitleColor;
   }

   /**
    * Takes the Compose changed bitmask, in which bits 1 and 2 describe padding, and either emits
    * the whole page or skips to the group end.
    */
   public final void DonationContent(PaddingProvider padding, Composer composer, int changed) {
      // Record whether the padding argument changed since the last composition.
      if ((changed & 6) == 0) {
         // Sets 4 when padding differs from the stored value and 2 when it is equal; if the caller
         // already set either bit, the comparison is not repeated.
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // Skipping needs the masked value to be exactly 18 (bit 4 set, padding marked equal with 2,
      // bit 0 clear) and a composer that allows skipping. For example, changed 16 with unchanged
      // padding gives 18 and skips, while changed 0 gives 2 and always re-emits.
      if ((changed & 19) != 18 || !composer.getSkipping()) {
         NoOpModifier base = NoOpModifier.INSTANCE;
         // Combines the caller's padding with a scroll state remembered across recompositions, so
         // the scroll position is kept when the page recomposes.
         ChainedElement columnModifier = androidx.compose.foundation.layout.o.oOo(
            ScrollHelpers.verticalScroll(
               androidx.compose.foundation.layout.o.ooo(androidx.compose.foundation.layout.I.oo(base), padding),
               ScrollHelpers.rememberScrollState(composer)
            ),
            16,
            8
         );
         // The value 20 is used twice: as the gap between the outer column's children and later as
         // the corner size of the list card and the last card.
         float outerSpacing = 20;
         CornerSpec outerArrangement = Spacing.spaced(outerSpacing);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         Measurer columnAlign = Alignments.COLUMN_ALIGN;
         // Builds the column measure policy from the spaced arrangement and the column alignment;
         // each nested node below repeats this pattern.
         ColumnMeasurePolicy outerPolicy = BoxFactory.create(outerArrangement, columnAlign, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int outerKeyHash = KeyHashes.current(composer);
         Renderable outerLocals = composer.getCurrentCompositionLocalMap();
         ChainedElement outerModifier = RuntimeSupport.resolveModifier(composer, columnModifier);
         DefaultLocal outerFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the outer node. A new node is created from the factory only while inserting;
         // otherwise the existing node is reused and keeps its state. The last endNode closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(outerFactory);
         } else {
            composer.useNode();
         }

         // Applies the measure policy and the current composition locals to the node. The key hash
         // is rewritten only when inserting or when the remembered hash differs, which avoids
         // redundant updates on recomposition.
         ApplierBlock outerKeyUpdate = StringFormatter.applyColumnPolicy(composer, outerPolicy, composer, outerLocals);
         if (composer.getInserting() || !RuntimeSupport.sameValue(composer.rememberedValue(), outerKeyHash)) {
            StringFormatter.updateKeyHash(outerKeyHash, composer, outerKeyHash, outerKeyUpdate);
         }

         // The modifier is set last, after the policy and the key hash; every later node follows
         // the same open, apply and set order.
         ComposeUpdater.set(composer, NodeKeys.getColorStart(), outerModifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ChainedElement headerCardModifier = androidx.compose.foundation.layout.I.Oo(base);
         // The header card uses a corner size of 24, while the other cards use 20.
         RoundedShape headerShape = Shapes.create(24);
         Slot headerColors = Composables.cardColors(ThemeColors.getBackground(composer), 0L, 0L, 0L, composer, 0, 14);
         // Fields are copied into locals before the header lambda captures them.
         CodeTable donationState = this.donationState;
         long contentColor = this.contentColor;
         Context context = this.context;
         boolean showDonated = this.showDonated;
         // The content lambda is wrapped with a fixed key so Compose can match it across
         // recompositions; DonationPageContent draws what the card shows.
         Cards.card(
            headerCardModifier,
            headerShape,
            headerColors,
            null,
            null,
            Composables.composableLambda(-607230094, new DonationPageContent(context, showDonated, donationState, contentColor), composer),
            composer,
            196614,
            24
         );
         ChainedElement listColumnModifier = androidx.compose.foundation.layout.I.Oo(base);
         float innerSpacing = 10;
         // The gap of 10 is shared by the list column and the totals column.
         CornerSpec listArrangement = Spacing.spaced(innerSpacing);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ColumnMeasurePolicy listPolicy = BoxFactory.create(listArrangement, columnAlign, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int listKeyHash = KeyHashes.current(composer);
         Renderable listLocals = composer.getCurrentCompositionLocalMap();
         ChainedElement listModifier = RuntimeSupport.resolveModifier(composer, listColumnModifier);
         DefaultLocal listFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the list column inside the outer column; the endNode after the list card closes
         // it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(listFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock listKeyUpdate = StringFormatter.applyColumnPolicy(composer, listPolicy, composer, listLocals);
         if (composer.getInserting() || !RuntimeSupport.sameValue(composer.rememberedValue(), listKeyHash)) {
            StringFormatter.updateKeyHash(listKeyHash, composer, listKeyHash, listKeyUpdate);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), listModifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The list title depends on showDonated.
         String listTitle = showDonated ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
         long listTitleSize = ComposeHelpers.intToLongBits(15);
         FontWeight semiBold = FontWeight.SemiBold;
         FontWeight listTitleWeight = FontWeight.getSemiBold();
         long listTitleColor = ThemeColors.getOnSurface(composer);
         // The inset of 4 is used as start padding for the list title and is also passed to the
         // totals row modifier.
         float titleInset = 4;
         Screen.Text(
            listTitle,
            androidx.compose.foundation.layout.o.OoO(base, titleInset, 0.0F, 0.0F, 0.0F, 14),
            listTitleColor,
            listTitleSize,
            listTitleWeight,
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
            199728,
            0,
            131024
         );
         ChainedElement listCardModifier = androidx.compose.foundation.layout.I.Oo(base);
         // The list card reuses 20 as its corner size.
         RoundedShape listShape = Shapes.create(outerSpacing);
         Slot listColors = Composables.cardColors(ThemeColors.getBackground(composer), 0L, 0L, 0L, composer, 0, 14);
         long textColor = this.textColor;
         long subtitleColor = this.subtitleColor;
         long accentColor = this.accentColor;
         List donations = this.donations;
         // The item-list lambda receives the accent, text and subtitle colors together with the
         // donation list.
         Cards.card(
            listCardModifier,
            listShape,
            listColors,
            null,
            null,
            Composables.composableLambda(-1845290136, new ItemListContent(accentColor, donations, textColor, subtitleColor), composer),
            composer,
            196614,
            24
         );
         // Closes the list column, so the totals column that follows is its sibling inside the
         // outer column.
         composer.endNode();
         ChainedElement totalColumnModifier = androidx.compose.foundation.layout.I.Oo(base);
         CornerSpec totalArrangement = Spacing.spaced(innerSpacing);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ColumnMeasurePolicy totalPolicy = BoxFactory.create(totalArrangement, columnAlign, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int totalKeyHash = KeyHashes.current(composer);
         Renderable totalLocals = composer.getCurrentCompositionLocalMap();
         ChainedElement totalModifier = RuntimeSupport.resolveModifier(composer, totalColumnModifier);
         DefaultLocal totalFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the totals column; it holds the row below and then a card.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(totalFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock totalKeyUpdate = StringFormatter.applyColumnPolicy(composer, totalPolicy, composer, totalLocals);
         if (composer.getInserting() || !RuntimeSupport.sameValue(composer.rememberedValue(), totalKeyHash)) {
            StringFormatter.updateKeyHash(totalKeyHash, composer, totalKeyHash, totalKeyUpdate);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), totalModifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ChainedElement rowBaseModifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.Oo(base), titleInset, 0.0F, 2);
         CombinedSource rowArrangement = Spacing.horizontalStart();
         VerticalBias rowAlign = Alignments.ROW_ALIGN;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The row policy pairs a start-aligned horizontal arrangement with the row alignment.
         RowMeasurePolicy rowPolicy = BoxFactory.create(rowArrangement, rowAlign, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int rowKeyHash = KeyHashes.current(composer);
         Renderable rowLocals = composer.getCurrentCompositionLocalMap();
         ChainedElement rowModifier = RuntimeSupport.resolveModifier(composer, rowBaseModifier);
         DefaultLocal rowFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the row that holds the total title and the count label side by side.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock rowKeyUpdate = StringFormatter.applyRowPolicy(composer, rowPolicy, composer, rowLocals);
         if (composer.getInserting() || !RuntimeSupport.sameValue(composer.rememberedValue(), rowKeyHash)) {
            StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyUpdate);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), rowModifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The total title depends on showDonated.
         String totalTitle = showDonated ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
         long totalTitleSize = ComposeHelpers.intToLongBits(15);
         FontWeight totalTitleWeight = FontWeight.getSemiBold();
         Screen.Text(
            totalTitle, null, ThemeColors.getOnSurface(composer), totalTitleSize, totalTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
         );
         // Both branches count the entries of BandPresets.PRESETS. With showDonated,
         // CountFormatter gets the count and two empty strings; otherwise StringFormatter gets the
         // count and the suffix " donations".
         String countLabel = showDonated
            ? CountFormatter.format(BandPresets.PRESETS.size(), "", "")
            : StringFormatter.withSuffix(BandPresets.PRESETS.size(), " donations");
         long countSize = ComposeHelpers.intToLongBits(11);
         // The count label is drawn at size 11 in the disabled color, smaller than the titles at
         // 15.
         Screen.Text(
            countLabel, null, ThemeColors.getOnSurfaceDisabled(composer), countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
         );
         // Closes the row, so the next card becomes the totals column's second child.
         composer.endNode();
         // This card's content is ContentLambdas built with 12 and showDonated.
         Cards.card(
            androidx.compose.foundation.layout.I.Oo(base),
            Shapes.create(outerSpacing),
            Composables.cardColors(ThemeColors.getBackground(composer), 0L, 0L, 0L, composer, 0, 14),
            null,
            null,
            Composables.composableLambda(852647135, new ContentLambdas(12, showDonated), composer),
            composer,
            196614,
            24
         );
         // Closes the totals column, so the footer is placed directly in the outer column.
         composer.endNode();
         // The footer text also depends on showDonated.
         String footer = showDonated
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
         long footerSize = ComposeHelpers.intToLongBits(11);
         long footerColor = ThemeColors.getOnSurfaceDisabled(composer);
         // A line height of 16 with a text size of 11 leaves extra space between wrapped footer
         // lines.
         long footerLineHeight = ComposeHelpers.intToLongBits(16);
         Screen.Text(
            footer,
            androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.Oo(base), 0.0F, 12, 1),
            footerColor,
            footerSize,
            null,
            null,
            0L,
            ColumnAlignment.fromValue(3),
            footerLineHeight,
            0,
            false,
            0,
            0,
            null,
            composer,
            3120,
            6,
            129520
         );
         // Closes the outer column and matches the first startReusableNode; dropping any endNode
         // would nest all later content one level too deep.
         composer.endNode();
      } else {
         // A skipped composition keeps the nodes emitted earlier.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public final Object invoke(Object padding, Object composer, Object changed) {
      // Casts the untyped arguments and unboxes changed before delegating.
      this.DonationContent((PaddingProvider)padding, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
