package app.ui;

import android.graphics.RenderEffect;

import java.util.LinkedHashMap;

public abstract class LazyRenderEffect {
   public Object cache;

   public LazyRenderEffect() {
      super();
      this.cache = new LinkedHashMap<>();
   }

   public abstract RenderEffect createRenderEffect();

   // Creates the effect on first use and keeps it for later calls.
   public RenderEffect getRenderEffect() {
      RenderEffect effect = (RenderEffect)this.cache;
      if (effect == null) {
         effect = this.createRenderEffect();
         this.cache = effect;
      }

      return effect;
   }

   public LazyRenderEffect(int unused) {
   }
}
