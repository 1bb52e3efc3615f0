package app.ui;

public interface RippleClient {
}
