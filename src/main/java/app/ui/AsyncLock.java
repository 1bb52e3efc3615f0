package app.ui;

public class AsyncLock {
}
