package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.os.Build;

public final class ClipOutline {
    public long originPacked;
    public long sizePacked;
    public ComposeSupport clipShape;
    public boolean cacheDirty;
    public boolean clipEmpty;
    public boolean hasClip;
    public boolean canUseClip = true;
    public Path2 pathCache;
    public RoundRect cachedRoundRect;
    public Path2 cachedPath;
    public float cornerRadius;
    public Path2 clipPathSource;
    public final Outline outline;

    public ClipOutline() {
        Outline outline = new Outline();
        outline.setAlpha(1.0f);
        this.outline = outline;
        this.originPacked = 0L;
        this.sizePacked = 0L;
    }

    public final boolean updateClip(ComposeSupport shape, float alpha, boolean hasClip, float elevation, long size) {
        this.outline.setAlpha(alpha);
        boolean equal = Intrinsics.areEqual(this.clipShape, shape);
        boolean needsUpdate = !equal;
        if (!equal) {
            this.clipShape = shape;
            this.cacheDirty = true;
        }
        this.sizePacked = size;
        boolean d = shape != null && (hasClip || elevation > 0.0f);
        if (this.hasClip != d) {
            this.hasClip = d;
            this.cacheDirty = true;
        }
        return needsUpdate;
    }

    public final Outline getOutline() {
        updateCache();
        if (this.hasClip && this.canUseClip) {
            return this.outline;
        }
        return null;
    }

    public final boolean isInClip(long point) {
        if (this.hasClip) {
            ComposeSupport shape = this.clipShape;
            if (shape != null) {
                return SnapshotFactory.containsPoint(shape, Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)));
            }
        }
        return true;
    }

    public final void drawClip(GraphicsLayer scope) {
        updateCache();
        Path2 path = this.clipPathSource;
        if (path != null) {
            scope.drawPath(path);
            return;
        }
        if (this.cornerRadius > 0.0f) {
            Path2 cached = this.cachedPath;
            RoundRect current = this.cachedRoundRect;
            if (cached != null && current != null && MathUtils.isUniform(current) && current.left == Float.intBitsToFloat((int) (this.originPacked >> 32)) && current.top == Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL)) && current.right == Float.intBitsToFloat((int) (this.originPacked >> 32)) + Float.intBitsToFloat((int) (this.sizePacked >> 32)) && current.bottom == Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (this.sizePacked & 0xFFFFFFFFL)) && Float.intBitsToFloat((int) (current.radii >> 32)) == this.cornerRadius) {
                scope.drawPath(cached);
                return;
            }
            long radii = (((long) Float.floatToRawIntBits(this.cornerRadius)) << 32) | (4294967295L & Float.floatToRawIntBits(this.cornerRadius));
            RoundRect roundRect = MathUtils.createRoundRect(Float.intBitsToFloat((int) (this.originPacked >> 32)), Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (this.originPacked >> 32)) + Float.intBitsToFloat((int) (this.sizePacked >> 32)), Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (this.sizePacked & 0xFFFFFFFFL)), radii);
            if (cached == null) {
                cached = PathUtils.createPathHolder();
            } else {
                cached.reset();
            }
            Path2.populate(cached, roundRect);
            this.cachedRoundRect = roundRect;
            this.cachedPath = cached;
            scope.drawPath(cached);
            return;
        }
        float originX = Float.intBitsToFloat((int) (this.originPacked >> 32));
        float originY = Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL));
        float originX2 = Float.intBitsToFloat((int) (this.originPacked >> 32));
        float width = Float.intBitsToFloat((int) (this.sizePacked >> 32));
        float originY2 = Float.intBitsToFloat((int) (this.originPacked & 0xFFFFFFFFL));
        scope.drawRect(originX, originY, originX2 + width, originY2 + Float.intBitsToFloat((int) (this.sizePacked & 0xFFFFFFFFL)), 1);
    }

    public final void setClipPath(Path2 clipPath) {
        int version = Build.VERSION.SDK_INT;
        Outline outline = this.outline;
        if (version > 28 || clipPath.platformPath.isConvex()) {
            if (version >= 30) {
                PathOutlineSetter.INSTANCE.setPath(outline, clipPath);
            } else {
                if (!(clipPath instanceof Path2)) {
                    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                }
                outline.setConvexPath(clipPath.platformPath);
            }
            this.clipEmpty = !outline.canClip();
        } else {
            this.canUseClip = false;
            outline.setEmpty();
            this.clipEmpty = true;
        }
        this.clipPathSource = clipPath;
    }

    public final void updateCache() {
        if (this.cacheDirty) {
            this.originPacked = 0L;
            this.cornerRadius = 0.0f;
            this.clipPathSource = null;
            this.cacheDirty = false;
            this.clipEmpty = false;
            ComposeSupport shape = this.clipShape;
            Outline outline = this.outline;
            if (shape == null || !this.hasClip || !(Float.intBitsToFloat((int) (this.sizePacked >> 32)) > 0.0f) || !(Float.intBitsToFloat((int) (this.sizePacked & 0xFFFFFFFFL)) > 0.0f)) {
                outline.setEmpty();
                return;
            }
            this.canUseClip = true;
            if (shape instanceof KeyWrapper) {
                AudioSessionMetrics key = ((KeyWrapper) shape).value;
                long origin = (((long) Float.floatToRawIntBits(key.left)) << 32) | (4294967295L & Float.floatToRawIntBits(key.top));
                this.originPacked = origin;
                long size = (((long) Float.floatToRawIntBits(key.right - key.left)) << 32) | (4294967295L & Float.floatToRawIntBits(key.bottom - key.top));
                this.sizePacked = size;
                outline.setRect(Math.round(key.left), Math.round(key.top), Math.round(key.right), Math.round(key.bottom));
                return;
            }
            if (shape instanceof BoundsWrapper) {
                RoundRect roundRect = ((BoundsWrapper) shape).bounds;
                float radius = Float.intBitsToFloat((int) (roundRect.radii >> 32));
                long origin = (((long) Float.floatToRawIntBits(roundRect.left)) << 32) | (4294967295L & Float.floatToRawIntBits(roundRect.top));
                this.originPacked = origin;
                long size = (((long) Float.floatToRawIntBits(roundRect.getWidth())) << 32) | (4294967295L & Float.floatToRawIntBits(roundRect.getHeight()));
                this.sizePacked = size;
                if (roundRect.isUniform()) {
                    outline.setRoundRect(Math.round(roundRect.left), Math.round(roundRect.top), Math.round(roundRect.right), Math.round(roundRect.bottom), radius);
                    this.cornerRadius = radius;
                    return;
                } else {
                    Path2 clipPathCache = this.pathCache;
                    if (clipPathCache == null) {
                        clipPathCache = PathUtils.createPathHolder();
                        this.pathCache = clipPathCache;
                    }
                    clipPathCache.reset();
                    Path2.populate(clipPathCache, roundRect);
                    setClipPath(clipPathCache);
                    return;
                }
            }
            if (shape instanceof PageSourceAdapter) {
                setClipPath(((PageSourceAdapter) shape).source);
            }
        }
    }
}
