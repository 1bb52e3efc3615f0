package a;

/** A visible page of a pager: its index. */
public class VisiblePage {
    public final int o;

    public VisiblePage(int index) {
        this.o = index;
    }
}
