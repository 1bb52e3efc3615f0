package app.ui;

import android.content.Context;

import app.ui.of;

public abstract class ImageLoaderUtils {
   public static final ValueWrapper imageLoaderLocal;

   static {
      Stringifier defaults = Stringifier.DEFAULT;
      imageLoaderLocal = new ValueWrapper(defaults);
   }

   public static final ImageLoader rememberImageLoader(of composer) {
      composer.Oo0(282942128);
      ImageLoaderConfig config = (ImageLoaderConfig)composer.Il(imageLoaderLocal);
      if (config == null) {
         composer.oOO(false);
         return null;
      }

      boolean changed = composer.Oo(config);
      Object remembered = composer._lI();
      if (changed || remembered == Composables.sharedInstance) {
         Context context = config.context;
         Indication indication = config.indication;
         DensityConverter density = config.density;
         long bitmapCacheSize = config.cacheSize;
         ImageLoader created = new ImageLoader(context, density, bitmapCacheSize, indication);
         composer.O_(created);
         remembered = created;
      }

      ImageLoader loader = (ImageLoader)remembered;
      composer.oOO(false);
      return loader;
   }
}
