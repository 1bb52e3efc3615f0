/*
 * A two-argument callback whose behaviour is chosen by the variant number given at construction,
 * with three captured values that each branch casts to its own types. Variants 0 to 2 take a
 * Composer and change flags and pass the captured values to provider or render helpers. Variant 3
 * takes two floats, turns a new position into a scroll step and adds the consumed amount to a
 * holder. Any other variant emits a layout node that draws through a state-reading lambda and
 * composes the third captured value as its children.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda13 extends LambdaBase implements TwoArgFunction {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The flags argument is not kept; the content slot becomes the third captured value, the same
    * slot the four-argument constructor fills.
    */
   public ContentLambda13(Object first, Object second, ContentSlot content, int flags, int variant) {
      super(2);
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = content;
   }

   public ContentLambda13(Object first, Object second, Object third, int variant) {
      super(2);
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply2(Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = this.first;
      // Each branch casts the captured values to different types, so the variant must match the
      // objects passed at construction or a ClassCastException is thrown here.
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)arg1;
         int changed = ((Number)arg2).intValue();
         // Content runs only when the composer reports that it must; bit 0 of changed and whether
         // the low two bits differ from 2 decide this, and otherwise the group is skipped so the
         // previous output is kept.
         if (composer.shouldExecute(changed & 1, (3 & changed) != 2)) {
            LocalProviders.ProvideAllLocals(firstValue, (ChainedElement)secondValue, (ContentSlot)thirdValue, composer, 0);
         } else {
            composer.skipCurrentGroup();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         // Variants 1 and 2 read the incoming change flags but ignore them, and always compose
         // with fixed flags built by spreadBits.
         int flags = BandsScreen.spreadBits(1);
         LocalProviders.ProvideAllLocals((ActionModeHost)firstValue, (ChainedElement)secondValue, (ContentSlot)thirdValue, composer, flags);
         return unit;
      }
      case 2: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         int flags = BandsScreen.spreadBits(385);
         SelectionCallback callback = (SelectionCallback)secondValue;
         ContentSlot content = (ContentSlot)thirdValue;
         NodeBase.renderContent((ChainedElement)firstValue, callback, content, composer, flags);
         return unit;
      }
      case 3: {
         float position = ((Number)arg1).floatValue();
         ((Number)arg2).floatValue();
         OffsetHolder holder = (OffsetHolder)firstValue;
         // The delta is measured from the last recorded offset, so an offset of 10 and a position
         // of 25 give 15.
         float delta = position - holder.offset;
         Scroller scroller = (Scroller)secondValue;
         long packed = scroller.pack(scroller.scale(delta));
         Scroller target = ((ScrollerOwner)thirdValue).scroller;
         // The scaled delta is packed, stepped through the owner's scroller at its current
         // velocity, then unpacked and scaled back. Only the consumed part is added to the offset,
         // so the next call measures from where scrolling actually stopped.
         float consumed = scroller.scale(scroller.unpack(Scroller.step(target, target.velocity, packed, 1)));
         holder.offset += consumed;
         return unit;
      }
      default: {
         Composer composer = (Composer)arg1;
         // The node is skipped only when the low two flag bits equal 2 and the composer is already
         // skipping.
         if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
         } else {
            ChainedElement container = androidx.compose.ui.layout.o.l(NoOpModifier.INSTANCE, "Container");
            StateReadAccessor valueAccessor = new StateReadAccessor(0, 2, MutableValue.class, (MutableValue)firstValue, "value", "getValue()Ljava/lang/Object;");
            ChainedElement drawn = androidx.compose.ui.draw.o.l(container, new ContentLambda14(valueAccessor, 3, (DrawState)secondValue));
            BoxMeasurePolicy policy = BoxFactory.createPolicy(Alignment3.TOP_LEFT, true);
            int keyHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement modifier = Preconditions.materializeModifier(composer, drawn);
            DefaultLocal constructor = Defaults8.primary;
            // The order is fixed: start the node, create or reuse it, apply the setters, compose
            // the children, then call end(true). Leaving out the end call would leave the group
            // unbalanced.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
            ApplierBlock setKeyHash = Defaults8.colorDisabled;
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged nodes are not updated again.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeUpdater.set(composer, Defaults8.colorStart, modifier);
            Integer zero = 0;
            ((ContentSlot)thirdValue).invoke(composer, zero);
            composer.end(true);
         }

         return unit;
      }
      }
   }
}
