package app.ui;

/**
 * The file class of the tap handler that the tap detector's onTap (SyncTask2) calls as
 * {@code BandsScreenKt.handleToastTap}: the same function, with the same parameters in the same order, that
 * {@link ToastComposables#handleTap} is (LayoutSizeTask calls it as {@code ToastComposables.handleToastTap}).
 */
public abstract class BandsScreenKt extends ToastComposables {
}
