/*
 * Extends Android's TextPaint with caching setters that turn text-style values (colour, brush,
 * decoration, shadow, draw style, blend mode) into paint state, doing nothing when the incoming
 * value equals the cached one. A solid colour and a shader brush exclude each other: applying a
 * colour clears the brush, its size and its shader, and applying a shader brush clears the cached
 * colour. Blend mode, stroke settings and the shader go through a PaintWrapper that is created
 * lazily around this paint.
 */
package app.ui;

import a.ShaderBrush;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public LayoutNodeBase drawStyle;
    /**
     * Last colour applied, or null when none is cached, so that the next updateColor always
     * applies.
     */
    public Color3 color;
    public ShaderHolder brush;
    public StateValue2 shaderState;
    public PackedVector2 shaderSize;
    public TextDecorations textDecoration;
    public TextShadow shadow;
    public PaintWrapper paintDelegate;
    public int blendMode;

    public final void updateColor(long newColor) {
        Color3 color3 = this.color;
        // Applies only when the colour differs from the cached one and is not UNSPECIFIED, so an
        // unspecified colour keeps the paint's previous colour.
        if ((color3 == null ? true : !Color3.isSameColor(color3.value, newColor)) && newColor != Color3.UNSPECIFIED) {
            this.color = new Color3(newColor);
            setColor(CoreUtils.toArgb(newColor));
            // Clearing the shader state makes the solid colour show instead of a leftover brush
            // shader.
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setBlendMode(int i) {
        // Cached so that the same mode is not sent to the delegate again.
        if (i == this.blendMode) {
            return;
        }
        getPaintDelegate().setBlendMode(i);
        this.blendMode = i;
    }

    public final void setTextDecoration(TextDecorations textDecorations) {
        if (textDecorations != null && !CoreUtils.areEqual(this.textDecoration, textDecorations)) {
            this.textDecoration = textDecorations;
            int i = textDecorations.mask;
            // Bit 1 of the mask selects underline and bit 2 selects strike-through, so a mask of 3
            // turns both on.
            setUnderlineText((i | 1) == i);
            TextDecorations textDecorations2 = this.textDecoration;
            int i2 = textDecorations2.mask;
            setStrikeThruText((i2 | 2) == i2);
        }
    }

    public final void setBrush(ShaderHolder shaderHolder, long size, float alpha) {
        // Any ShaderHolder that is not a SolidBrush or a ShaderBrush leaves the paint unchanged.
        if (shaderHolder == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        } else if (shaderHolder instanceof SolidBrush) {
            // A solid brush becomes a plain colour with its alpha scaled by alpha, and it goes
            // through updateColor's change check.
            updateColor(WaveFactory.multiplyAlpha(alpha, ((SolidBrush) shaderHolder).color));
        } else if (shaderHolder instanceof ShaderBrush) {
            if (!CoreUtils.areEqual(this.brush, shaderHolder) || this.shaderSize == null || !PackedVector2.sameSize(this.shaderSize.value, size)) {
                // The shader is only rebuilt for a specified size.
                if (size != SizeValue.UNSPECIFIED) {
                    this.brush = shaderHolder;
                    this.shaderSize = new PackedVector2(size);
                    this.shaderState = StateFactory.createState(new ShaderFactory(0, size, shaderHolder));
                }
            }
            PaintWrapper paintDelegate2 = getPaintDelegate();
            StateValue2 lazyState = this.shaderState;
            // If no shader has ever been built, for example because the first call had an
            // unspecified size, the shader is set to null.
            paintDelegate2.setShader(lazyState != null ? (Shader) lazyState.getValue() : null);
            // Dropping the cached colour makes a later updateColor apply even when it equals the
            // old colour.
            this.color = null;
            ScopeProvider.applyAlphaTo(this, alpha);
        }
    }

    public final PaintWrapper getPaintDelegate() {
        PaintWrapper paintWrapper = this.paintDelegate;
        if (paintWrapper != null) {
            return paintWrapper;
        }
        PaintWrapper paintWrapper2 = new PaintWrapper(this);
        this.paintDelegate = paintWrapper2;
        return paintWrapper2;
    }

    public final void setShadow(TextShadow shadow2) {
        if (shadow2 != null && !CoreUtils.areEqual(this.shadow, shadow2)) {
            this.shadow = shadow2;
            if (shadow2.equals(TextShadow.DEFAULT)) {
                clearShadowLayer();
                return;
            }
            TextShadow shadow3 = this.shadow;
            float f = shadow3.blurRadius;
            // Android's setShadowLayer removes the shadow when the radius is zero, so a zero blur
            // becomes the smallest positive float and the shadow stays.
            if (f == 0.0f) {
                f = Float.MIN_VALUE;
            }
            // The offset packs x in the high and y in the low 32 bits.
            setShadowLayer(f, Float.intBitsToFloat((int) (shadow3.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), CoreUtils.toArgb(this.shadow.color));
        }
    }

    public final void setDrawStyle(LayoutNodeBase layoutNodeBase) {
        if (layoutNodeBase != null && !CoreUtils.areEqual(this.drawStyle, layoutNodeBase)) {
            this.drawStyle = layoutNodeBase;
            // The empty composition selects fill, and a StrokeStyle selects the stroke settings;
            // any other type is only cached.
            if (layoutNodeBase.equals(EmptyComposition.INSTANCE)) {
                setStyle(Paint.Style.FILL);
            } else if (layoutNodeBase instanceof StrokeStyle) {
                getPaintDelegate().setStyle(1);
                PaintWrapper paintDelegate2 = getPaintDelegate();
                StrokeStyle strokeStyle = (StrokeStyle) layoutNodeBase;
                paintDelegate2.setStrokeWidth(strokeStyle.strokeWidth);
                ((Paint) getPaintDelegate().paint).setStrokeMiter(strokeStyle.miter);
                getPaintDelegate().setStrokeJoin(strokeStyle.join);
                getPaintDelegate().setStrokeCap(strokeStyle.cap);
                getPaintDelegate().setPathEffect(strokeStyle.pathEffect);
            }
        }
    }

    public ComposeTextPaint(int flags) {
        super(flags);
    }
}
