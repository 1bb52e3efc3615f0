package app.ui;

public interface Tagged {
}
