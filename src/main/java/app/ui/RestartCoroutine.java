package app.ui;

public class RestartCoroutine {
}
