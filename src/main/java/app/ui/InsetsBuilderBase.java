package app.ui;

import android.view.WindowInsets;

/** Builds window insets on the platform's builder, one inset type at a time. */
public abstract class InsetsBuilderBase extends EventRouter {
    public final WindowInsets.Builder builder;

    protected InsetsBuilderBase() {
        super();
        this.builder = new WindowInsets.Builder();
    }

    protected InsetsBuilderBase(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** Sets the insets of the types in {@code typeMask} (the app's type bits). */
    public abstract void setItem(int typeMask, Insets2 insets);

    public WindowInsets build() {
        return builder.build();
    }

    /** The platform builder takes each type's insets as they are set. */
    @Override
    public void register(int typeMask, Insets2 insets) {
        setItem(typeMask, insets);
    }

    @Override
    public WindowInsetsCompat getResources() {
        dispatch();
        WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(null, build());
        result.impl.setInsetsArray(this.handlers);
        return result;
    }

    @Override
    public void onBind(Insets2 insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void onRemove(Insets2 insets) {
        builder.setStableInsets(insets.toPlatformInsets());
    }
}
