package app.ui;

/** The type of {@code ToastComposables.LocalToastCounter}: a provided composition local. */
public interface ToastCounterLocal extends ProvidableCompositionLocal {
}
