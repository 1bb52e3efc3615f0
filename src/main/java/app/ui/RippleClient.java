package app.ui;

/** Something a ripple view is lent to; it gives the view back by resetting when the view is reclaimed. */
public interface RippleClient {
    void resetRipple();
}
