/*
 * Emits the body of an options panel as a Compose column. It shows a title and a state label, and
 * while expandedState holds false it also shows a button. Then come a divider, three rows that
 * each pair a title and subtitle with a toggle, and a hint shown only when all three toggles are
 * off. Every layout node follows the same steps: start a reusable node, create or reuse it, then
 * set its measure policy, composition locals, compound key hash and materialized modifier. The
 * replace groups and end calls must stay paired in the order written, or the composer's slot table
 * goes out of step between recompositions.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;

/**
 * Composable lambda taking a scope, a composer and a changed-bits integer; all display text comes
 * from labels, and each checked flag is paired with the callback that its toggle receives.
 */
public final class OptionsDialogContent implements TripleFunction {

   public final CodeTable labels;
   public final Context context;
   public final boolean firstChecked;
   public final Function1 firstOnChange;
   public final boolean secondChecked;
   public final Function1 secondOnChange;
   public final boolean thirdChecked;
   public final Function1 thirdOnChange;
   public final boolean showHint;
   /**
    * Boolean state read three times per pass to choose the label text, its color and whether the
    * button appears; it is also handed to the button's ActionRunner.
    */
   public final MutableValue expandedState;

   public OptionsDialogContent(CodeTable labels, Context context, boolean firstChecked, Function1 firstOnChange, boolean secondChecked, Function1 secondOnChange, boolean thirdChecked, Function1 thirdOnChange, boolean showHint, MutableValue expandedState) {
      this.labels = labels;
      this.context = context;
      this.firstChecked = firstChecked;
      this.firstOnChange = firstOnChange;
      this.secondChecked = secondChecked;
      this.secondOnChange = secondOnChange;
      this.thirdChecked = thirdChecked;
      this.thirdOnChange = thirdOnChange;
      this.showHint = showHint;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposeScope4 scope = (ComposeScope4)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Preconditions.require(
         scope,
         StringDecoders.decode(
            new byte[]{}, new byte[]{}
         )
      );
      // Bit 4 set with bit 0 clear in changed, together with a skipping composer, lets the
      // previous output stand, so the whole group is skipped and nothing below runs.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ChainedElement columnModifier = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 12);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ColumnMeasurePolicy columnPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int keyHash = composer.compoundKeyHash;
         Renderable locals = composer.getCurrentCompositionLocalMap();
         ChainedElement materialized = Preconditions.materialize(composer, columnModifier);
         ComposeNodeApplier.INSTANCE.getClass();
         DefaultLocal nodeFactory = Defaults8.primary;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Creating the node only while inserting and reusing it otherwise keeps one node per call
         // site across recompositions.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, Defaults8.colorPressed, columnPolicy);
         ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
         ApplierBlock updateHash = Defaults8.colorDisabled;
         // The compound key hash is written only when the node is new or the remembered value
         // differs from it, so an unchanged hash costs no update.
         if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateCompositeKey(keyHash, composer, keyHash, updateHash);
         }

         ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
         StringDecoders.decode(
            new byte[]{}, new byte[]{}
         );
         String title = this.labels.title;
         long titleSize = ComposeHelpers.intToLongBits(13);
         FontWeight medium = FontWeight.Medium;
         app.ui.SlotFactory localStrings = DimensionResolver.INSTANCE;
         ComposeFunctions.Text(title, null, ((AppStrings)composer.consume(localStrings)).textColor, titleSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         // gap starts at 4 for the spacers after the title and after the state label, and is
         // reassigned to 8 before the divider and rows.
         float gap = 4;
         BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(NoOpModifier.INSTANCE, gap));
         MutableValue expanded = this.expandedState;
         String stateLabel;
         if (((Boolean)expanded.getValue()).booleanValue()) {
            stateLabel = this.labels.onLabel;
         } else {
            stateLabel = this.labels.offLabel;
         }

         long labelSize = ComposeHelpers.intToLongBits(11);
         long labelColor;
         // Each branch opens its own replace group with a distinct key so the two color lookups
         // keep separate slots; the single end call after the if closes whichever group was
         // opened.
         if (((Boolean)expanded.getValue()).booleanValue()) {
            composer.startReplaceGroup(2084350339);
            labelColor = ColorSchemeKt.getBorderColor(composer);
         } else {
            composer.startReplaceGroup(2084351773);
            labelColor = ((AppStrings)composer.consume(localStrings)).primaryColor;
         }

         composer.end(false);
         ComposeFunctions.Text(stateLabel, null, labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // This group wraps the optional button so that it can appear or vanish between passes
         // without shifting the slots that follow.
         composer.startReplaceGroup(2084353797);
         if (!((Boolean)expanded.getValue()).booleanValue()) {
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(NoOpModifier.INSTANCE, gap));
            composer.startReplaceGroup(-1633490746);
            Context context = this.context;
            // The click handler is rebuilt only when context changed or nothing is remembered yet,
            // marked by SharedHolder.sharedInstance; otherwise the same ActionRunner is reused and
            // the button keeps one handler across passes.
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (contextChanged || remembered == SharedHolder.sharedInstance) {
               remembered = new ActionRunner(context, 0, expanded);
               composer.updateRememberedValue(remembered);
            }

            ValueProvider4 onClick = (ValueProvider4)remembered;
            composer.end(false);
            AudioAttributesFactory.button(onClick, androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0F), false, null, null, null, null, Composables.composableLambda(-1911637312, new SectionContent(this.labels, 1), composer), composer, 805306416, 508);
         }

         composer.end(false);
         // From here gap is 8 and is used by the divider, the row text modifier and the spacer
         // after every row.
         gap = 8;
         Preconditions.divider(
            androidx.compose.foundation.layout.o.oOO(NoOpModifier.INSTANCE, 0.0F, gap, 1),
            0.0F,
            Color3.withAlpha(0.2F, ((AppStrings)composer.consume(localStrings)).dividerColor),
            composer,
            6,
            2
         );
         composer.startReplaceGroup(2084397761);
         // Rows are built in fixed order: first, second, third. Each LabeledMetric carries a
         // title, a subtitle and an AppLabel holding the checked flag with its change callback.
         LabeledMetric[] rows = new LabeledMetric[]{
            new LabeledMetric(this.labels.firstTitle, this.labels.firstSubtitle, new AppLabel(this.firstChecked, this.firstOnChange)),
            new LabeledMetric(this.labels.secondTitle, this.labels.secondSubtitle, new AppLabel(this.secondChecked, this.secondOnChange)),
            new LabeledMetric(this.labels.thirdTitle, this.labels.thirdSubtitle, new AppLabel(this.thirdChecked, this.thirdOnChange))
         };
         Iterator rowIterator = Lists.asList(rows).iterator();

         while(rowIterator.hasNext()) {
            LabeledMetric row = (LabeledMetric)rowIterator.next();
            String rowTitle = (String)row.first;
            String rowSubtitle = (String)row.second;
            AppLabel toggleState = (AppLabel)row.third;
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0F);
            AlignmentModifier arrangement = Shapes.DIST_BETWEEN;
            VerticalBias alignment = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The row policy spreads children with DIST_BETWEEN and centers them vertically, so
            // the text column and the toggle sit at opposite ends.
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(arrangement, alignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int rowKeyHash = composer.compoundKeyHash;
            Renderable rowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = Preconditions.materialize(composer, rowModifier);
            ComposeNodeApplier.INSTANCE.getClass();
            DefaultLocal rowNodeFactory = Defaults8.primary;
            StringDecoders.decode(
               new byte[]{}, new byte[]{}
            );
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(rowNodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, Defaults8.colorPressed, rowPolicy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, rowLocals);
            updateHash = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
               StringFormatter.updateCompositeKey(rowKeyHash, composer, rowKeyHash, updateHash);
            }

            ComposeUpdater.set(composer, Defaults8.colorStart, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            if (!(1.0F > 0.0)) {
               Requirements.fail("invalid weight; must be greater than zero");
            }

            // A weight of 1.0 with fill true gives the text column the width left over beside the
            // toggle; gap is passed along with it.
            ChainedElement textModifier = androidx.compose.foundation.layout.o.OoO(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, gap, 0.0F, 11);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy textPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int textKeyHash = composer.compoundKeyHash;
            Renderable textLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement textMaterialized = Preconditions.materialize(composer, textModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The text column is a second node nested inside the row, reusing the row's node
            // factory and update hash.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(rowNodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, Defaults8.colorPressed, textPolicy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, textLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), textKeyHash)) {
               StringFormatter.updateCompositeKey(textKeyHash, composer, textKeyHash, updateHash);
            }

            ComposeUpdater.set(composer, Defaults8.colorStart, textMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The title uses size 12 and medium weight. The subtitle uses size 10 in the disabled
            // on-surface color, with 14 passed as a further size argument.
            ComposeFunctions.Text(rowTitle, null, ((AppStrings)composer.consume(localStrings)).textColor, ComposeHelpers.intToLongBits(12), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long subtitleSize = ComposeHelpers.intToLongBits(10);
            ComposeFunctions.Text(rowSubtitle, null, ColorSchemeKt.getOnSurfaceDisabled(composer), subtitleSize, null, null, 0L, null, ComposeHelpers.intToLongBits(14), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // The first end(true) closes the text column so the toggle lands beside it in the row;
            // the second closes the row itself.
            composer.end(true);
            // The toggle takes its checked flag and callback from the AppLabel, so changing it
            // calls the matching onChange; the flag it shows stays as built until the caller
            // recomposes with new values.
            AudioAttributesFactory.toggle((Boolean)toggleState.first, (Function1)toggleState.second, null, false, null, null, composer, 0, 124);
            composer.end(true);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(NoOpModifier.INSTANCE, gap));
         }

         composer.end(false);
         composer.startReplaceGroup(2084434637);
         String hint;
         // The hint appears only when all three flags are false; showHint only chooses which of
         // two strings is shown. For example, with firstChecked true, nothing is shown whatever
         // showHint holds.
         if (!this.firstChecked && !this.secondChecked && !this.thirdChecked) {
            if (this.showHint) {
               hint = StringDecoders.decode(
                  new byte[]{}, new byte[]{}
               );
            } else {
               hint = StringDecoders.decode(
                  new byte[]{}, new byte[]{}
               );
            }

            long hintSize = ComposeHelpers.intToLongBits(11);
            ComposeFunctions.Text(hint, null, ColorSchemeKt.getBorderColor(composer), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         }

         // Closes the hint group, then end(true) closes the outer column node started at the top.
         composer.end(false);
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
