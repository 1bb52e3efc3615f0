package app.ui;

public class RememberSentinel {
}
