/*
 * Renders one of three small Compose UI pieces, picked by switchId, as a two-argument function
 * that takes a Composer and a change mask. Id 0 lays out a padded column holding a row with an
 * optional icon and a title taken from a Preset, then a description line chosen by the preset's
 * ordinal. Id 1 hands off to renderContent, which draws a centered box with one label whose color
 * and weight follow the selected flag. Any other id shows a lock icon chosen by CheckState.checked
 * and tinted by the selected and checked flags. Every branch opens its layout nodes through the
 * same sequence: start a reusable node, create or reuse it, set the measure policy, locals, key
 * hash and modifier, emit the children, then end the node.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;

/**
 * Captured state is fixed at construction and read on every recomposition; value is typed per
 * switchId (Preset for 0, Variant for 1, CheckState otherwise), so a mismatched value fails with
 * ClassCastException on the cast.
 */
public final class ContentLambda8 implements TwoArgFunction {
   public final int switchId;
   public final Object value;
   public final boolean selected;
   public final boolean enabled;

   /**
    * Argument order differs from field order: selected comes third here and switchId last, so
    * callers must pass them as (value, enabled, selected, id).
    */
   public ContentLambda8(Object value, boolean enabled, boolean selected, int switchId) {
      this.switchId = switchId;
      this.value = value;
      this.enabled = enabled;
      this.selected = selected;
   }

   /**
    * Body for switchId 1. It opens one box node whose children are a single Text, so the Text is
    * the box's only child and is centered by the box's measure policy.
    */
   private final Object renderContent(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = ((Number)second).intValue();
      // The low two bits of the change mask decide skipping: for changed = 2, 2 & 3 = 2, so the
      // body is skipped if the composer allows it; for changed = 3 or 0 it always recomposes.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The row modifier is NoOpModifier passed through I.oO with 1.0 and then I.lI with the
         // height from UiComponents.scaledRowHeight, so the height tracks whatever that helper
         // reads from the composer.
         ChainedElement rowModifier = androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0F), UiComponents.scaledRowHeight(composer), 0.0F, 2);
         float padding = 8;
         // The same padding value of 8 is passed for both of o.oOo's padding arguments.
         ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOo(rowModifier, padding, padding);
         BiasAlignment alignment = ChatHelper.CENTER;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Passing false as the second argument means the box uses only ChatHelper.CENTER to place
         // its child.
         IntrinsicMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(alignment, false);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The key hash and locals map are read before the node starts, so they describe the
         // caller's position rather than the new node's.
         int keyHash = composer.compoundKeyHash;
         Renderable applier = composer.getCurrentCompositionLocalMap();
         ChainedElement materialized = Preconditions.materialize(composer, paddedModifier);
         ComposeNodeApplier.Companion.getClass();
         DefaultLocal factory = Defaults8.primary;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // startReusableNode must come before createNode or useNode, and it is balanced by the
         // composer.end(true) after the Text; removing either leaves the slot table unbalanced.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setters held in Defaults8 fields are applied in a fixed order: measure policy, then
         // locals map, then the key hash if needed, then the materialized modifier.
         ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
         ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
         ApplierBlock setKeyHash = Defaults8.colorDisabled;
         // The key-hash setter runs only on first insertion or when the stored slot no longer
         // matches, so unchanged recompositions skip that write.
         if (composer.inserting || !Preconditions.isSameKey(composer.nextSlot(), keyHash)) {
            StringFormatter.updateKey(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         Variant defaultVariant = Variant.DEFAULT;
         // Only the DEFAULT variant gets its own pair of labels; every other Variant falls through
         // to the second pair, and within each pair the enabled flag picks the string.
         Variant variant = (Variant)this.value;
         boolean enabled = this.enabled;
         String label;
         if (variant == defaultVariant) {
            label = enabled
               ? StringDecoders.decode(new byte[]{21, -65, 0, 108, -52, 115, 12, -101, 116}, new byte[]{})
               : StringDecoders.decode(new byte[]{42, 124, -14, 3, -64, -103, -77, -87, 12}, new byte[]{});
         } else {
            label = enabled
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         }

         boolean selected = this.selected;
         long color;
         // The two color branches use different group keys, which lets the composer keep their
         // remembered slots apart when selected flips between recompositions.
         if (selected) {
            color = StringFormatter.rememberKey(composer, 555486984, composer, false);
         } else {
            // The group is opened and closed around the outline color lookup alone, so it holds no
            // child nodes.
            composer.startGroup(555487375);
            color = ColorSchemeKt.getOutline(composer);
            composer.end(false);
         }

         // Selected labels are semi-bold and others normal, so together with the color the
         // selected state is shown in two ways.
         FontWeight weight;
         if (selected) {
            weight = FontWeight.SemiBoldValue;
         } else {
            weight = FontWeight.Normal;
         }

         ComposeFunctions.Text(label, null, color, TextUnit.sp(12), weight, null, 0L, new ColumnAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130514);
         // Closes the box node opened by startReusableNode; the true argument marks a node end
         // rather than a plain group end.
         composer.end(true);
      }

      // Unit is returned in both the skip and render paths, since callers expect a value from
      // apply2.
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on switchId, which never changes after construction, so one instance always
    * renders the same kind of content.
    */
   @Override
   public final Object apply2(Object first, Object second) {
      switch (this.switchId) {
         case 0: {
            Composer composer = (Composer)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The unpadded NoOpModifier is kept and reused later for the inner row and the icon
               // size, so only the outer column gets the padding from o.ooO.
               ChainedElement modifier = NoOpModifier.INSTANCE;
               ChainedElement paddedModifier = androidx.compose.foundation.layout.o.ooO(modifier, 14);
               CombinedSource columnArrangement = Shapes.spacedBy(4);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The column spaces its children by 4 and aligns them to ChatHelper.START.
               ColumnMeasurePolicy columnPolicy = BoxFactory.measurePolicy(columnArrangement, ChatHelper.START, composer, 6);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               int keyHash = composer.compoundKeyHash;
               Renderable applier = composer.getCurrentCompositionLocalMap();
               ChainedElement materialized = Preconditions.materialize(composer, paddedModifier);
               ComposeNodeApplier.Companion.getClass();
               DefaultLocal factory = Defaults8.primary;
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The outer column node opens here; it stays open until the composer.end(true)
               // after the description Text, so the row and the description are both its children.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The setter fields are held in locals because the nested row reuses the same four
               // setters.
               ApplierBlock setMeasurePolicy = Defaults8.colorPressed;
               ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               ApplierBlock setApplier = Defaults8.colorEnd;
               ComposeUpdater.set(composer, setApplier, applier);
               ApplierBlock setKeyHash = Defaults8.colorDisabled;
               if (composer.inserting || !Preconditions.isSameKey(composer.nextSlot(), keyHash)) {
                  StringFormatter.updateKey(keyHash, composer, keyHash, setKeyHash);
               }

               ApplierBlock setModifier = Defaults8.colorStart;
               ComposeUpdater.set(composer, setModifier, materialized);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The inner row spaces children by 5 and centers them vertically.
               VerticalBias rowAlignment = ChatHelper.CENTER_VERTICALLY;
               CombinedSource rowArrangement = Shapes.spacedBy(5);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               RowMeasurePolicy rowPolicy = BoxFactory.measurePolicy(rowArrangement, rowAlignment, composer, 54);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               int rowKeyHash = composer.compoundKeyHash;
               Renderable rowApplier = composer.getCurrentCompositionLocalMap();
               // The row materializes the plain modifier, not paddedModifier, so the padding is
               // not applied twice.
               ChainedElement rowMaterialized = Preconditions.materialize(composer, modifier);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The inner row node opens inside the column and shares the same factory.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               ComposeUpdater.set(composer, setApplier, rowApplier);
               if (composer.inserting || !Preconditions.isSameKey(composer.nextSlot(), rowKeyHash)) {
                  StringFormatter.updateKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               ComposeUpdater.set(composer, setModifier, rowMaterialized);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The icon sits in its own group so that showing or hiding it when selected changes
               // does not shift the slots of the title Text that follows.
               composer.startGroup(-359555998);
               if (this.selected) {
                  // The selected icon is sized 16 through I.ooo and tinted with the primary color.
                  IconComposables.Icon(HeaderIcons.get(), null, androidx.compose.foundation.layout.I.ooo(modifier, 16), ColorSchemeKt.getPrimary(composer), composer, 432, 0);
               }

               composer.end(false);
               // The title text comes from the preset itself, enabledLabel or disabledLabel, while
               // the description below is chosen by ordinal.
               Preset option = (Preset)this.value;
               boolean enabled = this.enabled;
               ComposeFunctions.Text(enabled ? option.enabledLabel : option.disabledLabel, null, ColorSchemeKt.getOnSurface(composer), 0L, FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
               // Closes the row node, so the description Text that follows is placed under the row
               // in the column.
               composer.end(true);
               // Ordinals 0 to 3 each map to their own pair of description strings; any other
               // ordinal throws UnexpectedBranchException, so a fifth Preset constant would need a
               // branch here.
               int ordinal = option.ordinal();
               String description;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           throw new UnexpectedBranchException();
                        }

                        description = enabled
                           ? StringDecoders.decode(new byte[]{}, new byte[]{})
                           : StringDecoders.decode(new byte[]{}, new byte[]{});
                     } else {
                        description = enabled
                           ? StringDecoders.decode(new byte[]{}, new byte[]{})
                           : StringDecoders.decode(new byte[]{}, new byte[]{});
                     }
                  } else {
                     description = enabled
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                  }
               } else {
                  description = enabled
                     ? StringDecoders.decode(new byte[]{}, new byte[]{})
                     : StringDecoders.decode(new byte[]{}, new byte[]{});
               }

               // The description uses the outline color at 11 sp, smaller than the box label's 12
               // sp in renderContent.
               ComposeFunctions.Text(description, null, ColorSchemeKt.getOutline(composer), TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
               // Closes the outer column node opened before the row.
               composer.end(true);
            }

            return Unit.INSTANCE;
         }
         case 1:
            return renderContent(first, second);
         // Every switchId other than 0 and 1 lands here, not just 2.
         default: {
            Composer composer = (Composer)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               boolean checked = ((CheckState)this.value).checked;
               ParagraphStyleKey icon;
               // A checked state uses the locked icon from AudioAttributesFactory; an unchecked
               // one uses the open-lock vector below.
               if (checked) {
                  icon = AudioAttributesFactory.lockedIcon();
               } else {
                  // The open-lock vector is kept in the static AudioBridge.cachedIcon, so it is
                  // built on first use and shared by all instances afterwards.
                  icon = AudioBridge.cachedIcon;
                  // Build the open-lock icon once and cache it
                  if (icon == null) {
                     // The vector's size and viewport are both 24 by 24, so the path coordinates
                     // below are in the same units as the drawn icon.
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     SolidColor fill = new SolidColor(Color.Black);
                     // The path has three closed subpaths: a small circle near (12, 17), the outer
                     // body with its open shackle, and the inner rectangle from (6, 10) to (18,
                     // 20).
                     PathNodeBuilder path = new PathNodeBuilder(23);
                     path.moveTo(12.0F, 17.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                     path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                     path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                     path.close();
                     path.moveTo(18.0F, 8.0F);
                     path.horizontalLineToRelative(-1.0F);
                     path.lineTo(17.0F, 6.0F);
                     path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                     path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                     path.horizontalLineToRelative(1.9F);
                     path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                     path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                     path.verticalLineToRelative(2.0F);
                     path.lineTo(6.0F, 8.0F);
                     path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.verticalLineToRelative(10.0F);
                     path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.lineTo(20.0F, 10.0F);
                     path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                     path.close();
                     path.moveTo(18.0F, 20.0F);
                     path.lineTo(6.0F, 20.0F);
                     path.lineTo(6.0F, 10.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.verticalLineToRelative(10.0F);
                     path.close();
                     // All subpaths go into one path with a solid black fill; the real color comes
                     // later from the tint passed to Icon.
                     ImageVectorBuilder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     // The cache is written only after build succeeds, so it never holds a partly
                     // built icon.
                     AudioBridge.cachedIcon = icon;
                  }
               }

               boolean enabled = this.enabled;
               // The content description is one of four strings, chosen by checked first and then
               // by enabled.
               String contentDescription = checked
                  ? enabled
                     ? StringDecoders.decode(new byte[]{}, new byte[]{})
                     : StringDecoders.decode(new byte[]{}, new byte[]{})
                  : enabled
                     ? StringDecoders.decode(new byte[]{}, new byte[]{})
                     : StringDecoders.decode(new byte[]{}, new byte[]{});
               long tint;
               // Tint order matters: an unselected item always gets the disabled color whatever
               // checked is; only a selected item shows highlight when checked or outline when
               // unchecked.
               if (!this.selected) {
                  composer.startGroup(1250158777);
                  tint = ColorSchemeKt.getOnSurfaceDisabled(composer);
               } else if (checked) {
                  composer.startGroup(1250159929);
                  tint = ColorSchemeKt.getHighlight(composer);
               } else {
                  composer.startGroup(1250160506);
                  tint = ColorSchemeKt.getOutline(composer);
               }

               // Each tint branch opens a group with its own key, and this single end(false)
               // closes whichever one was opened.
               composer.end(false);
               // The icon is drawn at size 20 through I.ooo on the plain NoOpModifier, with the
               // tint chosen above.
               IconComposables.Icon(icon, contentDescription, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20), tint, composer, 384, 0);
            }

            // Unit is returned on both the skip and render paths here too.
            return Unit.INSTANCE;
         }
      }
   }
}
