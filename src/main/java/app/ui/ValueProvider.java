package app.ui;

public interface ValueProvider extends Visitable {

    Object getValue();
}
