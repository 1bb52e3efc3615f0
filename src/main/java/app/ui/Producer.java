package app.ui;

public interface Producer {
   Object produce(TwoArgFunction function, ContinuationImpl node);

   /** {@link #produce(TwoArgFunction, ContinuationImpl)} for a producer block and its caller's handle. */
   default Object produce(ProducerBlock block, ResumeHandle continuation) {
      return produce((TwoArgFunction) block, (ContinuationImpl) continuation);
   }
}
