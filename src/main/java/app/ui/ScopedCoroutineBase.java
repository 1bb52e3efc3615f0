package app.ui;

public class ScopedCoroutineBase {
}
