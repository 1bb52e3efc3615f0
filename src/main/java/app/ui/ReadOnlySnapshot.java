/*
 * Read-only snapshot record that counts its users: release adds a reference, and apply drops one
 * and discards the snapshot when none remain. create opens a nested read-only snapshot at the same
 * id, with the caller's read observer merged with this one's. Any attempt to record a write
 * throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;


public final class ReadOnlySnapshot extends StateRecord {
   public final Function1 observer;
   public int refCount;

   public ReadOnlySnapshot(long snapshotId, PersistentLongSet invalid, Function1 observer) {
      super(snapshotId, invalid);
      this.observer = observer;
      this.refCount = 1;
   }

   @Override
   public final void apply() {
      // Discard happens only on the step from 1 to 0, and the constructor starts the count at 1.
      if (--this.refCount == 0) {
         this.discard();
      }
   }

   @Override
   public final StateRecord create(Function1 readObserver) {
      Registry.checkOpen(this);
      return new NestedReadOnlySnapshot(this.snapshotId, this.owner, Registry.mergeObservers(readObserver, this.observer, true), this);
   }

   @Override
   public final Function1 getFirst() {
      return null;
   }

   @Override
   public final Function1 getNext() {
      return this.observer;
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void overwrite() {
      // pending makes this run at most once: the first call drops a reference and then releases
      // the index under the registry lock.
      if (!this.pending) {
         this.apply();
         this.pending = true;
         synchronized(Registry.lock) {
            this.releaseIndex();
         }
      }
   }

   @Override
   public final void release() {
      this.refCount++;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void recordModified(TrackedState entry) {
      StartupManager manager = Registry.manager;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }
}
