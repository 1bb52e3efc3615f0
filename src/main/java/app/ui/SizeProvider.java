package app.ui;

public interface SizeProvider {
    long measure(ArgList args, int index);
}
