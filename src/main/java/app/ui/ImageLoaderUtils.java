package app.ui;

import android.content.Context;


public abstract class ImageLoaderUtils {
   public static final ValueWrapper imageLoaderLocal;

   static {
      Stringifier defaults = Stringifier.DEFAULT;
      imageLoaderLocal = new ValueWrapper(defaults);
   }

   public static final ImageLoader rememberImageLoader(Composer composer) {
      composer.startReplaceGroup(282942128);
      ImageLoaderConfig config = (ImageLoaderConfig)composer.consume(imageLoaderLocal);
      if (config == null) {
         composer.end(false);
         return null;
      }

      boolean changed = composer.changed(config);
      Object remembered = composer.rememberedValue();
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
      composer.end(false);
      return loader;
   }
}
