package app.ui;

/** Folding steps over a modifier chain: {@link #CONCATENATE} joins the elements' texts with commas. */
public final class FoldOperations extends LambdaBase implements TwoArgFunction {
    public static final FoldOperations CONCATENATE = new FoldOperations();

    private FoldOperations() {
        super(2);
    }

    @Override
    public Object apply2(Object accumulated, Object element) {
        String text = (String) accumulated;
        return text.length() == 0 ? String.valueOf(element) : text + ", " + element;
    }
}
