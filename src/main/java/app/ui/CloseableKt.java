package app.ui;

public class CloseableKt {
}
