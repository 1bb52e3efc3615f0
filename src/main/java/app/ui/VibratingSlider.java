package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibratingSlider implements Function1 {
   public final FlowScope sizeProvider;
   public final float minValue;
   public final float range;
   public final float step;
   public final float maxValue;
   public final MutableValue valueState;
   public final Vibrator vibrator;
   public final MutableValue callbackState;
   public final MutableValue listenerState;

   public VibratingSlider(FlowScope sizeProvider, float minValue, float range, float step, float maxValue, MutableValue valueState, Vibrator vibrator, MutableValue callbackState, MutableValue listenerState) {
      super();
      this.sizeProvider = sizeProvider;
      this.minValue = minValue;
      this.range = range;
      this.step = step;
      this.maxValue = maxValue;
      this.valueState = valueState;
      this.vibrator = vibrator;
      this.callbackState = callbackState;
      this.listenerState = listenerState;
   }

   /**
    * Calculates the slider value and triggers vibration if the value changed.
    *
    * @param position Pointer position.
    */
   @Override
   public final Object invoke(Object position) {
      return invokeInternal((PointerPosition) position);
   }

   private Unit invokeInternal(PointerPosition position) {
      // Extract touch position X coordinate from packed value
      long packedValue = position.packedValue;
      float x = Float.intBitsToFloat((int) (packedValue >> 32));

      // Extract slider width from packed size
      long packedSize = ((SizedNode) sizeProvider).packedSize;
      float sliderWidth = (int) (packedSize >> 32);

      // Normalize touch position between 0 and 1
      float normalized = UiHelpers4.coerceInFloat(x / sliderWidth, 0f, 1f);

      // Map normalized value to actual slider range
      float mappedValue = minValue + (normalized * range);

      // Snap value to nearest step if step size is valid
      float snappedValue = mappedValue;
      if (step > 0f) {
         float stepCount = UiHelpers.roundToInt((mappedValue - minValue) / step);
         snappedValue = minValue + (stepCount * step);

         // Clamp the snapped value to the valid slider range
         snappedValue = UiHelpers4.coerceInFloat(snappedValue, minValue, maxValue);
      }

      // Ensure final value is clamped within bounds
      float newValue = UiHelpers4.coerceInFloat(snappedValue, minValue, maxValue);

      // Only trigger updates if the new value differs from the current value
      if (newValue != ((Number) valueState.getValue()).floatValue()) {

         // Trigger vibration feedback if vibrator is available
         if (vibrator != null) {
            try {
               vibrator.vibrate(VibrationEffect.createOneShot(3L, -1));
            } catch (Exception ignored) {
               // Vibration errors are ignored
            }
         }

         // Notify external callback of value change
         ((Function1) callbackState.getValue()).invoke(newValue);
      }

      // Invoke optional listener callback if present
      ValueProvider4 listener = (ValueProvider4) listenerState.getValue();
      if (listener != null) {
         listener.invoke();
      }

      return Unit.INSTANCE;
   }
}
