/*
 * Implements RenderLayer on top of a single RenderNode created in the constructor. Setters push
 * properties onto that node, mostly through the static helpers Api29, RenderNodeHelper and
 * ApiHelper and sometimes by calling the node directly. Getters read values back from the node.
 * Drawing takes two steps. First, record fills the node's display list by pointing a shared
 * AndroidCanvas at the node's recording canvas for as long as the draw block runs. Then draw
 * replays the node onto a Canvas. The render effect is applied only on API 31 and later.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.Build;

/**
 * Render layer backed by a {@link RenderNode}.
 */
public final class RenderNodeLayer2 implements RenderLayer {

    public final RenderNode renderNode;

    public RenderNodeLayer2() {
        // This is the one node that every setter, getter, record and draw call in this class works
        // on. The field is final, so the layer never switches nodes.
        this.renderNode = ApiHelper.createComposeNode();
    }

    @Override
    public void setAmbientShadowColor(int shadowColor) {
        ApiHelper.offsetLeftAndRight(this.renderNode, shadowColor);
    }

    @Override
    public void setAlpha(float alpha) {
        Api29.setAlpha(this.renderNode, alpha);
    }

    @Override
    public void setBlendMode(int blendMode) {
        RenderNodeHelper.setBlendMode(this.renderNode, blendMode);
    }

    @Override
    public void setCameraDistance(float distance) {
        RenderNodeHelper.setCameraDistance(this.renderNode, distance);
    }

    @Override
    public void setClipToBounds(boolean shouldClip) {
        Api29.setClipToBounds(this.renderNode, shouldClip);
    }

    @Override
    public void setClipToOutline(boolean clipToOutline) {
        RenderNodeHelper.setClipToOutline(this.renderNode, clipToOutline);
    }

    @Override
    public void setElevationShadow(float elevation) {
        RenderNodeHelper.setElevationShadow(this.renderNode, elevation);
    }

    @Override
    public void setOutline(Outline outline) {
        Api29.setOutline(this.renderNode, outline);
    }

    @Override
    public void setOutlineProvider(LazyRenderEffect renderEffect) {
        // render effects on a render node need API 31
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNode renderNode = this.renderNode;
            // A null LazyRenderEffect is passed on as a null effect. Below API 31 the argument is
            // not looked at.
            RenderEffect androidEffect = renderEffect != null ? renderEffect.getRenderEffect() : null;
            RenderEffectHelper.setRenderEffect(renderNode, androidEffect);
        }
    }

    @Override
    public void setPivotX(float pivotX) {
        RenderNodeHelper.setPivotX(this.renderNode, pivotX);
    }

    @Override
    public void setPivotY(float pivotY) {
        RenderNodeHelper.setPivotY(this.renderNode, pivotY);
    }

    @Override
    public void setRotationX(float rotationX) {
        RenderNodeHelper.setRotationX(this.renderNode, rotationX);
    }

    @Override
    public void setRotationY(float rotationY) {
        RenderNodeHelper.setRotationY(this.renderNode, rotationY);
    }

    @Override
    public void setScaleX(float scaleX) {
        Api29.setScaleX(this.renderNode, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        Api29.setScaleY(this.renderNode, scaleY);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        ApiHelper.offsetTopAndBottom(this.renderNode, shadowColor);
    }

    @Override
    public void setSpotShadowColor(int spotShadowColor) {
        RenderNodeHelper.setSpotShadowColor(this.renderNode, spotShadowColor);
    }

    @Override
    public void setTranslationX(float translationX) {
        RenderNodeHelper.setTranslationX(this.renderNode, translationX);
    }

    @Override
    public void setTranslationY(float translationY) {
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public void setRotationZ(float rotationZ) {
        this.renderNode.setRotationZ(rotationZ);
    }

    @Override
    public void clearLayer() {
        RenderNodeHelper.clearLayer(this.renderNode);
    }

    @Override
    public void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public boolean hasOverlappingRendering() {
        return ApiHelper.enableOverlappingRendering(this.renderNode);
    }

    @Override
    public void getMatrix(Matrix matrix) {
        // The node's transform is written into the matrix the caller supplies, and nothing is
        // returned.
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public int getBottom() {
        return this.renderNode.getBottom();
    }

    @Override
    public int getHeight() {
        return this.renderNode.getHeight();
    }

    @Override
    public int getLeft() {
        return this.renderNode.getLeft();
    }

    @Override
    public int getRight() {
        return this.renderNode.getRight();
    }

    @Override
    public int getTop() {
        return this.renderNode.getTop();
    }

    @Override
    public int getWidth() {
        return this.renderNode.getWidth();
    }

    @Override
    public void setLayerType(int layerType) {
        RenderNode node = this.renderNode;
        // Each branch calls one enable helper and then one disable helper, in that order. Any
        // value other than 1 or 2 takes the last branch: for example, 0 calls enableLayerFlag and
        // then disableLayerCache.
        if (layerType == 1) {
            RenderNodeHelper.enableLayerCache(node);
            RenderNodeHelper.disableLayerCache(node);
        } else {
            if (layerType == 2) {
                RenderNodeHelper.enableLayerFlag(node);
                RenderNodeHelper.disableLayerFlag(node);
            } else {
                RenderNodeHelper.enableLayerFlag(node);
                RenderNodeHelper.disableLayerCache(node);
            }
        }
    }

    @Override
    public void resetPivot() {
        RenderNodeHelper.resetPivot(this.renderNode);
    }

    @Override
    public boolean setPosition(int left, int top, int right, int bottom) {
        // RenderNode.setPosition returns whether the bounds actually changed, so the same
        // rectangle passed twice gives false the second time.
        return this.renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas receives the node's most recently recorded display list. hasDisplayList tells
        // whether record has produced one.
        canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public void record(ScrollHolder matrix, Path2 clipPath, DrawBlock block) {
        // Recording opens here and has to be closed by the endRecording call at the end of this
        // method; anything drawn in between goes into the node.
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        AndroidCanvas internalCanvas = matrix.tracker;
        // The canvas that the shared AndroidCanvas currently wraps is kept so it can be put back
        // after recording. Without that step, later drawing through the tracker would keep going
        // to this node's recording canvas.
        Canvas prevCanvas = internalCanvas.canvas;
        internalCanvas.canvas = recordingCanvas;
        // The save before the clip ensures the clip applies only to this block and is removed by
        // the matching restore.
        if (clipPath != null) {
            internalCanvas.save();
            internalCanvas.clipPath(clipPath);
        }

        block.invoke(internalCanvas);
        // This null check mirrors the one before the block, so restore runs only when a save was
        // made.
        if (clipPath != null) {
            internalCanvas.restore();
        }

        // The wrapped canvas is put back before endRecording, which leaves the tracker as it was
        // before this call.
        matrix.tracker.canvas = prevCanvas;
        this.renderNode.endRecording();
    }

    @Override
    public float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public boolean isClipToBounds() {
        return this.renderNode.getClipToBounds();
    }

    @Override
    public boolean isClipToOutline() {
        return this.renderNode.getClipToOutline();
    }
}
