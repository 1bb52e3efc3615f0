package app.ui;

/** A horizontal line by {@code y} from the current point (the node TaggedHolder.addRotateTo adds: the icons' "h"; the name is the cut's). */
public final class VerticalLineTo extends PathCommand {
    public final float y;

    public VerticalLineTo(float y) {
        super(3);
        this.y = y;
    }
}
