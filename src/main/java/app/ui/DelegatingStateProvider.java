package app.ui;

public final class DelegatingStateProvider implements StateProvider {
   public final StateSource source;
   public final BooleanState stateFlow;
   public final GapBuffer helper;
   /** The animated content's target sizes by state ({@link #helper}, the same map, under the name the size lambda reads). */
   public final GapBuffer sizeStates;

   public DelegatingStateProvider(StateSource source) {
      this.source = source;
      this.stateFlow = StateFactory.createState(new PackedOffset(0L));
      long[] masks = BitMath.masks;
      this.helper = new GapBuffer();
      this.sizeStates = this.helper;
   }

   @Override
   public final Object getValue() {
      return this.source.getStateHolder().getValue();
   }

   /** The state the content is heading for (AnimatedContent's targetState): {@link #getValue}. */
   public final Object targetState() {
      return getValue();
   }

   @Override
   public final Object getInitial() {
      return this.source.getStateHolder().getInitial();
   }
}
