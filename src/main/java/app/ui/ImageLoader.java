package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

/**
 * A scroll container's Android overscroll effect (Compose's AndroidEdgeEffectOverscrollEffect), made
 * from its factory's values ({@link ImageLoaderConfig}): the platform edge effects of the four edges
 * (top, bottom, left, right), tinted with the glow colour, which its node draws over the content,
 * inside the glow padding, while any of them is still showing.
 */
public final class ImageLoader extends NodeEffect {
    public final Context context;
    public final DensityConverter density;
    public final long glowColor;
    public final Indication glowDrawPadding;
    public final EdgeEffect[] edges;

    public ImageLoader(Context context, DensityConverter density, long glowColor, Indication glowDrawPadding) {
        super(new GlowNode());
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.glowDrawPadding = glowDrawPadding;
        this.edges = new EdgeEffect[4];
        for (int i = 0; i < 4; i++) {
            EdgeEffect edge = EdgeEffectUtils.create(context);
            edge.setColor((int) (glowColor >>> 32));
            this.edges[i] = edge;
        }
        ((GlowNode) this.effectNode).effect = this;
    }

    /** Draws the content, then the edge effects still showing; asks for the next frame while any is. */
    static final class GlowNode extends DelegatingBase implements Consumer {
        ImageLoader effect;

        GlowNode() {
            this.kindSet = NodeKinds.DRAW;
        }

        @Override
        public void draw(Animator scope) {
            scope.drawContent();
            long size = scope.context.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            Indication padding = effect.glowDrawPadding;
            int left = effect.density.roundToPx(padding.start);
            int top = effect.density.roundToPx(padding.top);
            int right = effect.density.roundToPx(padding.end);
            int bottom = effect.density.roundToPx(padding.bottom);
            int innerWidth = Math.max(0, Math.round(width) - left - right);
            int innerHeight = Math.max(0, Math.round(height) - top - bottom);
            Canvas canvas = DrawHelper.toCanvas(scope.context.canvasState.getCanvas());
            boolean showing = false;
            for (int i = 0; i < 4; i++) {
                EdgeEffect edge = effect.edges[i];
                if (edge.isFinished()) {
                    continue;
                }
                int save = canvas.save();
                switch (i) {
                    case 0:
                        canvas.translate(left, top);
                        edge.setSize(innerWidth, innerHeight);
                        break;
                    case 1:
                        canvas.translate(left + innerWidth, top + innerHeight);
                        canvas.rotate(180f);
                        edge.setSize(innerWidth, innerHeight);
                        break;
                    case 2:
                        canvas.translate(left, top + innerHeight);
                        canvas.rotate(270f);
                        edge.setSize(innerHeight, innerWidth);
                        break;
                    default:
                        canvas.translate(left + innerWidth, top);
                        canvas.rotate(90f);
                        edge.setSize(innerHeight, innerWidth);
                        break;
                }
                showing |= edge.draw(canvas);
                canvas.restoreToCount(save);
            }
            if (showing) {
                ScopeProvider.invalidateDraw(this);
            }
        }
    }
}
