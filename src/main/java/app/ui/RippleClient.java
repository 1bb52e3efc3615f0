package app.ui;

/** Something a ripple view is lent to; it gives the view back by resetting when the view is reclaimed. */
public interface RippleClient {
    void resetRipple();

    /** The client entered use: it starts hearing its interactions. */
    void onRemembered();

    /** The client left use: it gives back its ripple view. */
    void onForgotten();
}
