package app.ui;

/** The list item that stands for an empty step (an entry the user has not filled yet). */
public final class EmptyMarker3 {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

    private EmptyMarker3() {
    }

    @Override
    public String toString() {
        return "EmptyMarker3";
    }
}
