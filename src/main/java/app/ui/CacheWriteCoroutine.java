/*
 * Runs as a suspendable state machine that replaces an entry's cached bitmap: it loads a fresh
 * bitmap, takes the entry's store lock, deletes the entry's file, installs the bitmap and bumps
 * the version. create builds a new instance for the same entry, and apply2 starts it with Unit.
 * Values needed after the lock suspends are kept in fields so that the resumed call can restore
 * them.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.graphics.Bitmap;

public final class CacheWriteCoroutine extends ArityLambda implements TwoArgFunction {
   /**
    * Is 0 before the first run and 1 once the lock has been requested; invokeSuspend rejects any
    * other value.
    */
   public int state;
   /**
    * This field, currentEntry and mutex are written before the lock call and read back in state 1.
    */
   public Bitmap bitmap;
   public BitmapLoader currentEntry;
   public AsyncLock mutex;
   public final BitmapLoader entry;

   public CacheWriteCoroutine(BitmapLoader entry, ResultSink completion) {
      super(2, completion);
      this.entry = entry;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object value) {
      ResultSink result = new CacheWriteCoroutine(this.entry, completion);
      return result;
   }

   @Override
   public final Object apply2(Object scope, Object completion) {
      ContextProvider provider = (ContextProvider)scope;
      return ((CacheWriteCoroutine)this.create((ResultSink)completion, provider)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Bitmap newBitmap;
      AsyncLock lock;
      BitmapLoader target;
      // State 0 loads the bitmap and waits for the lock; state 1 resumes after the lock was acquired.
      switch (this.state) {
         case 0:
            ComposeSupport.throwIfError(result);
            target = this.entry;
            newBitmap = BitmapLoader.loadAssetBitmap(target);
            CompositionRef jobContext = this.context;
            // Checks for cancellation after the load, so a cancelled job never takes the lock.
            Jobs.ensureActive(jobContext);
            this.bitmap = newBitmap;
            lock = target.store;
            this.mutex = lock;
            this.currentEntry = target;
            // The state is set before calling lock, so a resume after suspension enters case 1.
            this.state = 1;
            if (lock.lock(this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            target = this.currentEntry;
            lock = this.mutex;
            newBitmap = this.bitmap;
            ComposeSupport.throwIfError(result);
            break;
         default:
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
      }

      try {
         target.file.delete();
         target.cachedBitmap = newBitmap;
         target.loaded = false;
      } catch (Throwable error) {
         // Releases the lock on any failure before rethrowing, so later writers are not left
         // blocked.
         lock.unlock(null);
         throw error;
      }

      StateHolder5 versionState = target.state;

      try {
         // Reads the version from the state, adds one and stores it both on the entry and in the
         // state; for example 4 becomes 5.
         long version = target.version = ((Number)versionState.getValue()).longValue() + 1L;
         Long boxedVersion = version;
         versionState.updateState(null, boxedVersion);
      } catch (Throwable error) {
         lock.unlock(null);
         throw error;
      }

      lock.unlock(null);
      return Unit.INSTANCE;
   }
}
