/*
 * Hands out DrawLayer objects backed by the layer kind the device supports. That is Api29Layer on
 * API 29 and later; below that it is a NativeLayer, or, once native layers have failed, a
 * ViewGroupLayer hosted in one lazily created child view. Layer creation and release run under
 * lock.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.zaldenex.app.R;

public final class ViewLayerRendererFactory implements LayerProvider {
   /**
    * The flag is static, so one NativeLayer failure switches every factory in the process to
    * view-backed layers.
    */
   public static boolean useNativeLayers = true;
   public EmptyDrawView layerView;
   public final ActionModeHost view;
   public final Object lock;

   public ViewLayerRendererFactory(ActionModeHost view) {
      this.view = view;
      this.lock = new Object();
   }

   @Override
   public final DrawLayer get() {
      DrawLayer layer;
      synchronized(this.lock) {
         int sdk = Build.VERSION.SDK_INT;
         if(sdk >= 29) {
            this.view.getUniqueDrawingId();
         }

         LayerImpl impl;
         if(sdk >= 29) {
            impl = new Api29Layer();
         } else if(useNativeLayers) {
            try {
               impl = new NativeLayer(this.view, new LayerCanvasHolder(), new LayerDrawState());
            } catch (Throwable e) {
               // native layers are unavailable, fall back to a view-backed layer from now on
               useNativeLayers = false;
               impl = new ViewGroupLayer(this.ensureLayerView(this.view));
            }
         } else {
            impl = new ViewGroupLayer(this.ensureLayerView(this.view));
         }

         layer = new DrawLayer(impl);
      }

      return layer;
   }

   public final EmptyViewGroup ensureLayerView(ActionModeHost host) {
      EmptyDrawView existing = this.layerView;
      // The child view is created on first need and reused afterwards. Before it is appended to
      // the host, clipping is turned off and it is tagged to be hidden in the inspector.
      if(existing == null) {
         Context context = host.getContext();
         EmptyDrawView created = new EmptyDrawView(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         host.addView(created, -1);
         this.layerView = created;
         return created;
      }

      return existing;
   }

   @Override
   public final void set(DrawLayer layer) {
      synchronized(this.lock) {
         // Only the first set call for a layer releases its children; hasRecording then stays
         // true, so later calls do nothing.
         if(!layer.hasRecording) {
            layer.hasRecording = true;
            layer.releaseChildren();
         }
      }
   }
}
