package app.ui;

public abstract class StylePairs {
    public static final LambdaPair primaryPair = new LambdaPair(ShapeKind.PRIMARY_FIRST, ShapeKind.PRIMARY_SECOND);
    public static final LambdaPair secondaryPair = new LambdaPair(ValueConverter.KIND_2, ValueConverter.KIND_3);
    public static final LambdaPair tertiaryPair = new LambdaPair(ShapeKind.TERTIARY_FIRST, ShapeKind.TERTIARY_SECOND);
    public static final LambdaPair quaternaryPair = new LambdaPair(ShapeKind.QUATERNARY_FIRST, ShapeKind.QUATERNARY_SECOND);
    public static final LambdaPair quinaryPair = new LambdaPair(ValueConverter.KIND_8, ValueConverter.KIND_9);
    public static final LambdaPair senaryPair = new LambdaPair(ValueConverter.KIND_4, ValueConverter.KIND_5);
    public static final LambdaPair septenaryPair = new LambdaPair(ShapeKind.SEPTENARY_FIRST, ShapeKind.SEPTENARY_SECOND);
    public static final LambdaPair octonaryPair = new LambdaPair(ValueConverter.KIND_0, ValueConverter.KIND_1);
    public static final LambdaPair nonaryPair = new LambdaPair(ValueConverter.KIND_6, ValueConverter.KIND_7);
}
