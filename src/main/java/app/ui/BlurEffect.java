/*
 * Describes a blur by its two radii and an edge mode, builds the platform RenderEffect from them
 * when asked, and gives value equality so equal blurs compare and hash alike.
 */
package app.ui;

import android.graphics.RenderEffect;

public final class BlurEffect extends LazyRenderEffect {
    public final float radiusX;
    public final float radiusY;
    public final int edgeMode;

    public BlurEffect(float f, float f2, int i) {
        super(0);
        this.radiusX = f;
        this.radiusY = f2;
        this.edgeMode = i;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float f = this.radiusX;
        float f2 = this.radiusY;
        // With both radii zero no blur would show, so an empty effect is returned; a single zero
        // radius still takes the blur path.
        if (f == 0.0f && f2 == 0.0f) {
            return RenderEffectFactory.createEmpty();
        }
        return RenderEffect.createBlurEffect(f, f2, UiHelpers.toTileMode(this.edgeMode));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect)) {
            return false;
        }
        BlurEffect other = (BlurEffect) obj;
        return this.radiusX == other.radiusX && this.radiusY == other.radiusY && this.edgeMode == other.edgeMode;
    }

    @Override
    public final int hashCode() {
        // Folds radiusX, then radiusY, then edgeMode, the same three fields equals compares, so
        // equal blurs get equal hashes.
        int hash = StringFormatter.hashFloat(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
        return Integer.hashCode(this.edgeMode) + hash;
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=" + ComposeUpdater.edgeTreatmentName(this.edgeMode) + ')';
    }
}
