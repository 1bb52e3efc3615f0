package app.ui;

public class PropertySetter2 extends InsetsBuilderBase {
    public PropertySetter2() {
        super();
    }

    public PropertySetter2(final WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void setItem(final int n, final Insets2 insets2) {
        WindowInsetsApi.setInsets(this.builder, InsetsTypes.toPlatformType(n), insets2.toPlatformInsets());
    }
}
