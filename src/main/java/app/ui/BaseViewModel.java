package app.ui;

import android.app.Application;

/** A view model that knows the application: made by {@link ViewModelFactory} with it. */
public abstract class BaseViewModel extends CloseableHolder {
    public final Application app;

    public BaseViewModel(Application application) {
        this.app = application;
    }

    public final Application getApplication() {
        return app;
    }
}
