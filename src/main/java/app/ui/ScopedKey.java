/*
 * Spec that wraps another spec and resolves to a LoopingTransformer over the resolved source,
 * carrying a packed offset.
 */
package app.ui;

public final class ScopedKey implements TransformerSpec {
    public final BaseSpec source;
    public final long packedOffset;

    public ScopedKey(BaseSpec baseSpec, long j) {
        this.source = baseSpec;
        this.packedOffset = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ScopedKey) {
            ScopedKey scopedKey = (ScopedKey) obj;
            if (scopedKey.source.equals(this.source) && scopedKey.packedOffset == this.packedOffset) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash mixes in AnimationMode.Restart's hash, which is the same for every instance, so
        // only the source and the offset vary it, matching equals.
        return Long.hashCode(this.packedOffset) + ((AnimationMode.Restart.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final ShapeTransformer resolve(LambdaPair lambdaPair) {
        return new LoopingTransformer(this.source.resolve(lambdaPair), this.packedOffset);
    }
}
