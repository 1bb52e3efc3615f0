package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import java.util.List;

public final class BitmapShaderPainter implements Function1 {
        public final boolean $drawOverlay;
        public final LinearGradientBrush $overlayBounds;
        public final float $overlayCornerRadiusPx;
        public final ComposeSupport $overlayOutline;
    public final long $boardSize;
        public final LinearGradientBrush $boardPath;
        public final StateValue2 $flowProgress;
        public final AnimationSpec $revealState;
        public final MutableValue $wallpaperTransform;
        public final BlurredBitmap $wallpaperBrush;
        public final float[] $wallpaperUniforms;
        public final float $baseAlpha;
        public final boolean $isDarkWallpaper;
        public final Paint $brushPaint;
        public final AppLabel $tintState;
        public final MutableValue $ripplePosition;

    public BitmapShaderPainter(long boardSize, LinearGradientBrush boardPath, StateValue2 flowProgress, boolean drawOverlay, ComposeSupport overlayOutline, LinearGradientBrush overlayBounds, float overlayCornerRadiusPx, MutableValue wallpaperTransform, BlurredBitmap wallpaperBrush, float[] wallpaperUniforms, float baseAlpha, boolean isDarkWallpaper, Paint brushPaint, AppLabel tintState, AnimationSpec revealState, MutableValue ripplePosition) {
        this.$boardSize = boardSize;
        this.$boardPath = boardPath;
        this.$flowProgress = flowProgress;
        this.$drawOverlay = drawOverlay;
        this.$overlayOutline = overlayOutline;
        this.$overlayBounds = overlayBounds;
        this.$overlayCornerRadiusPx = overlayCornerRadiusPx;
        this.$wallpaperTransform = wallpaperTransform;
        this.$wallpaperBrush = wallpaperBrush;
        this.$wallpaperUniforms = wallpaperUniforms;
        this.$baseAlpha = baseAlpha;
        this.$isDarkWallpaper = isDarkWallpaper;
        this.$brushPaint = brushPaint;
        this.$tintState = tintState;
        this.$revealState = revealState;
        this.$ripplePosition = ripplePosition;
    }

    @Override
    public final Object invoke(Object obj) {
        Animator drawScope = (Animator) obj;
        Preconditions.checkNotNull(drawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        LensPlacement transform = (LensPlacement) this.$wallpaperTransform.getValue();
        AnimationSpec revealState = this.$revealState;
        if (transform != null) {
            Counter counter = drawScope.counter;
            Canvas canvas = DrawHelper.toCanvas(counter.owner.getCanvas());
            // the size is packed as two float bit patterns: width high, height low
            float origin = Float.intBitsToFloat((int) (counter.getSize() >> 32));
            float boardTop = Float.intBitsToFloat((int) (counter.getSize() & 4294967295L));
            float baseAlpha = revealState.getFlags() > 0 ? 0.0f : this.$baseAlpha;
            boolean revealed = revealState.getFlags() > 0;
            AppLabel tintState = this.$tintState;
            boolean tinted = tintState != null && ((Boolean) tintState.first).booleanValue();
            BlurredBitmap wallpaperBrush = this.$wallpaperBrush;
            wallpaperBrush.getClass();
            Preconditions.checkNotNull(canvas, StringDecoders.decode(new byte[]{}, new byte[]{}));
            StringDecoders.decode(new byte[]{}, new byte[]{});
            float[] wallpaperUniforms = this.$wallpaperUniforms;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            String str = StringDecoders.decode(new byte[]{}, new byte[]{});
            Paint tempPaint = this.$brushPaint;
            Preconditions.checkNotNull(tempPaint, str);
            if ((int) (wallpaperBrush.getState().size >> 32) > 0 && (int) (wallpaperBrush.getState().size & 4294967295L) > 0) {
                int sdkInt = Build.VERSION.SDK_INT;
                boolean darkWallpaper = this.$isDarkWallpaper;
                Bitmap bitmap = wallpaperBrush.blurred;
                Bitmap src = wallpaperBrush.source;
                long yAxis = transform.yAxis;
                long xAxis = transform.xAxis;
                long position = transform.origin;
                StartupManager renderEffect;
                if (sdkInt >= 33 && (renderEffect = wallpaperBrush.renderEffect) != null) {
                    WallpaperViewport state = wallpaperBrush.getState();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Preconditions.checkNotNull(src, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    Preconditions.checkNotNull(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Preconditions.checkNotNull(bitmap, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    RuntimeShader material = (RuntimeShader) renderEffect.store;
                    material.setInputShader(StringDecoders.decode(new byte[]{}, new byte[]{}), (BitmapShader) (revealed ? renderEffect.context : renderEffect.factory));
                    Bitmap inputBitmap = revealed ? bitmap : src;
                    long size = state.size;
                    float stateWidth = (int) (size >> 32);
                    float widthScale = stateWidth / inputBitmap.getWidth();
                    float stateHeight = (int) (size & 4294967295L);
                    // cover-fit scale of the bitmap into the viewport
                    float scale = Math.max(widthScale, stateHeight / inputBitmap.getHeight());
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), origin, boardTop);
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), wallpaperUniforms);
                    String offsetUniform = StringDecoders.decode(new byte[]{}, new byte[]{});
                    float positionX = Float.intBitsToFloat((int) (position >> 32));
                    long stateOrigin = state.origin;
                    material.setFloatUniform(offsetUniform,
                            positionX - Float.intBitsToFloat((int) (stateOrigin >> 32)) - (stateWidth - inputBitmap.getWidth() * scale) * 0.5f,
                            Float.intBitsToFloat((int) (position & 4294967295L))
                            - Float.intBitsToFloat((int) (stateOrigin & 4294967295L)) - (stateHeight - inputBitmap.getHeight() * scale) * 0.5f);
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.intBitsToFloat((int) (xAxis >> 32)),
                            Float.intBitsToFloat((int) (xAxis & 4294967295L)));
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.intBitsToFloat((int) (yAxis >> 32)),
                            Float.intBitsToFloat((int) (yAxis & 4294967295L)));
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), scale);
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), baseAlpha);
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), tinted ? 1.0f : 0.0f);
                    material.setFloatUniform(StringDecoders.decode(new byte[]{}, new byte[]{}), darkWallpaper ? 0.0f : 1.0f, darkWallpaper ? 0.52f : 0.42f);
                    tempPaint.setShader(material);
                    canvas.drawRect(0.0f, 0.0f, origin, boardTop, tempPaint);
                } else {
                    Bitmap inputBitmap = revealed ? bitmap : src;
                    Shader luminanceShader = (BitmapShader) ((List) wallpaperBrush.shaders).get(revealed ? 1 : 0);
                    float scale2 = Math.max((float) (int) (wallpaperBrush.getState().size >> 32) / inputBitmap.getWidth(),
                            (float) (int) (wallpaperBrush.getState().size & 4294967295L) / inputBitmap.getHeight());
                    Matrix matrix3 = wallpaperBrush.shaderMatrix;
                    matrix3.setValues(new float[]{Float.intBitsToFloat((int) (xAxis >> 32)) / scale2,
                            Float.intBitsToFloat((int) (yAxis >> 32)) / scale2,
                            (Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (wallpaperBrush.getState().origin >> 32))
                            - ((int) (wallpaperBrush.getState().size >> 32) - inputBitmap.getWidth() * scale2) * 0.5f) / scale2,
                            Float.intBitsToFloat((int) (xAxis & 4294967295L)) / scale2,
                            Float.intBitsToFloat((int) (yAxis & 4294967295L)) / scale2,
                            (Float.intBitsToFloat((int) (position & 4294967295L))
                            - Float.intBitsToFloat((int) (wallpaperBrush.getState().origin & 4294967295L))
                            - ((int) (wallpaperBrush.getState().size & 4294967295L) - inputBitmap.getHeight() * scale2) * 0.5f) / scale2, 0.0f, 0.0f, 1.0f});
                    Matrix localMatrix = wallpaperBrush.localMatrix;
                    if (matrix3.invert(localMatrix)) {
                        luminanceShader.setLocalMatrix(localMatrix);
                        tempPaint.setColor(Color.WHITE);
                        tempPaint.setShader(luminanceShader);
                        float brushWidth = origin;
                        canvas.drawRect(0.0f, 0.0f, brushWidth, boardTop, tempPaint);
                        tempPaint.setShader(null);
                        tempPaint.setColor(darkWallpaper ? Color.argb(133, 0, 0, 0) : Color.argb(107, 255, 255, 255));
                        canvas.drawRect(0.0f, 0.0f, brushWidth, boardTop, tempPaint);
                    }
                }
            }
        }
        PaintScope.drawCircleDefault(drawScope, this.$boardSize, 0L, 0L, 0.0f, 126);
        PaintScope.drawPathDefault(drawScope, this.$boardPath, 0L, 0L, 0.0f, null, 0, 126);
        float patternAlpha = ((Number) this.$flowProgress.getValue()).floatValue();
        if (patternAlpha > 0.001f) {
            StateValue2 ripplePosition = this.$ripplePosition;
            // skip when the ripple position is unspecified
            if ((((Offset) ripplePosition.getValue()).packedValue & 0x7fffffff7fffffffL) != PackedVector2.UNSPECIFIED) {
                Color3[] colors = new Color3[3];
                long baseColor = Color3.BASE;
                long innerColor = Color3.withAlpha(0.2f * patternAlpha, baseColor);
                colors[0] = new Color3(innerColor);
                long middleColor = Color3.withAlpha(patternAlpha * 0.035f, baseColor);
                colors[1] = new Color3(middleColor);
                long outerColor = Color3.ACCENT;
                colors[2] = new Color3(outerColor);
                List gradientColors = ListHelpers.listOf(colors);
                long center = ((Offset) ripplePosition.getValue()).packedValue;
                long size = drawScope.counter.getSize();
                float hydratedWidth = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (size & 0x7fffffffL)));
                PaintScope.drawPathDefault(drawScope, DefaultValues.create(gradientColors, center, hydratedWidth < 1.0f ? 1.0f : hydratedWidth), 0L, 0L, 0.0f, null, 0, 126);
            }
        }
        drawScope.drawContent();
        if (this.$drawOverlay && revealState.getFlags() == 0) {
            OverlayStyle style = new OverlayStyle(this.$overlayCornerRadiusPx, 0.0f, 0, 0, null, 30);
            LinearGradientBrush overlayBounds = this.$overlayBounds;
            AudioAttributesFactory.drawBorder(drawScope, this.$overlayOutline, overlayBounds, 0.0f, style, 52);
        }
        return Unit.INSTANCE;
    }
}
