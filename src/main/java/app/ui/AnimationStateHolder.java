/*
 * Holds one animation's current value, its velocity as an AnimationVector, two frame times and a
 * running flag. The owner pair converts between values and vectors: owner.first turns a value into
 * a vector, and owner.second turns the velocity vector back into a value for getVelocityValue and
 * toString. The value lives in observable state from StateFactory, while velocity, times and the
 * running flag are plain mutable fields.
 */
package app.ui;

public final class AnimationStateHolder implements StateValue2 {
   public final LambdaPair owner;
   public AnimationVector velocityVector;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public boolean isRunning;
   public final BooleanState valueState;

   public AnimationStateHolder(LambdaPair owner, Object value, AnimationVector velocity, int defaults) {
      // Bit 4 of defaults drops the given velocity, so the other constructor builds a zeroed one.
      // Both frame times start at Long.MIN_VALUE and the state starts not running.
      this(owner, value, (defaults & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   public AnimationStateHolder(LambdaPair owner, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.owner = owner;
      this.valueState = StateFactory.createState(value);
      AnimationVector initialVelocity;
      if (velocity != null) {
         // A given velocity is passed through copyVector rather than stored directly.
         initialVelocity = CoroutineBuilders.copyVector(velocity);
      } else {
         // Without a given velocity, start from a zeroed vector shaped like the value.
         initialVelocity = (AnimationVector) owner.first.invoke(value);
         initialVelocity.reset();
      }

      this.velocityVector = initialVelocity;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   public final Object getVelocityValue() {
      return this.owner.second.invoke(this.velocityVector);
   }

   @Override
   public final Object getValue() {
      return this.valueState.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("AnimationState(value=").append(this.valueState.getValue()).append(", velocity=").append(this.getVelocityValue()).append(", isRunning=").append(this.isRunning).append(", lastFrameTimeNanos=").append(this.lastFrameTimeNanos).append(", finishedTimeNanos=").append(this.finishedTimeNanos).append(')');
      return builder.toString();
   }
}
