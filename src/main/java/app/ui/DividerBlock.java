package app.ui;

/** A horizontal rule of a markdown text. */
public final class DividerBlock extends Block {
    public static final DividerBlock INSTANCE = new DividerBlock();

    private DividerBlock() {
    }
}
