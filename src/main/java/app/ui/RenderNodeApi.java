package app.ui;

public interface RenderNodeApi {
    long mapPoint(long point, boolean inverse);

    void transform(float[] matrix);

    void preTransform(float[] matrix);

    void resetTransform();

    float[] getUnderlyingMatrix_sQKQjiQ();

    boolean isClipped(long position);

    void setPivot(long pivot);

    void setSize(long size);

    void setLayer(MutableRect accessor, boolean needsHairlineRendering);

    void setOutline(DrawScope touchSlopAdjustment);

    void draw(GraphicsLayer canvas, GraphicsLayer2 bitmap);

    void invalidate();

    void record(TwoArgFunction lambda, RecordScope currentDrawScope);

    /** Takes the layer up again for another node (from the pool of released layers) with its draw block. */
    void reuse(TwoArgFunction drawBlock, RenderContent invalidateParentLayer);

    void destroy();
}
