/*
 * Continuation that, when resumed, stores the result, sets the top bit of label, and calls
 * animator.animateTo(0.0F) again with itself as the continuation.
 */
package app.ui;

public final class AnimatorContinuation extends ContinuationImpl {
   public Object result;
   public AnimationTarget pending;
   public int label;
   public final AnimationTarget animator;

   public AnimatorContinuation(AnimationTarget animator, ContinuationImpl completion) {
      super(completion);
      this.animator = animator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.animator.animateTo(0.0F, this);
   }
}
