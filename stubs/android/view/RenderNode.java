// Stand-in for the hidden android.view.RenderNode of API levels 23-28 (absent from the SDK 35 class path), written
// from the app's callers (its RenderNode layer), not from the platform's source. Its properties live in an
// android.graphics.RenderNode; its display list is recorded in software, on a DisplayListCanvas over a bitmap.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Outline;

/** A display list with the drawing properties of a layer: bounds, transform, alpha, elevation, outline and clip. */
public final class RenderNode {
    final android.graphics.RenderNode properties;
    Bitmap displayList;

    private RenderNode(String name) {
        this.properties = new android.graphics.RenderNode(name);
    }

    /** A node named {@code name} for the views of {@code owner}. */
    public static RenderNode create(String name, View owner) {
        return new RenderNode(name);
    }

    /** Starts recording a display list of {@code width} by {@code height} pixels. */
    public DisplayListCanvas start(int width, int height) {
        return new DisplayListCanvas(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
    }

    /** Ends the recording {@code canvas} made: it is the node's display list now. */
    public void end(DisplayListCanvas canvas) {
        this.displayList = canvas.bitmap;
    }

    public void discardDisplayList() {
        displayList = null;
    }

    public boolean isValid() {
        return displayList != null;
    }

    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        return properties.setPosition(left, top, right, bottom);
    }

    public boolean offsetLeftAndRight(int offset) {
        return properties.offsetLeftAndRight(offset);
    }

    public boolean offsetTopAndBottom(int offset) {
        return properties.offsetTopAndBottom(offset);
    }

    public boolean setLayerType(int layerType) {
        return properties.setUseCompositingLayer(layerType != 0, null);
    }

    public boolean setHasOverlappingRendering(boolean overlapping) {
        return properties.setHasOverlappingRendering(overlapping);
    }

    public boolean hasOverlappingRendering() {
        return properties.hasOverlappingRendering();
    }

    public boolean setClipToBounds(boolean clip) {
        return properties.setClipToBounds(clip);
    }

    public boolean setClipToOutline(boolean clip) {
        return properties.setClipToOutline(clip);
    }

    public boolean getClipToOutline() {
        return properties.getClipToOutline();
    }

    public boolean setOutline(Outline outline) {
        return properties.setOutline(outline);
    }

    public boolean setAlpha(float alpha) {
        return properties.setAlpha(alpha);
    }

    public float getAlpha() {
        return properties.getAlpha();
    }

    public boolean setElevation(float elevation) {
        return properties.setElevation(elevation);
    }

    public float getElevation() {
        return properties.getElevation();
    }

    public boolean setTranslationX(float value) {
        return properties.setTranslationX(value);
    }

    public float getTranslationX() {
        return properties.getTranslationX();
    }

    public boolean setTranslationY(float value) {
        return properties.setTranslationY(value);
    }

    public float getTranslationY() {
        return properties.getTranslationY();
    }

    public boolean setScaleX(float value) {
        return properties.setScaleX(value);
    }

    public float getScaleX() {
        return properties.getScaleX();
    }

    public boolean setScaleY(float value) {
        return properties.setScaleY(value);
    }

    public float getScaleY() {
        return properties.getScaleY();
    }

    public boolean setRotation(float value) {
        return properties.setRotationZ(value);
    }

    public float getRotation() {
        return properties.getRotationZ();
    }

    public boolean setRotationX(float value) {
        return properties.setRotationX(value);
    }

    public float getRotationX() {
        return properties.getRotationX();
    }

    public boolean setRotationY(float value) {
        return properties.setRotationY(value);
    }

    public float getRotationY() {
        return properties.getRotationY();
    }

    public boolean setPivotX(float value) {
        return properties.setPivotX(value);
    }

    public float getPivotX() {
        return properties.getPivotX();
    }

    public boolean setPivotY(float value) {
        return properties.setPivotY(value);
    }

    public float getPivotY() {
        return properties.getPivotY();
    }

    public boolean setCameraDistance(float distance) {
        return properties.setCameraDistance(Math.abs(distance));
    }

    public float getCameraDistance() {
        return properties.getCameraDistance();
    }

    public boolean setSpotShadowColor(int color) {
        return properties.setSpotShadowColor(color);
    }

    public int getSpotShadowColor() {
        return properties.getSpotShadowColor();
    }

    public boolean setAmbientShadowColor(int color) {
        return properties.setAmbientShadowColor(color);
    }

    public int getAmbientShadowColor() {
        return properties.getAmbientShadowColor();
    }

    /** The node's transform (translation, rotation and scale about its pivot) into {@code matrix}. */
    public void getMatrix(Matrix matrix) {
        properties.getMatrix(matrix);
    }
}
