package app.ui;

import android.content.Context;
import android.view.SurfaceView;

/** The surface view the visualiser renders into when no texture view can be used. */
public final class RenderSurface extends SurfaceView {
    public RenderSurface(Context context) {
        super(context);
    }
}
