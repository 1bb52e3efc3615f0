package app.ui;

/** A font weight as the compact layout files hold it: a {@link FontWeight}; {@link #oo} is its companion. */
public class Bq extends FontWeight {
    /** The companion the files read before taking a weight. */
    public static final Bq oo = new Bq(400);
    /** Bold (700), as the about page's title takes it. */
    public static final Bq BOLD = new Bq(700);

    public Bq(int weight) {
        super(weight);
    }
}
