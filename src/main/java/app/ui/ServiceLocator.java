package app.ui;

import android.content.Context;

public abstract class ServiceLocator {
   public static final AudioNode[] serviceKeys = new AudioNode[]{new TypeKey(ServiceLocator.class, StringDecoders.decode(
         new byte[]{},
         new byte[]{}
      ), StringDecoders.decode(new byte[]{}, new byte[]{}))};
   public static final DataStoreDelegate serviceFactory = StateFactory.create(
      StringDecoders.decode(new byte[]{}, new byte[]{}), new FactoryWrapper(new MediaTaskDispatcher(11))
   );

   public static final Producer getService(Context context) {
      AudioNode key = serviceKeys[0];
      return serviceFactory.getValue(context, key);
   }
}
