package app.ui;

public class CoroutineOwner {
}
