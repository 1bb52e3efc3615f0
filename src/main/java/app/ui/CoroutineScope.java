package app.ui;

public class CoroutineScope {
}
