package app.ui;

public final class DelegatingStateProvider implements StateProvider {
   public final StateSource source;
   public final BooleanState stateFlow;
   public final GapBuffer helper;

   public DelegatingStateProvider(StateSource source) {
      this.source = source;
      this.stateFlow = StateFactory.createState(new PackedOffset(0L));
      long[] masks = BitMath.masks;
      this.helper = new GapBuffer();
   }

   @Override
   public final Object getValue() {
      return this.source.getStateHolder().getValue();
   }

   @Override
   public final Object getInitial() {
      return this.source.getStateHolder().getInitial();
   }
}
