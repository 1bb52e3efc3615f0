/*
 * Wraps an EffectManager and a timeout as a callable that takes no arguments. Each invoke reports
 * that manager's generation state, checked fresh from the stored fields, and type picks which
 * check runs.
 */
package app.ui;

public final class Loader extends FunctionReference implements ValueProvider {
    public final int type;
    public final EffectManager source;
    public final long timeoutMs;

    public Loader(EffectManager effectManager, long timeoutMs, int type) {
        super(0, CompositeKeyHash.class, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
        this.type = type;
        this.source = effectManager;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke() {
        // Only type 0 calls isGenerationCurrent. Type 1 and every other value, negatives included,
        // fall through to isActiveGeneration.
        switch (this.type) {
            case 0:
                return EffectManager.isGenerationCurrent(this.source, this.timeoutMs);
            case 1:
                return EffectManager.isActiveGeneration(this.source, this.timeoutMs);
            default:
                return EffectManager.isActiveGeneration(this.source, this.timeoutMs);
        }
    }
}
