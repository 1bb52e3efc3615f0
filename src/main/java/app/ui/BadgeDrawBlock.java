/*
 * Draws a tilted card illustration from a 138 by 204 unit design, then an animated square badge
 * whose motion follows progress. The card is drawn under three nested transforms: a translate to a
 * centred origin, a uniform scale and a -5 degree rotation, each undone in a finally block. The
 * badge is drawn after those are undone, so its anchor is rebuilt by hand from the same origin,
 * scale and tilt. Points and sizes are two floats packed into a long, with x in the high 32 bits
 * and y in the low 32 bits.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class BadgeDrawBlock implements Function1 {
    /**
     * Animation position, split into windows at 0.22, 0.4, 0.56, 0.58 and 0.9 further down.
     */
    public final float progress;
    public final Paint textPaint;

    public BadgeDrawBlock(float f, Paint paint) {
        this.progress = f;
        this.textPaint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawBehind = (PaintScope) obj;
        // Fit the 138x204 artwork into the available area and centre it.
        float scale = Math.min(Float.intBitsToFloat((int) (drawBehind.getCenter() >> 32)) / 138.0f, Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L)) / 204.0f);
        // Worked example: if getCenter() packs 276 and 612, scale is min(2, 3) = 2, left = (276 -
        // 276) * 0.5 = 0 and top = (612 - 408) * 0.5 = 102, so the design fills the width and is
        // centred vertically.
        float left = (Float.intBitsToFloat((int) (drawBehind.getCenter() >> 32)) - 138.0f * scale) * 0.5f;
        float top = (Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L)) - scale * 204.0f) * 0.5f;
        long origin = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float originY = Float.intBitsToFloat((int) (origin & 4294967295L));
        ((TaggedHolder) drawBehind.getDrawContext().store).moveTo(originX, originY);
        try {
            StartupManager drawContext = drawBehind.getDrawContext();
            // The value read before save is written back after restore in the matching finally,
            // and the restores run in reverse order: rotation, then scale, then translation.
            long sessionTimeout = drawContext.getSessionTimeout();
            drawContext.getSessionCallback().save();
            try {
                ((TaggedHolder) drawContext.store).applyTransform(scale, scale, 0L);
                // The pivot x=69, y=102 is the middle of the 138 by 204 design, so the tilt turns
                // the card in place.
                long pivot = ((long) Float.floatToRawIntBits(69.0f) << 32) | (Float.floatToRawIntBits(102.0f) & 4294967295L);
                StartupManager drawContext2 = drawBehind.getDrawContext();
                long sessionTimeout2 = drawContext2.getSessionTimeout();
                drawContext2.getSessionCallback().save();
                try {
                    ((TaggedHolder) drawContext2.store).applyRotate(-5.0f, pivot);
                    long packedValue = Preconditions.toColor(4294571497L);
                    LinearGradientBrush panelGradient = new LinearGradientBrush(Lists.listOf(new Color3[]{new Color3(packedValue), new Color3(Preconditions.toColor(4292531136L))}), null, (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(17.0f) << 32), (Float.floatToRawIntBits(204.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(120.0f) << 32));
                    // Operand order varies, but the left-shifted float is x, so this is x=17, y=0,
                    // and the panel size below is 104 wide by 204 tall.
                    long panelTopLeft = (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(17.0f) << 32);
                    long panelSize = (Float.floatToRawIntBits(204.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(104.0f) << 32);
                    long cornerBits = Float.floatToRawIntBits(15.0f);
                    PaintScope.drawPathOffset(drawBehind, panelGradient, panelTopLeft, panelSize, (Float.floatToRawIntBits(15.0f) & 4294967295L) | (cornerBits << 32), null, 240);
                    PaintScope.drawRectDefault(drawBehind, Preconditions.toColor(4290689193L), (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(17.0f) << 32), (Float.floatToRawIntBits(204.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(104.0f) << 32), (Float.floatToRawIntBits(15.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(15.0f) << 32), new StrokeStyle(1.2f, 0.0f, 0, 0, null, 30), 224);
                    // Rings are centred at x=69, y=53 with radius values 45, 43, 41 and 38, drawn
                    // largest first so each smaller one paints over the previous one.
                    PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4293650395L), 45.0f, (Float.floatToRawIntBits(53.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(69.0f) << 32), null, 120);
                    PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4286940548L), 43.0f, (Float.floatToRawIntBits(53.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(69.0f) << 32), null, 120);
                    PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4279374870L), 41.0f, (Float.floatToRawIntBits(53.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(69.0f) << 32), null, 120);
                    PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4280493866L), 38.0f, (Float.floatToRawIntBits(53.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(69.0f) << 32), new StrokeStyle(0.8f, 0.0f, 0, 0, null, 30), 104);
                    // Four ring groups sit at (52, 37), (86, 37), (52, 70) and (86, 70), each with
                    // radius 10, a radius-7 stroke and a radius-2 mark offset by (-2, -2).
                    for (Offset offset : Lists.listOf(new Offset[]{new Offset((Float.floatToRawIntBits(37.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(52.0f) << 32)), new Offset((Float.floatToRawIntBits(37.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(86.0f) << 32)), new Offset((Float.floatToRawIntBits(70.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(52.0f) << 32)), new Offset((Float.floatToRawIntBits(70.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(86.0f) << 32))})) {
                        long center = offset.packedValue;
                        PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4278716941L), 10.0f, center, null, 120);
                        PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4280627261L), 7.0f, center, new StrokeStyle(1.0f, 0.0f, 0, 0, null, 30), 104);
                        PaintScope.drawArcDefault(drawBehind, Preconditions.toColor(4281484891L), 2.0f, Offset.plus(center, (Float.floatToRawIntBits(-2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(-2.0f) << 32)), null, 120);
                    }
                    PaintScope.drawRectDefault(drawBehind, Preconditions.toColor(4279654582L), (Float.floatToRawIntBits(49.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(63.0f) << 32), (Float.floatToRawIntBits(8.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(12.0f) << 32), (Float.floatToRawIntBits(0.5f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.5f) << 32), null, 240);
                    // Text goes through the platform Canvas with textPaint for all styling, and
                    // its position 69, 54 is given in design units like the other calls here.
                    Canvas canvas = DrawHelper.nativeCanvas(drawBehind.getDrawContext().getSessionCallback());
                    canvas.drawText(StringDecoders.decode(new byte[]{-17, -52, -5, -58, 78}, new byte[]{}), 69.0f, 54.0f, this.textPaint);
                    // Horizontal lines: one at y=175 from x=52 to 86, then one at y=180 from x=60
                    // to 78.
                    PaintScope.drawLineDefault(drawBehind, Preconditions.toColor(4290623399L), (Float.floatToRawIntBits(175.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(52.0f) << 32), (Float.floatToRawIntBits(175.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(86.0f) << 32), 1.2f, null, 496);
                    PaintScope.drawLineDefault(drawBehind, Preconditions.toColor(4290623399L), (Float.floatToRawIntBits(180.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(60.0f) << 32), (Float.floatToRawIntBits(180.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(78.0f) << 32), 1.2f, null, 496);
                } finally {
                    drawContext2.getSessionCallback().restore();
                    drawContext2.setSessionTimeout(sessionTimeout2);
                }
            } finally {
                drawContext.getSessionCallback().restore();
                drawContext.setSessionTimeout(sessionTimeout);
            }
        } finally {
            ((TaggedHolder) drawBehind.getDrawContext().store).moveTo(-originX, -originY);
        }
        // Animated badge: drops from below, tilts, then lifts back with the progress value.
        double d = (float) Math.toRadians(-5.0d);
        // The ring centre (69, 53) sits 49 units above the pivot, and rotating by -5 degrees (sin
        // ≈ -0.087, cos ≈ 0.996) moves it to about x=64.73, y=53.19.
        float anchorX = (float) Math.sin(d) * 49.0f + 69.0f;
        float anchorY = 102.0f - (float) Math.cos(d) * 49.0f;
        // Converts the anchor to full-area coordinates by hand as origin + scale*anchor, because
        // the transforms above are already undone.
        long anchor = Offset.plus(origin, Offset.times(scale, ((long) Float.floatToRawIntBits(anchorX) << 32) | (Float.floatToRawIntBits(anchorY) & 4294967295L)));
        float badgeSize = scale * 86.0f;
        float height = Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L));
        // The rest position is the area height plus 16 dp plus 0.75*badgeSize, beyond the lower
        // edge since y grows downward; at scale 2 the badge side is 172.
        float restY = 0.75f * badgeSize + (drawBehind.dpToPx(16) + height);
        FloatEasing easing = MotionDefaults.STANDARD;
        float f = this.progress;
        // Windows: the drop runs over 0 to 0.22 and the tilt over 0.4 to 0.56, both eased, while
        // the return over 0.58 to 0.9 is linear and squared below.
        float dropFraction = easing.transform(UiHelpers2.segmentProgress(f, 0.0f, 0.22f));
        float liftFraction = UiHelpers2.segmentProgress(f, 0.58f, 0.9f);
        float anchorPosX = Float.intBitsToFloat((int) (anchor >> 32));
        int anchorYBits = (int) (anchor & 4294967295L);
        // With dropFraction 0 the badge sits at restY, and with 1 it reaches the anchor's y.
        float droppedY = (Float.intBitsToFloat(anchorYBits) - restY) * dropFraction + restY;
        // Adds (restY - anchorY) times liftFraction squared, so with both fractions at 1 the badge
        // is back at restY, and liftFraction 0.5 covers a quarter of that distance.
        float badgeY = (restY - Float.intBitsToFloat(anchorYBits)) * liftFraction * liftFraction + droppedY;
        long badgeCenter = ((long) Float.floatToRawIntBits(anchorPosX) << 32) | (Float.floatToRawIntBits(badgeY) & 4294967295L);
        float rotation = easing.transform(UiHelpers2.segmentProgress(f, 0.4f, 0.56f)) * 20.0f;
        float halfSize = badgeSize / 2.0f;
        // Half the side is subtracted on both axes, which keeps the square centred on the animated
        // point that the rotation also pivots on.
        long badgeTopLeft = Offset.minus(badgeCenter, ((long) Float.floatToRawIntBits(halfSize) << 32) | (Float.floatToRawIntBits(halfSize) & 4294967295L));
        StartupManager drawContext3 = drawBehind.getDrawContext();
        long sessionTimeout3 = drawContext3.getSessionTimeout();
        drawContext3.getSessionCallback().save();
        try {
            ((TaggedHolder) drawContext3.store).applyRotate(rotation, badgeCenter);
            long shadowColor = Color3.copyWithAlpha(0.18f, Preconditions.toColor(4278190080L));
            // The shadow is offset by x=2, y=3 design units times scale and drawn before the
            // badge, so only the offset edge shows.
            long shadowTopLeft = Offset.plus(badgeTopLeft, Offset.times(scale, (Float.floatToRawIntBits(3.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(2.0f) << 32)));
            long sizeBits = Float.floatToRawIntBits(badgeSize);
            long badgeExtent = (sizeBits << 32) | (Float.floatToRawIntBits(badgeSize) & 4294967295L);
            float cornerRadius = 10.0f * scale;
            long radiusBits = Float.floatToRawIntBits(cornerRadius);
            PaintScope.drawRectDefault(drawBehind, shadowColor, shadowTopLeft, badgeExtent, (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | (radiusBits << 32), null, 240);
            Color3[] brandGlowColors = {new Color3(Color3.BASE_COLOR), new Color3(Preconditions.toColor(4293849072L))};
            long badgeBottomRight = Offset.plus(badgeTopLeft, (Float.floatToRawIntBits(badgeSize) & 4294967295L) | ((long) Float.floatToRawIntBits(badgeSize) << 32));
            // The gradient endpoints come from the moving badgeTopLeft, so the diagonal travels
            // with the badge.
            LinearGradientBrush glowGradient = new LinearGradientBrush(Lists.listOf(brandGlowColors), null, badgeTopLeft, badgeBottomRight);
            long glowExtent = ((long) Float.floatToRawIntBits(badgeSize) << 32) | (Float.floatToRawIntBits(badgeSize) & 4294967295L);
            long radiusBits2 = Float.floatToRawIntBits(cornerRadius);
            PaintScope.drawPathOffset(drawBehind, glowGradient, badgeTopLeft, glowExtent, (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | (radiusBits2 << 32), null, 240);
        } finally {
            StringFormatter.restoreCanvas(drawContext3, sessionTimeout3);
        }
        return Unit.INSTANCE;
    }
}
