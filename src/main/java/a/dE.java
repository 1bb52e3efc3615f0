package a;

/** A visible page of a pager: its index. */
public class dE {
    public final int o;

    public dE(int index) {
        this.o = index;
    }
}
