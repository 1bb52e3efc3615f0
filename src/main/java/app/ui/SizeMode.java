package app.ui;

/** Whether an intrinsic size modifier takes the content's minimum or maximum intrinsic size. */
public enum SizeMode {
    Min,
    Max;

    public static final SizeMode DEFAULT = Min;
}
