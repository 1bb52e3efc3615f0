/*
 * Starts one of two pointer gesture detectors on a scope, passing it the same range, step, scale,
 * state holders and vibrator. Each constructor fixes kind: the first picks a press detector and
 * the second a drag detector, and the two differ only in parameter order. When enabled is false,
 * invoke returns Unit at once and no detector runs.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Runs a press or drag detector with vibration feedback while enabled. */
public final class VibratingPointerHandler implements PointerInputEventHandler {

  public final MutableValue valueState;
  public final Vibrator vibrator;
  public final MutableValue activeState;
  public final MutableValue callbackState;
  public final float upperBound;
  public final float stepSize;
  public final float dragScale;
  public final boolean enabled;
  public final float lowerBound;
  public final int kind;


  /**
   * Picks the press detector, kind 0.
   */
  public VibratingPointerHandler(boolean enabled, float lowerBound, float upperBound, float stepSize, float dragScale, MutableValue valueState, Vibrator vibrator, MutableValue activeState, MutableValue callbackState) {

    this.kind = 0;
    this.enabled = enabled;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.stepSize = stepSize;
    this.dragScale = dragScale;
    this.valueState = valueState;
    this.vibrator = vibrator;
    this.activeState = activeState;
    this.callbackState = callbackState;
  }


  /**
   * Sets the same fields in a different argument order and picks the drag detector, kind 1.
   */
  public VibratingPointerHandler(boolean enabled, MutableValue valueState, MutableValue activeState, float lowerBound, float upperBound, float stepSize, float dragScale, Vibrator vibrator, MutableValue callbackState) {

    this.kind = 1;
    this.enabled = enabled;
    this.valueState = valueState;
    this.activeState = activeState;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.stepSize = stepSize;
    this.dragScale = dragScale;
    this.vibrator = vibrator;
    this.callbackState = callbackState;
  }


  @Override
  public final Object invoke(FlowScope scope, ResultSink continuation) {

    switch (this.kind) {
      case 0:
        Object obj = Unit.INSTANCE;
        if (enabled) {
          MutableValue value = this.valueState;
          MutableValue active = activeState;
          MutableValue callback = this.callbackState;
          float lower = this.lowerBound;
          float upper = this.upperBound;
          float step = this.stepSize;
          float scale = this.dragScale;
          Vibrator vibrator = this.vibrator;
          // The press handler receives the scope plus every captured value. The detector's result
          // is passed on only when it is COROUTINE_SUSPENDED; any other result is replaced by
          // Unit.
          Object detected = GestureDetection.detect(scope, null, new PressHandler(scope, lower, upper, step, scale, value, vibrator, active, callback), continuation, 7);
          if (detected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = detected;
          }
        }
        return obj;
      default:
        obj = Unit.INSTANCE;
        if (enabled) {
          // Both refs are new on each invocation and are given to both the start lambda and the
          // DragHandler, so those two share them for this one detection.
          ValueRef startRef = new ValueRef();
          ValueRef lastRef = new ValueRef();
          MutableValue value = this.valueState;
          RefLambda onStart = new RefLambda(startRef, lastRef, value, 6);
          MutableValue active = activeState;
          // The end and cancel callbacks both receive activeState.
          StateLambda onEnd = new StateLambda(active, 21);
          StateLambda onCancel = new StateLambda(active, 22);
          MutableValue callback = this.callbackState;
          float lower = this.lowerBound;
          float upper = this.upperBound;
          float step = this.stepSize;
          float scale = this.dragScale;
          Vibrator vibrator = this.vibrator;
          Object dragged = TimeHelper.detectDrag(scope, onStart, onEnd, onCancel, new DragHandler(lastRef, scope, lower, startRef, upper, step, scale, value, vibrator, callback), continuation);
          // As in the press case, only COROUTINE_SUSPENDED is passed through, and any other result
          // becomes Unit.
          if (dragged == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = dragged;
          }
        }
        return obj;
    }
  }

}
