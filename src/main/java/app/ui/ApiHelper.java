/*
 * Static pass-throughs to Android's RenderNode, VibrationEffect and WindowInsets.Builder, each
 * making a single platform call. The class holds no state. The builder setters change the builder
 * they are given in place, so a caller must keep that builder and build from it after the set
 * calls.
 */
package app.ui;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.os.VibrationEffect;
import android.view.WindowInsets;

public abstract class ApiHelper {
    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static RenderNode createComposeNode() {
        // Each call makes a new node, and the string is the node's debug name.
        return new RenderNode("Compose");
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static boolean enableOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        // The node is always placed at the origin (0, 0), so width and height become its right and
        // bottom edges; the two offset helpers above move it afterwards.
        node.setPosition(0, 0, width, height);
    }

    public static VibrationEffect createPredefinedVibration() {
        // Passes predefined effect id 0 straight to the platform.
        return VibrationEffect.createPredefined(0);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        // Starts the builder from the given insets' values, so only the setters called afterwards
        // change the result.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets gestures) {
        builder.setSystemGestureInsets(gestures);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
