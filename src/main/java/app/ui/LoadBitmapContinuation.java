package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Bitmap;

import kotlin.Unit;

// Loads the bitmap on one dispatcher, transforms it on another, then publishes the result to the state.
public final class LoadBitmapContinuation extends ArityLambda implements TwoArgFunction {
   public int label;
   public Object result;

   public final BitmapLoader source;
   public final MutableValue transform;

   public LoadBitmapContinuation(BitmapLoader source, MutableValue transform, ResultSink completion) {
      super(2, completion);
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object result) {
      LoadBitmapContinuation cont = new LoadBitmapContinuation(this.source, this.transform, completion);
      cont.result = result;
      return cont;
   }

   @Override
   public final Object apply2(Object p1, Object p2) {
      return ((LoadBitmapContinuation) this.create(
         (ResultSink)p2, (ContextualState)p1
      )).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ContextualState cur;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ComposeSupport.throwIfError($result);
         cur = (ContextualState)this.result;
         this.result = cur;
         this.label = 1;
         BitmapLoader loader = this.source;
         Object loaded = CoroutineBuilders.withContext(Dispatchers.IO, new LoadBitmapCoroutine(loader, null), this);
         if (loaded == suspended) {
            return suspended;
         }
         $result = loaded;
         break;
      case 1:
         cur = (ContextualState)this.result;
         ComposeSupport.throwIfError($result);
         break;
      case 2:
         cur = (ContextualState)this.result;
         ComposeSupport.throwIfError($result);
         cur.setValue($result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
      }

      Bitmap bmp = (Bitmap)$result;
      DispatcherBase dispatcher = Dispatchers.DEFAULT;
      BitmapTransform transformBlock = new BitmapTransform(bmp, this.transform, null);
      this.result = cur;
      this.label = 2;
      $result = CoroutineBuilders.withContext(dispatcher, transformBlock, this);
      if ($result == suspended) {
         return suspended;
      }

      cur.setValue($result);
      return Unit.INSTANCE;
   }
}
