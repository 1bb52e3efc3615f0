package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements RenderLayer {
    public static boolean needsInit = true;
    public int right;
    public int left;
    public int top;
    public boolean clipEnabled;
    public int bottom;
    public final RenderNode renderNode;

    public RenderNodeLayer(ActionModeHost hostView) {
        this.renderNode = RenderNode.create("Compose", hostView);
        if (needsInit) {
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            this.renderNode.isValid();
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);
            TitleView.setAmbientColor(this.renderNode, TitleView.getAmbientColor(this.renderNode));
            TitleView.setSpotColor(this.renderNode, TitleView.getSpotColor(this.renderNode));
            RenderNodes.discardDisplayList(this.renderNode);
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
            needsInit = false;
        }
    }

    @Override
    public final void setElevation(float elevation) {
        this.renderNode.setElevation(elevation);
    }

    @Override
    public final void setAmbientColor(int color) {
        TitleView.setAmbientColor(this.renderNode, color);
    }

    @Override
    public final void setSpotColor(int color) {
        TitleView.setSpotColor(this.renderNode, color);
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final void setAlpha(float alpha) {
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.renderNode.setScaleX(scaleX);
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.renderNode.setTranslationX(translationX);
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        this.renderNode.setRotation(rotationZ);
    }

    @Override
    public final void setRotationX(float rotationX) {
        this.renderNode.setRotationX(rotationX);
    }

    @Override
    public final void setRotationY(float rotationY) {
        this.renderNode.setRotationY(rotationY);
    }

    @Override
    public final void setRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void setRotationY() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final void setScaleY(float scaleY) {
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public final void setCameraDistance(float distance) {
        this.renderNode.setCameraDistance(-distance);
    }

    @Override
    public final void setPivotX(float pivotX) {
        this.renderNode.setPivotX(pivotX);
    }

    @Override
    public final void setPivotY(float pivotY) {
        this.renderNode.setPivotY(pivotY);
    }

    @Override
    public final void setClipToOutline(boolean clip) {
        this.renderNode.setClipToOutline(clip);
    }

    @Override
    public final void setClipToBounds(boolean shouldClip) {
        this.clipEnabled = shouldClip;
        this.renderNode.setClipToBounds(shouldClip);
    }

    @Override
    public final boolean isClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public final void setOutline(Outline outline) {
        this.renderNode.setOutline(outline);
    }

    @Override
    public final boolean setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this.renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setLayerMode(int layerMode) {
        if (layerMode == 1) {
            this.renderNode.setLayerType(2);
            this.renderNode.setHasOverlappingRendering(true);
        } else if (layerMode == 2) {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(false);
        } else {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final void setEffect(LazyRenderEffect renderEffect) {
    }

    @Override
    public final boolean enableOverlappingRendering() {
        return this.renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final int getLeft() {
        return this.left;
    }

    @Override
    public final int getTop() {
        return this.top;
    }

    @Override
    public final int getRight() {
        return this.right;
    }

    @Override
    public final int getBottom() {
        return this.bottom;
    }

    @Override
    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public final void offsetHorizontal(int offset) {
        this.left += offset;
        this.right += offset;
        this.renderNode.offsetLeftAndRight(offset);
    }

    @Override
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final void offsetVertical(int offset) {
        this.top += offset;
        this.bottom += offset;
        this.renderNode.offsetTopAndBottom(offset);
    }

    @Override
    public final boolean isClipEnabled() {
        return this.clipEnabled;
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public final void discardDisplayList() {
        RenderNodes.discardDisplayList(this.renderNode);
    }

    @Override
    public final boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public final void drawInto(Canvas canvas) {
        ((DisplayListCanvas) (Object) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final void draw(ScrollHolder canvasHolder, Path2 clipPath, DrawContent block) {
        DisplayListCanvas start = this.renderNode.start(getWidth(), getHeight());
        AndroidCanvas androidCanvas = canvasHolder.tracker;
        Canvas previousCanvas = androidCanvas.canvas;
        androidCanvas.canvas = (Canvas) (Object) start;
        if (clipPath != null) {
            androidCanvas.save();
            androidCanvas.clipPath(clipPath);
        }
        block.invoke(androidCanvas);
        if (clipPath != null) {
            androidCanvas.restore();
        }
        canvasHolder.tracker.canvas = previousCanvas;
        this.renderNode.end(start);
    }
}
