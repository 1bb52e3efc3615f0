/*
 * Builds the accessibility semantics for one selectable item. On each invoke it sets the item's
 * text from the formatted source and registers a SELECT action whose handler captures position,
 * both callbacks and the animatable. All values are fixed at construction, and a fresh handler is
 * created on every invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SemanticsLambda implements Function1 {
   public final SemanticsSource source;
   public final Mode mode;
   public final boolean enabled;
   public final int position;
   public final Function1 onSelect;
   public final Function1 onTrigger;
   public final AnimatableFloat description;

   public SemanticsLambda(SemanticsSource source, Mode mode, boolean enabled, int position, Function1 onSelect, Function1 onTrigger, AnimatableFloat description) {
      this.source = source;
      this.mode = mode;
      this.enabled = enabled;
      this.position = position;
      this.onSelect = onSelect;
      this.onTrigger = onTrigger;
      this.description = description;
   }

   /** The picker item's form: its label style stands for the language it is named in (compact is the default language). */
   public SemanticsLambda(SemanticsSource source, LabelStyle style, boolean enabled, int position, Function1 onSelect, Function1 onTrigger, AnimatableFloat description) {
      // Only LabelStyle.COMPACT maps to Mode.COMPACT; every other style, null included, gives
      // Mode.FULL.
      this(source, style == LabelStyle.COMPACT ? Mode.COMPACT : Mode.FULL, enabled, position, onSelect, onTrigger, description);
   }

   @Override
   public final Object invoke(Object value) {
      PromptSink sink = (PromptSink) value;
      Preconditions.requireNonNull(sink, StringDecoders.decode(new byte[]{}, new byte[]{}));
      // Concatenation turns the formatted value into a String before it is set as the text.
      EffectApplier.setText(sink, this.source.format(this.mode) + "");
      // The action label depends only on enabled.
      String label = this.enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
      Function1 onTrigger = this.onTrigger;
      AnimatableFloat description = this.description;
      int position = this.position;
      Function1 onSelect = this.onSelect;
      // The handler receives 2 alongside the captured values.
      SelectionHandler handler = new SelectionHandler(position, onSelect, onTrigger, description, 2);
      sink.setAction(EventType.SELECT, new AccessibilityAction(label, handler));
      return Unit.INSTANCE;
   }
}
