package app.ui;

public class HttpConnectionCoroutine {
}
