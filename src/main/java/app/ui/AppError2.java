package app.ui;

public final class AppError2 extends Error {
    public AppError2(String str) {
        super(str);
    }

    public AppError2(String str, Throwable th) {
        super(str, th);
    }
}
