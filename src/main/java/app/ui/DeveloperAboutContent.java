/*
 * Renders Compose layout blocks that show developer and detail text from a CodeTable, with invoke
 * choosing by mode between three hand-built layouts and a compact icon-and-label row. Each layout
 * emits nested nodes by hand in a fixed order: start a reusable node, create or reuse it, set its
 * measure policy, composition locals, key hash and modifier, emit its children, then close it.
 * Every start must therefore be matched by an end in the same order. The expanded flag is fixed at
 * construction and switches the status text, role text, icon and label between two variants. Both
 * data fields are final, so new data needs a new instance.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zaldenex.app.R;

/**
 * Three-argument callback whose invoke receives the content scope, the composer and the change
 * flags as untyped objects and returns Unit.
 */
public final class DeveloperAboutContent implements TripleFunction {
   // Selects which of the four sections this content block draws.
   public final int mode;
   /**
    * Picks between two variants of the status text, role text, icon and label in every mode.
    */
   public final boolean expanded;
   /**
    * Source of the displayed strings, read on each draw; which fields are read depends on mode:
    * developerName in mode 0, headerTitle in mode 1, detailTitle, detailSubtitle and detailNote in
    * mode 2, and activeLabel or idleLabel otherwise.
    */
   public final CodeTable info;

   /**
    * Always uses mode 1, the header row drawn directly inside invoke.
    */
   public DeveloperAboutContent(CodeTable info, boolean expanded) {
      this.mode = 1;
      this.info = info;
      this.expanded = expanded;
   }

   /**
    * Mode is stored without a range check; any value other than 0, 1 or 2 falls through to the
    * compact icon-and-label branch.
    */
   public DeveloperAboutContent(boolean expanded, CodeTable info, int mode) {
      this.mode = mode;
      this.expanded = expanded;
      this.info = info;
   }

   /**
    * Mode 0 builds a padded column holding a status line, then a row with a circular avatar, name
    * and role texts and a trailing icon, then a footer line. Arguments are cast without checks, so
    * anything but a ComposeScope4, a Composer and a Number throws ClassCastException.
    */
   private final Object drawDeveloperProfile(Object scopeArg, Object composerArg, Object flagsArg) {
      ComposeScope4 scope = (ComposeScope4)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // Fails fast on a null scope; the scope is not used after this check.
      Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
      // Skip recomposition when nothing changed and the composer allows skipping.
      if((flags & 0x11) == 16 && composer.getSkipping()) {
         // Skipping leaves the previously emitted nodes in place and runs nothing below, so no
         // node is started or ended on this path.
         composer.skipToGroupEnd();
      } else {
         // Every child modifier in this method is built from this empty modifier chain.
         ChainedElement modifier = NoOpModifier.INSTANCE;
         ChainedElement paddedModifier = androidx.compose.foundation.layout.o.ooO(modifier, 16);
         CornerSpec columnSpacing = Spacing.createDefaultCorner(12);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         HorizontalBias startAlignment = ChatHelper.ALIGN_START;
         // Column policy with 12 spacing and start alignment, used as the measure policy of the
         // outer column node.
         ColumnMeasurePolicy columnPolicy = Memo.remember(columnSpacing, startAlignment, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Key hash and locals are read before startReusableNode, then written into the node once
         // it has been created or reused.
         int keyHash = CompositeKeyHash.currentKeyHash(composer);
         Renderable localMap = composer.getCurrentCompositionLocalMap();
         ChainedElement materialized = Preconditions.materialize(composer, paddedModifier);
         ComposeNodeApplier.COMPANION.getClass();
         DefaultLocal factory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the outer column; the last endNode in this method closes it, and the three nodes
         // opened below nest inside it.
         composer.startReusableNode();
         // On first composition a new node is built from the factory; on recomposition the node
         // already in this slot is reused and only updated.
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The helper receives the measure policy and locals, and the setter it returns is used
         // below only for the key hash.
         ApplierBlock keyHashSetter = StringFormatter.buildSetter(composer, columnPolicy, composer, localMap);
         // The key hash is written only on insertion or when the remembered value differs, so an
         // unchanged hash costs no node update.
         if(composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateNodeIndex(keyHash, composer, keyHash, keyHashSetter);
         }

         // The modifier is set last, after the policy, locals and key hash.
         ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         boolean expanded = this.expanded;
         // Both branches fill the same 15-byte buffer, so the decoded status line differs only by
         // the expanded flag.
         byte[] statusBytes = new byte[15];
         String statusText;
         if(expanded) {
            statusBytes[0] = 45;
            statusBytes[1] = -36;
            statusBytes[2] = 8;
            statusBytes[3] = -5;
            statusBytes[4] = -112;
            statusBytes[5] = 45;
            statusBytes[6] = -94;
            statusBytes[7] = 62;
            statusBytes[8] = 72;
            statusBytes[9] = -68;
            statusBytes[10] = 52;
            statusBytes[11] = -114;
            statusBytes[12] = -62;
            statusBytes[13] = 35;
            statusBytes[14] = -62;
            statusText = StringDecoders.decode(statusBytes, new byte[]{});
         } else {
            statusBytes[0] = 42;
            statusBytes[1] = -115;
            statusBytes[2] = -9;
            statusBytes[3] = -20;
            statusBytes[4] = -76;
            statusBytes[5] = 18;
            statusBytes[6] = 41;
            statusBytes[7] = -11;
            statusBytes[8] = 29;
            statusBytes[9] = -118;
            statusBytes[10] = -12;
            statusBytes[11] = -10;
            statusBytes[12] = -80;
            statusBytes[13] = 87;
            statusBytes[14] = 31;
            statusText = StringDecoders.decode(statusBytes, new byte[]{});
         }

         // Size 12 for the status line; across this class, role, subtitle, note and footer lines
         // use 11 or 12, while names, titles and labels use 14 to 17.
         long statusSize = ComposeHelpers.intToLongBits(12);
         FontWeight regular = FontWeight.REGULAR;
         FontWeight statusWeight = BandSetFactory.regularWeight();
         // In the last argument, the default mask, a cleared bit marks a supplied argument: 131026
         // is 0x1FFFF minus 45, clearing bits 0, 2, 3 and 5 for text, color, size and weight. The
         // 199680 in the changed flags is 3072 plus 196608, and the extra part appears only on
         // calls that pass a weight.
         ComposeFunctions.Text(statusText, null, ComposeScopeProvider.getOnSurfaceDisabled(composer), statusSize, statusWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         // Row below the status line; its children are the weighted avatar group and the trailing
         // icon.
         ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(modifier);
         AlignmentModifier rowArrangement = Spacing.startArrangement();
         VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy rowPolicy = RememberCache.rememberState(rowArrangement, centerVertically, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int rowKeyHash = CompositeKeyHash.currentKeyHash(composer);
         Renderable rowLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement rowMaterialized = Preconditions.materialize(composer, rowModifier);
         DefaultLocal rowFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the row; the third endNode closes it, after the trailing icon.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock rowKeyHashSetter = StringFormatter.buildSetterForLayout(composer, rowPolicy, composer, rowLocalMap);
         if(composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
            StringFormatter.updateNodeIndex(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), rowMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // 14 spacing between the avatar and the text column inside the weighted group.
         CornerSpec innerSpacing = Spacing.createDefaultCorner(14);
         if(!(1.0F > 0.0)) {
            FailureChecks.failArgument("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill true lets this group take the row width left over after the trailing
         // icon.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy innerPolicy = RememberCache.rememberState(innerSpacing, centerVertically, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int innerKeyHash = CompositeKeyHash.currentKeyHash(composer);
         Renderable innerLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement innerMaterialized = Preconditions.materialize(composer, weight);
         DefaultLocal innerFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the weighted group; the second endNode closes it.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(innerFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock innerKeyHashSetter = StringFormatter.buildSetterForLayout(composer, innerPolicy, composer, innerLocalMap);
         if(composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), innerKeyHash)) {
            StringFormatter.updateNodeIndex(innerKeyHash, composer, innerKeyHash, innerKeyHashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), innerMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Avatar is loaded from the drawable resource and clipped to a circle shape.
         AudioBridge.drawImage(ComposeSupport.loadVectorResource(R.drawable.avatar_developer, composer),
               StringDecoders.decode(new byte[]{}, new byte[]{}),
               ScopeProvider.clipped(androidx.compose.foundation.layout.I.ooo(modifier, 54), Shapes.circleShape()), null, null, 0.0F, composer, 48, 120);
         // 2 spacing between the name line and the role line.
         CornerSpec textSpacing = Spacing.createDefaultCorner(2);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ColumnMeasurePolicy textPolicy = Memo.remember(textSpacing, startAlignment, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int textKeyHash = CompositeKeyHash.currentKeyHash(composer);
         Renderable textLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement textMaterialized = Preconditions.materialize(composer, modifier);
         DefaultLocal textFactory = NodeKeys.getPrimary();
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the text column; the first endNode closes it right after the role text.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(textFactory);
         } else {
            composer.useNode();
         }

         ApplierBlock textKeyHashSetter = StringFormatter.buildSetter(composer, textPolicy, composer, textLocalMap);
         if(composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), textKeyHash)) {
            StringFormatter.updateNodeIndex(textKeyHash, composer, textKeyHash, textKeyHashSetter);
         }

         ComposeUpdater.set(composer, NodeKeys.getColorStart(), textMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The name is the only text in this method taken from info; every other text is decoded
         // in place.
         String name = this.info.developerName;
         long nameSize = ComposeHelpers.intToLongBits(17);
         FontWeight nameWeight = BandSetFactory.mediumWeight();
         ComposeFunctions.Text(name, null, ComposeScopeProvider.getOnSurface(composer), nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         // Role line picks one of two decoded strings by expanded, the same way the status line
         // does.
         String roleText = expanded
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long roleSize = ComposeHelpers.intToLongBits(12);
         // Changed flags 3072 with mask 131058 (0x1FFFF minus 13, bit 5 still set) leave the
         // weight at its default.
         ComposeFunctions.Text(roleText, null, ComposeScopeProvider.getOutline(composer), roleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // The first endNode closes the text column and the second closes the weighted group, so
         // the trailing icon lands in the row.
         composer.endNode();
         composer.endNode();
         HostState trailingIcon = AudioBridge.hostState();
         long trailingTint = ComposeScopeProvider.getOnSurfaceDisabled(composer);
         ChainedElement trailingModifier = androidx.compose.foundation.layout.I.ooo(modifier, 18);
         ComposeUtils.renderSection(trailingIcon, StringDecoders.decode(new byte[]{}, new byte[]{}),
               trailingModifier, trailingTint, composer, 432, 0);
         // Closes the row, so the footer text sits in the outer column below it.
         composer.endNode();
         long footerSize = ComposeHelpers.intToLongBits(11);
         long footerColor = ComposeScopeProvider.getOnSurfaceDisabled(composer);
         ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, footerColor, footerSize, null, null, 0L,
               null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
         // Closes the outer column; removing or reordering any endNode above would shift every
         // later child into the wrong parent.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }

   /**
    * Mode 2 builds a padded full-width row with a background icon tile and a title, subtitle and
    * note column on the left, and a status icon with text on the right, pushed apart by
    * space-between arrangement. The argument casts and the null check on the scope work the same
    * way as in mode 0.
    */
   private final Object drawDetailsSection(Object scopeArg, Object composerArg, Object flagsArg) {
      ComposeScope4 scope = (ComposeScope4)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
      // Example: flags 16 gives 16 & 0x11 = 16 and skips when the composer allows it; flags 17 or
      // 0 give 17 or 0 and always redraw.
      if((flags & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ChainedElement modifier = NoOpModifier.INSTANCE;
         ChainedElement rowModifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.oO(modifier, 1.0F), 16);
         VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
         AlignmentModifier spaceBetween = Spacing.DIST_BETWEEN;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy rowPolicy = RememberCache.rememberState(spaceBetween, centerVertically, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Unlike mode 0, this method reads the composer fields and NodeKeys setters directly
         // instead of calling helpers, and reuses one factory for all four nodes.
         int keyHash = composer.compoundKeyHash;
         Renderable localMap = composer.getCurrentCompositionLocalMap();
         ChainedElement materialized = Preconditions.materialize(composer, rowModifier);
         ComposeNodeApplier.COMPANION.getClass();
         DefaultLocal factory = NodeKeys.primary;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The four setters fetched here are reused for every nested node, always applied in the
         // order policy, locals, key hash, modifier.
         ApplierBlock measureSetter = NodeKeys.colorPressed;
         ComposeUpdater.set(composer, measureSetter, rowPolicy);
         ApplierBlock localsSetter = NodeKeys.colorEnd;
         ComposeUpdater.set(composer, localsSetter, localMap);
         ApplierBlock keyHashSetter = NodeKeys.colorDisabled;
         if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateNodeIndex(keyHash, composer, keyHash, keyHashSetter);
         }

         ApplierBlock modifierSetter = NodeKeys.colorStart;
         ComposeUpdater.set(composer, modifierSetter, materialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // 14 spacing between the tile and the text column.
         CornerSpec innerSpacing = Spacing.createDefaultCorner(14);
         if(!(1.0F > 0.0)) {
            FailureChecks.failArgument("invalid weight; must be greater than zero");
         }

         // The weighted group fills the width left over after the status icon.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         RowMeasurePolicy innerPolicy = RememberCache.rememberState(innerSpacing, centerVertically, composer, 54);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int innerKeyHash = composer.compoundKeyHash;
         Renderable innerLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement innerMaterialized = Preconditions.materialize(composer, weight);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the weighted group; the third end(true) closes it.
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, measureSetter, innerPolicy);
         ComposeUpdater.set(composer, localsSetter, innerLocalMap);
         if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), innerKeyHash)) {
            StringFormatter.updateNodeIndex(innerKeyHash, composer, innerKeyHash, keyHashSetter);
         }

         ComposeUpdater.set(composer, modifierSetter, innerMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Tile background uses the surface-variant color on a radius-10 rounded shape.
         ChainedElement boxModifier = BackgroundModifiers.background(androidx.compose.foundation.layout.I.ooo(modifier, 40), ComposeScopeProvider.getSurfaceVariant(composer), Shapes.roundedShape(10), false, composer, 6, 4);
         BiasAlignment center = ChatHelper.CENTER;
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // The box centers its single child, the tile icon.
         BoxMeasurePolicy boxPolicy = BoxFactory.create(center, false);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int boxKeyHash = composer.compoundKeyHash;
         Renderable boxLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement boxMaterialized = Preconditions.materialize(composer, boxModifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the box; the first end(true) closes it right after the icon.
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, measureSetter, boxPolicy);
         ComposeUpdater.set(composer, localsSetter, boxLocalMap);
         if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
            StringFormatter.updateNodeIndex(boxKeyHash, composer, boxKeyHash, keyHashSetter);
         }

         ComposeUpdater.set(composer, modifierSetter, boxMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         HostState tileIcon = TileIcons.tileIcon();
         long tileTint = ComposeScopeProvider.getPrimary(composer);
         // Tile icon is tinted with the primary color and passed no description.
         ComposeUtils.renderSection(tileIcon, null, androidx.compose.foundation.layout.I.ooo(modifier, 22), tileTint, composer, 432, 0);
         composer.end(true);
         // 4 spacing between the title, subtitle and note lines.
         CornerSpec textSpacing = Spacing.createDefaultCorner(4);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         ColumnMeasurePolicy textPolicy = Memo.remember(textSpacing, ChatHelper.ALIGN_START, composer, 6);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         int textKeyHash = composer.compoundKeyHash;
         Renderable textLocalMap = composer.getCurrentCompositionLocalMap();
         ChainedElement textMaterialized = Preconditions.materialize(composer, modifier);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Opens the text column; the second end(true) closes it.
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, measureSetter, textPolicy);
         ComposeUpdater.set(composer, localsSetter, textLocalMap);
         if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), textKeyHash)) {
            StringFormatter.updateNodeIndex(textKeyHash, composer, textKeyHash, keyHashSetter);
         }

         ComposeUpdater.set(composer, modifierSetter, textMaterialized);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         // Three lines come from info: title at 15 semibold, subtitle at 11 medium in the
         // secondary color, and note at 11 in the disabled color.
         CodeTable info = this.info;
         String title = info.detailTitle;
         long titleSize = ComposeHelpers.intToLongBits(15);
         FontWeight titleWeight = FontWeight.SEMI_BOLD;
         ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         long subtitleSize = ComposeHelpers.intToLongBits(11);
         long subtitleColor = ComposeScopeProvider.getSecondary(composer);
         FontWeight subtitleWeight = FontWeight.MEDIUM;
         ComposeFunctions.Text(info.detailSubtitle, null, subtitleColor, subtitleSize, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         long noteSize = ComposeHelpers.intToLongBits(11);
         long noteColor = ComposeScopeProvider.getOnSurfaceDisabled(composer);
         ComposeFunctions.Text(info.detailNote, null, noteColor, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // These two calls close the text column and then the weighted group, returning to the
         // outer row.
         composer.end(true);
         composer.end(true);
         // Status icon and its decoded text sit at the row's far end because of space-between; the
         // text depends on expanded.
         HostState statusIcon = CompositeKeyHash.statusIcon();
         String statusText = this.expanded
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{});
         long statusTint = ComposeScopeProvider.getOutline(composer);
         ComposeUtils.renderSection(statusIcon, statusText, androidx.compose.foundation.layout.I.ooo(modifier, 20), statusTint, composer, 384, 0);
         // Closes the outer row; each end(true) in this method matches one startReusableNode above
         // it.
         composer.end(true);
      }

      return Unit.INSTANCE;
   }

   /**
    * Dispatches on mode: 0 and 2 go to the private builders, 1 is drawn right here, and any other
    * value draws the compact icon-and-label content. Every path returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.mode) {
      case 0:
         return this.drawDeveloperProfile(first, second, third);
      // Mode 1 builds a full-width padded row with a tinted icon box, a title and status column,
      // and a trailing icon, pushed apart by space-between arrangement.
      case 1: {
         ComposeScope4 scope = (ComposeScope4)first;
         Composer composer = (Composer)second;
         int flags = ((Number)third).intValue();
         Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
         // Same skip rule as the private builders: skip only when bit 0x10 is set, bit 0x01 is
         // clear and the composer allows skipping.
         if((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ChainedElement modifier = NoOpModifier.INSTANCE;
            ChainedElement fullWidth = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
            // This single 16 feeds both padding values below and the trailing icon modifier, so
            // changing it moves all three.
            float padding = 16;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(fullWidth, padding, padding);
            AlignmentModifier spaceBetween = Spacing.DIST_BETWEEN;
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(spaceBetween, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materialize(composer, rowModifier);
            ComposeNodeApplier.COMPANION.getClass();
            DefaultLocal factory = NodeKeys.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ApplierBlock measureSetter = NodeKeys.colorPressed;
            ComposeUpdater.set(composer, measureSetter, rowPolicy);
            ApplierBlock localsSetter = NodeKeys.colorEnd;
            ComposeUpdater.set(composer, localsSetter, localMap);
            ApplierBlock keyHashSetter = NodeKeys.colorDisabled;
            if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
               StringFormatter.updateNodeIndex(keyHash, composer, keyHash, keyHashSetter);
            }

            ApplierBlock modifierSetter = NodeKeys.colorStart;
            ComposeUpdater.set(composer, modifierSetter, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // 12 spacing between the icon box and the text column; unlike mode 2, this inner row
            // has no weight.
            CornerSpec innerSpacing = Spacing.createDefaultCorner(12);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy innerPolicy = RememberCache.rememberState(innerSpacing, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int innerKeyHash = composer.compoundKeyHash;
            Renderable innerLocalMap = composer.getCurrentCompositionLocalMap();
            ChainedElement innerMaterialized = Preconditions.materialize(composer, modifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, measureSetter, innerPolicy);
            ComposeUpdater.set(composer, localsSetter, innerLocalMap);
            if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), innerKeyHash)) {
               StringFormatter.updateNodeIndex(innerKeyHash, composer, innerKeyHash, keyHashSetter);
            }

            ComposeUpdater.set(composer, modifierSetter, innerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Box background is the secondary color at 15 percent alpha on a radius-10 shape,
            // while the icon inside is tinted the full secondary color.
            ChainedElement boxModifier = BackgroundModifiers.background(androidx.compose.foundation.layout.I.ooo(modifier, 36), ColorAlpha.withAlpha(0.15F, ComposeScopeProvider.getSecondary(composer)),
                  Shapes.roundedShape(10), false, composer, 6, 4);
            BiasAlignment center = ChatHelper.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy boxPolicy = BoxFactory.create(center, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxKeyHash = composer.compoundKeyHash;
            Renderable boxLocalMap = composer.getCurrentCompositionLocalMap();
            ChainedElement boxMaterialized = Preconditions.materialize(composer, boxModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the box; the first end(true) closes it after the icon.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, measureSetter, boxPolicy);
            ComposeUpdater.set(composer, localsSetter, boxLocalMap);
            if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
               StringFormatter.updateNodeIndex(boxKeyHash, composer, boxKeyHash, keyHashSetter);
            }

            ComposeUpdater.set(composer, modifierSetter, boxMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey headerIcon = HeaderIcons.headerIcon();
            long headerTint = ComposeScopeProvider.getSecondary(composer);
            ComposeUtils.renderSection(headerIcon, null, androidx.compose.foundation.layout.I.ooo(modifier, 20), headerTint, composer, 432, 0);
            composer.end(true);
            // 2 spacing between the title and the status line.
            CornerSpec textSpacing = Spacing.createDefaultCorner(2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy textPolicy = Memo.remember(textSpacing, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int textKeyHash = composer.compoundKeyHash;
            Renderable textLocalMap = composer.getCurrentCompositionLocalMap();
            ChainedElement textMaterialized = Preconditions.materialize(composer, modifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, measureSetter, textPolicy);
            ComposeUpdater.set(composer, localsSetter, textLocalMap);
            if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), textKeyHash)) {
               StringFormatter.updateNodeIndex(textKeyHash, composer, textKeyHash, keyHashSetter);
            }

            ComposeUpdater.set(composer, modifierSetter, textMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Title is 14 bold; the status line below it is picked by expanded.
            String title = this.info.headerTitle;
            long titleSize = ComposeHelpers.intToLongBits(14);
            FontWeight titleWeight = FontWeight.BOLD;
            ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                  0, 131026);
            String statusText = this.expanded
                  ? StringDecoders.decode(new byte[]{}, new byte[]{})
                  : StringDecoders.decode(new byte[]{}, new byte[]{});
            long statusSize = ComposeHelpers.intToLongBits(11);
            ComposeFunctions.Text(statusText, null, ComposeScopeProvider.getOnSurfaceDisabled(composer), statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                  131058);
            // These two calls close the text column, then the inner row.
            composer.end(true);
            composer.end(true);
            ParagraphStyleKey trailingIcon = TrailingIcons.trailingIcon();
            long trailingTint = ComposeScopeProvider.getOnSurfaceDisabled(composer);
            // Takes padding (16) as its argument, so it follows any change to padding.
            ChainedElement trailingModifier = androidx.compose.foundation.layout.I.ooo(modifier, padding);
            ComposeUtils.renderSection(trailingIcon, StringDecoders.decode(new byte[]{}, new byte[]{}), trailingModifier, trailingTint,
                  composer, 432, 0);
            // Closes the outer row.
            composer.end(true);
         }

         return Unit.INSTANCE;
      }
      case 2:
         return this.drawDetailsSection(first, second, third);
      // Any mode other than 0, 1 or 2, for example 3 or -1, draws an icon, a spacer and a label
      // without opening any layout nodes of its own.
      default: {
         ComposeScope4 scope = (ComposeScope4)first;
         Composer composer = (Composer)second;
         int flags = ((Number)third).intValue();
         Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
         if((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            boolean expanded = this.expanded;
            // Expanded selects both the icon and the label, so the two always switch together.
            HostState icon = expanded ? UiHelpers.getStopIcon() : BandSetFactory.defaultHostState();
            ChainedElement modifier = NoOpModifier.INSTANCE;
            ComposeUtils.renderSection(icon, null, androidx.compose.foundation.layout.I.ooo(modifier, 20), 0L, composer, 432, 8);
            BandSetFactory.addSpacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, 8));
            CodeTable info = this.info;
            // Color 0L is left to its default: mask 131030 is 0x1FFFF minus 41, which clears bits
            // 0, 3 and 5 for text, size and weight but keeps bit 2 for color set.
            ComposeFunctions.Text(expanded ? info.activeLabel : info.idleLabel, null, 0L, ComposeHelpers.intToLongBits(15), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 199680, 0, 131030);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
