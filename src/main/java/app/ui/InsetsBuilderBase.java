package app.ui;

import android.view.WindowInsets;

/** Builds window insets on the platform's builder, one inset type at a time. */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    protected InsetsBuilderBase() {
        this.builder = new WindowInsets.Builder();
    }

    protected InsetsBuilderBase(WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** Sets the insets of the types in {@code typeMask} (the app's type bits). */
    public abstract void setItem(int typeMask, Insets2 insets);

    public WindowInsets build() {
        return builder.build();
    }
}
