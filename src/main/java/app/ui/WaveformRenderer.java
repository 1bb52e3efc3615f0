package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;

// 압축 파형 미리보기 렌더러.
public final class WaveformRenderer implements Function1 {
    public final CompressorSettings style;
    public final long accentColor;
    public final ItemRenderer handleStart;
    public final ItemRenderer handleEnd;
    public final ItemRenderer handleMid;
    public final ItemRenderer handleTail;
    public final long textColor;
    public final StateValue2 valueState;
    public final StateValue2 rangeState;
    public final StateValue2 lowState;
    public final StateValue2 highState;

    public WaveformRenderer(CompressorSettings compressorSettings, long accentColor, ItemRenderer itemRenderer, ItemRenderer itemRenderer2, ItemRenderer itemRenderer3, ItemRenderer itemRenderer4, long textColor, StateValue2 state, StateValue2 state2, StateValue2 state3, StateValue2 state4) {
        this.style = compressorSettings;
        this.accentColor = accentColor;
        this.handleStart = itemRenderer;
        this.handleEnd = itemRenderer2;
        this.handleMid = itemRenderer3;
        this.handleTail = itemRenderer4;
        this.textColor = textColor;
        this.valueState = state;
        this.rangeState = state2;
        this.lowState = state3;
        this.highState = state4;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope canvasDraw = (PaintScope) obj;
        Preconditions.checkNotNullParameter(canvasDraw, StringDecoders.decode(new byte[]{}, new byte[]{}));
        float width = Float.intBitsToFloat((int) (canvasDraw.getCenter() >> 32));
        float height = Float.intBitsToFloat((int) (canvasDraw.getCenter() & 4294967295L));
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            float horizontalInset = 20;
            float left = canvasDraw.dpToPx(horizontalInset);
            float right = canvasDraw.dpToPx(horizontalInset);
            float verticalInset = 16;
            float top = canvasDraw.dpToPx(verticalInset);
            float bottom = canvasDraw.dpToPx(verticalInset);
            float plotWidth = width - left - right;
            float plotHeight = height - top - bottom;
            float baseY = plotHeight * 0.12f + top;
            Paint paint = new Paint();
            String gridColor = StringDecoders.decode(new byte[]{}, new byte[]{});
            paint.setColor(gridColor.isEmpty() ? Preconditions.toArgb(this.textColor) : Color.parseColor(gridColor));
            float gridStroke = 0.9f;
            paint.setStrokeWidth(canvasDraw.dpToPx(gridStroke));
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
            paint.setAntiAlias(true);
            Iterator it = Lists.listOf(Float.valueOf(0.12f), Float.valueOf(0.45f), Float.valueOf(0.75f), Float.valueOf(0.98f)).iterator();
            while (it.hasNext()) {
                float gridY = ((Number) it.next()).floatValue() * plotHeight + top;
                DrawHelper.asCanvas(canvasDraw.getDrawContext().getCanvas()).drawLine(left, gridY, width - right, gridY, paint);
            }
            Paint paint2 = new Paint();
            paint2.setColor(Preconditions.toArgb(this.textColor));
            paint2.setTextSize(canvasDraw.spToDpScaled(ComposeHelpers.doubleToLongBits(8.5d)));
            Typeface typeface = Typeface.DEFAULT;
            paint2.setTypeface(Typeface.create(typeface, 0));
            paint2.setAntiAlias(true);
            Paint paint3 = new Paint();
            paint3.setColor(Preconditions.toArgb(this.accentColor));
            paint3.setTextSize(canvasDraw.spToDpScaled(ComposeHelpers.doubleToLongBits(9.5d)));
            paint3.setTypeface(Typeface.create(typeface, 1));
            paint3.setTextAlign(Paint.Align.CENTER);
            paint3.setAntiAlias(true);
            Canvas canvas = DrawHelper.asCanvas(canvasDraw.getDrawContext().getCanvas());
            canvas.drawText(StringDecoders.decode(new byte[]{}, new byte[]{}), canvasDraw.dpToPx(4), canvasDraw.dpToPx(3) + baseY, paint2);
            if (!this.style.enabled) {
                Path2 path = PathUtils.createPathHolder();
                path.moveTo(left, baseY);
                path.lineTo(width - right, baseY);
                long dimmedAccent = Color3.copy(0.35f, this.accentColor);
                float dashStroke = canvasDraw.dpToPx(1.8f);
                float[] dashIntervals = {6.0f, 6.0f};
                DashPathHolder dashPathHolder = new DashPathHolder(new DashPathEffect(dashIntervals, 0.0f));
                canvasDraw.drawShape(path, dimmedAccent, new StrokeStyle(dashStroke, 0.0f, 1, 0, dashPathHolder, 10));
                Paint paint4 = new Paint();
                paint4.setColor(Preconditions.toArgb(this.textColor));
                paint4.setTextSize(canvasDraw.spToDpScaled(ComposeHelpers.intToLongBits(12)));
                paint4.setTypeface(Typeface.create(typeface, 1));
                paint4.setTextAlign(Paint.Align.CENTER);
                paint4.setAntiAlias(true);
                DrawHelper.asCanvas(canvasDraw.getDrawContext().getCanvas()).drawText(StringDecoders.decode(new byte[]{}, new byte[]{}), width / 2.0f, canvasDraw.dpToPx(3) + (height / 2.0f), paint4);
            } else {
                float offset = 0.0f;
                if (((Number) this.valueState.getValue()).floatValue() > 1.01f) {
                    float range = -((Number) this.rangeState.getValue()).floatValue();
                    offset = (1.0f - (1.0f / ((Number) this.valueState.getValue()).floatValue())) * range;
                }
                // 곡선의 바닥 높이는 상태 값에서 얻은 오프셋을 0.12~0.88 구간으로 제한해 정한다.
                float floorY = 0.8f * plotHeight * MathUtils.coerceInFloat(offset / 42.0f, 0.12f, 0.88f) + baseY;
                float kneeStart = plotWidth * 0.12f + left;
                float attackWidth = (MathUtils.coerceInFloat((((Number) this.lowState.getValue()).floatValue() - 0.1f) / 49.9f, 0.0f, 1.0f) * 0.22f + 0.06f) * plotWidth;
                float attackEnd = kneeStart + attackWidth;
                float holdEnd = 0.18f * plotWidth + attackEnd;
                float releaseWidth = (MathUtils.coerceInFloat((((Number) this.highState.getValue()).floatValue() - 1.0f) / 499.0f, 0.0f, 1.0f) * 0.32f + 0.1f) * plotWidth;
                float plotRight = width - right;
                float releaseEnd = Math.min(plotRight, releaseWidth + holdEnd);
                Path2 path2 = PathUtils.createPathHolder();
                path2.moveTo(left, baseY);
                path2.lineTo(kneeStart, baseY);
                path2.cubicTo(attackWidth * 0.35f + kneeStart, baseY, 0.65f * attackWidth + kneeStart, floorY, attackEnd, floorY);
                path2.lineTo(holdEnd, floorY);
                float releaseSpan = releaseEnd - holdEnd;
                path2.cubicTo(releaseSpan * 0.35f + holdEnd, floorY, 0.7f * releaseSpan + holdEnd, baseY, releaseEnd, baseY);
                path2.lineTo(plotRight, baseY);
                Path2 path3 = PathUtils.createPathHolder();
                PathOps.copyInto(path3, path2);
                path3.lineTo(plotRight, baseY);
                path3.path.close();
                PaintScope.drawPainterDefault(canvasDraw, path3, DefaultValues.createRange(Lists.listOf(new Color3(Color3.copy(0.22f, this.accentColor)), new Color3(Color3.copy(0.03f, this.accentColor))), baseY, floorY, 8), 0.0f, null, 60);
                canvasDraw.drawShape(path2, this.accentColor, new StrokeStyle(canvasDraw.dpToPx(2.6f), 0.0f, 1, 1, null, 18));
                Paint paint5 = new Paint();
                String floorColor = StringDecoders.decode(new byte[]{}, new byte[]{});
                paint5.setColor(floorColor.isEmpty() ? Preconditions.toArgb(this.textColor) : Color.parseColor(floorColor));
                paint5.setStrokeWidth(canvasDraw.dpToPx(gridStroke));
                paint5.setStyle(Paint.Style.STROKE);
                paint5.setPathEffect(new DashPathEffect(new float[]{4.0f, 4.0f}, 0.0f));
                paint5.setAntiAlias(true);
                DrawHelper.asCanvas(canvasDraw.getDrawContext().getCanvas()).drawLine(left, floorY, plotRight, floorY, paint5);
                float startLabelY = baseY - canvasDraw.dpToPx(4) - this.handleStart.paddingY;
                ItemRenderer itemRenderer = this.handleStart;
                itemRenderer.drawItems(canvasDraw, (((long) Float.floatToRawIntBits(attackWidth * 0.5f + kneeStart)) << 32) | (Float.floatToRawIntBits(startLabelY) & 4294967295L), this.accentColor, 3);
                float holdCenter = (attackEnd + holdEnd) / 2.0f;
                float ratioLabelY;
                if (floorY > height - canvasDraw.dpToPx(horizontalInset)) {
                    ratioLabelY = floorY - canvasDraw.dpToPx(6);
                } else {
                    ratioLabelY = canvasDraw.dpToPx(12) + floorY;
                }
                ItemRenderer itemRenderer2 = this.handleEnd;
                float endWidth = itemRenderer2.getScrollOffset();
                ItemRenderer itemRenderer3 = this.handleMid;
                float endX = holdCenter - (itemRenderer3.getScrollOffset() + endWidth) * 0.5f;
                float endY = ratioLabelY - itemRenderer2.paddingY;
                itemRenderer2.drawItems(canvasDraw, (Float.floatToRawIntBits(endY) & 4294967295L) | (((long) Float.floatToRawIntBits(endX)) << 32), this.accentColor, 1);
                float midX = itemRenderer2.getScrollOffset() + endX;
                float midY = ratioLabelY - itemRenderer3.paddingY;
                itemRenderer3.drawItems(canvasDraw, (((long) Float.floatToRawIntBits(midX)) << 32) | (Float.floatToRawIntBits(midY) & 4294967295L), this.accentColor, 1);
                float tailLabelY = baseY - canvasDraw.dpToPx(4) - this.handleTail.paddingY;
                ItemRenderer itemRenderer4 = this.handleTail;
                itemRenderer4.drawItems(canvasDraw, (((long) Float.floatToRawIntBits(releaseSpan * 0.5f + holdEnd)) << 32) | (Float.floatToRawIntBits(tailLabelY) & 4294967295L), this.accentColor, 3);
                Paint paint6 = new Paint();
                paint6.setColor(Preconditions.toArgb(this.textColor));
                paint6.setTextSize(canvasDraw.spToDpScaled(ComposeHelpers.doubleToLongBits(8.5d)));
                paint6.setTextAlign(Paint.Align.RIGHT);
                paint6.setAntiAlias(true);
                DrawHelper.asCanvas(canvasDraw.getDrawContext().getCanvas()).drawText(StringDecoders.decode(new byte[]{}, new byte[]{}), plotRight, height - canvasDraw.dpToPx(2), paint6);
            }
        }
        return Unit.INSTANCE;
    }
}
