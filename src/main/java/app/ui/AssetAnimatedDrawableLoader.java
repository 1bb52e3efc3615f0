package app.ui;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;

public final class AssetAnimatedDrawableLoader extends ArityLambda implements TwoArgFunction {
   public final Context context;
   public final int index;

   public AssetAnimatedDrawableLoader(Context context, int index, ResultSink completion) {
      super(2, completion);
      this.context = context;
      this.index = index;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object result) {
      return new AssetAnimatedDrawableLoader(this.context, this.index, completion);
   }

   @Override
   public final Object apply2(Object p1, Object p2) {
      return ((AssetAnimatedDrawableLoader) this.create((ResultSink) p2, p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ComposeSupport.throwIfError($result);
         Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(this.context.getAssets(),
               (String) EqualizerUi.PRESET_LABELS.get(this.index)));
         AnimatedImageDrawable animated;
         if (drawable instanceof AnimatedImageDrawable) {
            animated = (AnimatedImageDrawable) drawable;
         } else {
            animated = null;
         }
         // Play the animation only once.
         if (animated != null) {
            animated.setRepeatCount(0);
         }
         return drawable;
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // Rethrows checked decoder exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
