package app.ui;

/** Something that keeps a view-model store: an activity, or a screen of the app. */
public interface ViewModelStoreHolder {
    LruMapHolder getViewModelStore();
}
