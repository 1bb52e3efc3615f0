package app.ui;

public interface Producer {
   /** Runs the block; an implementation overrides this form or the other, each defaults to the other. */
   default Object produce(TwoArgFunction function, ContinuationImpl node) {
      return produce((ProducerBlock) function, (ResumeHandle) (Object) node);
   }

   /** {@link #produce(TwoArgFunction, ContinuationImpl)} for a producer block and its caller's handle. */
   default Object produce(ProducerBlock block, ResumeHandle continuation) {
      return produce((TwoArgFunction) block, (ContinuationImpl) continuation);
   }
}
