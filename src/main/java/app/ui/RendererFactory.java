package app.ui;

import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public interface RendererFactory {
    static RenderNodeApi createRenderer(RendererFactory factory, TwoArgFunction block, RenderContent content, boolean forceSoftware, int flags) {
        boolean forceSoftwareActual = (flags & 8) != 0 ? false : forceSoftware;
        ActionModeHost host = (ActionModeHost) factory;
        if (!forceSoftwareActual) {
            Reference<?> referencePoll;
            SortedEntryList sortedEntryList;
            // Drop pooled renderers whose references were already cleared
            do {
                BoundsHolder2 boundsHolder2 = host.recycler;
                referencePoll = ((ReferenceQueue) boundsHolder2.queue).poll();
                sortedEntryList = (SortedEntryList) boundsHolder2.pool;
                if (referencePoll != null) {
                    sortedEntryList.remove(referencePoll);
                }
            } while (referencePoll != null);
            // Take the most recently pooled renderer that is still alive
            Object obj;
            do {
                int size = sortedEntryList.size;
                if (size == 0) {
                    obj = null;
                    break;
                }
                obj = ((Reference) sortedEntryList.removeAt(size - 1)).get();
            } while (obj == null);
            RenderNodeApi renderNodeApi = (RenderNodeApi) obj;
            if (renderNodeApi != null) {
                renderNodeApi.reuse(block, content);
                return renderNodeApi;
            }
            return new RenderNodeRenderer(host.getGraphicsContext().get(), host.getGraphicsContext(), host, block, content);
        }
        if (host.isHardwareAccelerated() && host.useHardwareLayer) {
            try {
                return new HardwareViewRenderer(host, block, content);
            } catch (Throwable th) {
                host.useHardwareLayer = false;
            }
        }
        if (host.fallbackView == null) {
            if (!GridUtils.warmedUp) {
                Context context = host.getContext();
                UiHelpers3.forceDisplayListRebuild(new View(context));
            }
            if (GridUtils.preferDisplayList) {
                Context context2 = host.getContext();
                RenderSurface surfaceView = new RenderSurface(context2);
                host.fallbackView = surfaceView;
                host.addView(surfaceView, -1);
            } else {
                Context context3 = host.getContext();
                DisplayListView displayListView = new DisplayListView(context3);
                host.fallbackView = displayListView;
                host.addView(displayListView, -1);
            }
        }
        Object obj2 = GridUtils.PLACEHOLDER;
        RenderSurface renderSurface = host.fallbackView;
        Preconditions.checkNotNull(renderSurface);
        return new GridUtils(host, renderSurface, block, content);
    }
}
