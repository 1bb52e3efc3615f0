/*
 * A state record that wraps an optional delegate and forwards owner, snapshot id, validity, next
 * record, reset and modification reports to it, or to the registry root when the delegate is null.
 * It keeps its own observer context, merged at construction from the given observer and the
 * delegate's context or the root's, and it attaches that context to the child records it creates.
 * apply and release always throw. overwrite marks this record, and also marks the delegate when
 * closeDelegate is set.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DeferredPlacement extends StateRecord {
   public final StateRecord delegate;
   public final boolean closeDelegate;
   public Function1 mergedContext;
   public final long startTime;

   public DeferredPlacement(StateRecord delegate, Function1 observer, boolean closeDelegate) {
      super(0L, PersistentLongSet.EMPTY);
      StartupManager global = Registry.global;
      this.delegate = delegate;
      this.closeDelegate = closeDelegate;
      Function1 parentContext;
      // The root context is used when there is no delegate or when the delegate's next context is
      // null.
      if (delegate == null || (parentContext = delegate.getNext()) == null) {
         parentContext = Registry.ROOT.context;
      }

      this.mergedContext = Registry.mergeContexts(observer, parentContext, false);
      this.startTime = WaveFactory.nextId();
   }

   @Override
   public final PersistentLongSet getOwner() {
      return this.getDelegate().getOwner();
   }

   @Override
   public final long getSnapshotId() {
      return this.getDelegate().getSnapshotId();
   }

   /**
    * A null delegate means every forwarding call goes to the registry root instead.
    */
   public final StateRecord getDelegate() {
      StateRecord record = this.delegate;
      return record == null ? Registry.ROOT : record;
   }

   @Override
   public final StateRecord create(Function1 observer) {
      Function1 merged = Registry.mergeContexts(observer, this.mergedContext, true);
      // The child is built from a fresh delegate record that has no observer of its own, combined
      // with a context that merges the new observer into this record's context.
      return Registry.createChildRecord(this.getDelegate().create((Function1)null), merged, true);
   }

   @Override
   public final boolean isValid() {
      return this.getDelegate().isValid();
   }

   @Override
   public final Function1 getFirst() {
      return null;
   }

   @Override
   public final Function1 getNext() {
      return this.mergedContext;
   }

   @Override
   public final void setNext(NextRecord next) {
      this.getDelegate().setNext(next);
   }

   @Override
   public final void reset() {
      this.getDelegate().reset();
   }

   @Override
   public final void recordModified(TrackedState state) {
      this.getDelegate().recordModified(state);
   }

   @Override
   public final void apply() {
      // throwUnreachable is always followed by throw null, so the method can never return
      // normally.
      Preconditions.throwUnreachable();
      throw null;
   }

   @Override
   public final void release() {
      Preconditions.throwUnreachable();
      throw null;
   }

   @Override
   public final void overwrite() {
      this.overwritten = true;
      // The delegate is overwritten only when this wrapper was built to close it.
      if (this.closeDelegate) {
         StateRecord record = this.delegate;
         if (record != null) {
            record.overwrite();
         }
      }

   }
}
