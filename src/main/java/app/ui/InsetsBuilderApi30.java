/*
 * Sets one inset type on the wrapped builder, converting both the type mask and the Insets2 value
 * to their platform forms first.
 */
package app.ui;

public class InsetsBuilderApi30 extends InsetsBuilderBase {
    public InsetsBuilderApi30() {
        super();
    }

    public InsetsBuilderApi30(final WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void setItem(final int n, final Insets2 insets2) {
        WindowInsetsApi.setInsets(this.builder, InsetsTypes.toPlatformType(n), insets2.toPlatformInsets());
    }
}
