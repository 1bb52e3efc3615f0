package app.ui;

/**
 * The alignments the layouts take, under the names the screens use. The values are the app's
 * alignment constants in {@link ChatHelper}: 2D ({@link BiasAlignment2}, mirrored in RTL), vertical
 * ({@link VerticalBias}) and horizontal ({@link HorizontalBias}).
 */
public abstract class Alignments {
    // 2D, for boxes
    public static final BiasAlignment CENTER = ChatHelper.CENTER;
    public static final BiasAlignment center = ChatHelper.CENTER;
    public static final BiasAlignment2 TOP_START = ChatHelper.TOP_START;
    public static final BiasAlignment2 TOP_LEFT = ChatHelper.TOP_START;
    public static final BiasAlignment TOP_CENTER = ChatHelper.TOP_CENTER;
    public static final BiasAlignment2 CENTER_START = ChatHelper.CENTER_START;
    public static final BiasAlignment2 BOX_ALIGNMENT = ChatHelper.TOP_START;
    public static final BiasAlignment2 boxAlignment = ChatHelper.TOP_START;
    public static final BiasAlignment contentAlignment = ChatHelper.CENTER;
    public static final BiasAlignment2 overlayAlignment = ChatHelper.TOP_END;
    public static final BiasAlignment2 OVERLAY = ChatHelper.TOP_END;
    public static final BiasAlignment TRACK = ChatHelper.CENTER;

    // vertical, for rows
    public static final VerticalBias TOP = ChatHelper.TOP;
    public static final VerticalBias TOP_BIAS = ChatHelper.TOP;
    public static final VerticalBias START_BIAS = ChatHelper.TOP;
    public static final VerticalBias CENTER_VERTICALLY = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias CENTER_VERTICAL = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias CENTER_VERTICAL_BIAS = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias ROW_ALIGN = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias ROW_VERTICAL = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias rowVertical = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias rowAlignment = ChatHelper.CENTER_VERTICALLY;
    public static final VerticalBias PAGER_ALIGN = ChatHelper.TOP;
    public static final VerticalBias END_BIAS = ChatHelper.BOTTOM;

    // horizontal, for columns
    public static final HorizontalBias START = ChatHelper.START;
    public static final HorizontalBias start = ChatHelper.START;
    public static final HorizontalBias startAlignment = ChatHelper.START;
    public static final HorizontalBias CENTER_HORIZONTALLY = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias centerHorizontally = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias horizontal = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias CENTER_HORIZONTAL = ChatHelper.CENTER_HORIZONTALLY;
    // read by rows as their vertical alignment (centred either way)
    public static final VerticalBias CENTER_HORIZONTAL_BIAS = ChatHelper.CENTER_VERTICALLY;
    public static final HorizontalBias centerAlignment = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias COLUMN_ALIGN = ChatHelper.START;
    public static final HorizontalBias COLUMN_HORIZONTAL = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias columnHorizontal = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias alignWithTitle = ChatHelper.START;
    public static final HorizontalBias alignWithoutTitle = ChatHelper.CENTER_HORIZONTALLY;
    public static final HorizontalBias2 OOo = ChatHelper.ALIGN_START;
}
