/*
 * Static table of nine LambdaPair instances, each pairing two kinds taken from ShapeKind or
 * ValueConverter. Named aliases below point at those same instances.
 */
package app.ui;

public abstract class StylePairs {
    /**
     * The aliases below read these fields, so these fields must stay declared above them, because
     * static fields initialize in source order.
     */
    public static final LambdaPair primaryPair = new LambdaPair(ShapeKind.PRIMARY_FIRST, ShapeKind.PRIMARY_SECOND);
    public static final LambdaPair secondaryPair = new LambdaPair(ValueConverter.KIND_2, ValueConverter.KIND_3);
    public static final LambdaPair tertiaryPair = new LambdaPair(ShapeKind.TERTIARY_FIRST, ShapeKind.TERTIARY_SECOND);
    public static final LambdaPair quaternaryPair = new LambdaPair(ShapeKind.QUATERNARY_FIRST, ShapeKind.QUATERNARY_SECOND);
    public static final LambdaPair quinaryPair = new LambdaPair(ValueConverter.KIND_8, ValueConverter.KIND_9);
    public static final LambdaPair senaryPair = new LambdaPair(ValueConverter.KIND_4, ValueConverter.KIND_5);
    public static final LambdaPair septenaryPair = new LambdaPair(ShapeKind.SEPTENARY_FIRST, ShapeKind.SEPTENARY_SECOND);
    public static final LambdaPair octonaryPair = new LambdaPair(ValueConverter.KIND_0, ValueConverter.KIND_1);
    public static final LambdaPair nonaryPair = new LambdaPair(ValueConverter.KIND_6, ValueConverter.KIND_7);
    /** The converters under the names of the animations' visibility thresholds ({@link DefaultSettings}):
     * Int, IntSize, IntOffset, Float, Rect, Size, Offset, Dp, DpOffset. */
    public static final LambdaPair GAIN = secondaryPair;
    /** Float's and Dp's converters (Compose's Float/Dp VectorConverter) as animateFloatAsState/animateDpAsState read them. */
    public static final LambdaPair floatPair = primaryPair;
    /**
     * Aliases share instances: floatPair and THRESHOLD are both primaryPair, and dpPair and ATTACK
     * are both tertiaryPair, so comparing them by reference gives true.
     */
    public static final LambdaPair dpPair = tertiaryPair;
    /**
     * Each of VOLUME, LEVEL, MIX, BALANCE, PAN and RELEASE aliases its own base pair. The
     * quaternary through nonary pairs are each aliased exactly once here.
     */
    public static final LambdaPair VOLUME = octonaryPair;
    public static final LambdaPair LEVEL = septenaryPair;
    public static final LambdaPair THRESHOLD = primaryPair;
    public static final LambdaPair MIX = nonaryPair;
    public static final LambdaPair BALANCE = quinaryPair;
    public static final LambdaPair PAN = quaternaryPair;
    public static final LambdaPair ATTACK = tertiaryPair;
    public static final LambdaPair RELEASE = senaryPair;
}
