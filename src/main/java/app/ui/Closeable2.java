package app.ui;

public class Closeable2 {
}
