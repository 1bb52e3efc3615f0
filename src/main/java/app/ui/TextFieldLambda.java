/*
 * Composable content lambda that holds every argument of a text field call. When it is invoked
 * with a composer, it passes them on unchanged and in the same order to AudioBridge.textField, and
 * it returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.TextFieldColorSet;
import app.ui.Gq;
import kotlin.Unit;
import app.ui.InteractionSourceMarker;

public final class TextFieldLambda implements TwoArgFunction {
   public final String label;
   /**
    * Function1 passed through to textField in the second position.
    */
   public final Function1 content;
   public final ChainedElement style;
   public final boolean enabled;
   public final TextStyle shape;
   public final ContentSlot startAction;
   public final ContentSlot endAction;
   public final Interpolator2 textStyle;
   public final KeyboardOptions2 interaction;
   public final Holder colorScheme;
   public final boolean singleLine;
   /**
    * minLines and maxLines are passed on exactly as given; nothing here checks how they relate to
    * each other.
    */
   public final int minLines;
   public final int maxLines;
   public final InteractionSourceMarker visualTransform;
   public final ShapeSpec keyboardActions;
   public final TextFieldColorSet onChange;

   /**
    * Every argument except the trailing flags is stored in a field of the same name.
    */
   public TextFieldLambda(String label, Function1 content, ChainedElement style, boolean enabled, TextStyle shape, ContentSlot startAction, ContentSlot endAction, Interpolator2 textStyle, KeyboardOptions2 interaction, Holder colorScheme, boolean singleLine, int minLines, int maxLines, InteractionSourceMarker visualTransform, ShapeSpec keyboardActions, TextFieldColorSet onChange, int flags) {
      this.label = label;
      this.content = content;
      this.style = style;
      this.enabled = enabled;
      this.shape = shape;
      this.startAction = startAction;
      this.endAction = endAction;
      this.textStyle = textStyle;
      this.interaction = interaction;
      this.colorScheme = colorScheme;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.visualTransform = visualTransform;
      this.keyboardActions = keyboardActions;
      this.onChange = onChange;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The fields go back out in constructor order, followed by the composer and a mask built by
      // Gq.spreadBits as the last two arguments.
      AudioBridge.textField(this.label, this.content, this.style, this.enabled, this.shape, this.startAction, this.endAction, this.textStyle, this.interaction, this.colorScheme, this.singleLine, this.minLines, this.maxLines, this.visualTransform, this.keyboardActions, this.onChange, (Composer)composer, Gq.spreadBits(817889665));
      return Unit.INSTANCE;
   }
}
