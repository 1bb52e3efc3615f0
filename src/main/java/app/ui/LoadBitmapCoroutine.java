/*
 * Loads a bitmap for a BitmapLoader as a resumable suspend lambda. The mutex is acquired first,
 * and the bitmap is rebuilt only when the loader's stored version differs from the version in its
 * state holder. A rebuild decodes the file at the base path when one exists and marks the loader
 * as loaded. When there is no file, or the decode fails, it falls back to the asset bitmap and
 * marks the loader as not loaded. The cached bitmap is returned, and the mutex is released on
 * every exit path.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.util.AtomicFile;

import java.io.File;

public final class LoadBitmapCoroutine extends ArityLambda implements TwoArgFunction {
   public CoroutineMutex mutex;
   public int label;
   public BitmapLoader loader;
   public final BitmapLoader owner;

   public LoadBitmapCoroutine(BitmapLoader owner, ResultSink completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object value) {
      return new LoadBitmapCoroutine(this.owner, completion);
   }

   @Override
   public final Object apply2(Object scope, Object completion) {
      // Each call builds a fresh instance with label 0, so separate invocations never share resume
      // state.
      return ((LoadBitmapCoroutine)this.create((ResultSink)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      BitmapLoader loader;
      CoroutineMutex mutex;
      if (this.label != 0) {
         if (this.label != 1) {
            // Only labels 0, the first entry, and 1, the resume after waiting for the lock, are
            // valid.
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         loader = this.loader;
         mutex = this.mutex;
         ComposeSupport.throwIfError(result);
      } else {
         ComposeSupport.throwIfError(result);
         loader = this.owner;
         mutex = loader.mutex;
         // The loader and mutex are stored, and label is set, before locking. A suspended lock
         // resumes through the label-1 branch, which reads only these fields.
         this.mutex = mutex;
         this.loader = loader;
         this.label = 1;
         // When the lock suspends, the sentinel is returned and the body runs later on resume;
         // otherwise the lock is held and execution continues below.
         if (mutex.lock(this) == suspended) {
            return suspended;
         }
      }

      try {
         long version = loader.version;
         StateHolder5 currentVersion = loader.state;
         // Reload the bitmap only when the stored version is out of date
         if (version != ((Number)currentVersion.getValue()).longValue()) {
            AtomicFile file = loader.file;
            Bitmap bitmap;
            // When no file exists at the base path, the asset bitmap is used and loaded is set to
            // false.
            if (!file.getBaseFile().exists() && !(new File(file.getBaseFile().getPath() + "")).exists()) {
               loader.loaded = false;
               bitmap = BitmapLoader.loadAssetBitmap(loader);
            } else {
               try {
                  // The file is opened for reading and closed again before decoding, so an
                  // unreadable file lands in the catch branch.
                  ComposeHelpers2.closeSafely(file.openRead(), null);
                  File baseFile = file.getBaseFile();
                  Preconditions.checkNotNullValue(baseFile, StringDecoders.decode(new byte[]{}, new byte[]{}));
                  bitmap = BitmapLoader.decodeFile(loader, baseFile);
                  loader.loaded = true;
               } catch (Exception e) {
                  // A failed read or decode deletes the file, so the next reload takes the
                  // missing-file branch.
                  file.delete();
                  loader.loaded = false;
                  bitmap = BitmapLoader.loadAssetBitmap(loader);
               }
            }

            loader.cachedBitmap = bitmap;
            // The version is recorded only after the new bitmap is cached. A later call with the
            // same state value then skips the reload and returns the same bitmap.
            loader.version = ((Number)currentVersion.getValue()).longValue();
         }

         Bitmap bitmap = loader.cachedBitmap;
         if (bitmap == null) {
            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message.toString());
         }

         return bitmap;
      } finally {
         // Unlocking in finally releases the mutex even when decoding or the null check throws.
         mutex.unlock(null);
      }
   }

}
