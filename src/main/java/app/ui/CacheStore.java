package app.ui;

/**
 * The cache of fonts that load asynchronously (Compose's AsyncTypefaceCache; FontCache keeps its entries
 * in its BoundsHolder2), and, as {@link #instance},
 * the exception handler the font loading scope drops failed loads into (a failed load only leaves the
 * fallback font in place).
 */
public final class CacheStore {
    /** The font-loading scope's exception handler: keyed as one, it swallows what a load throws. */
    public static final NodeImpl instance = new NodeImpl(ChatHelper.INSTANCE_6);

}
