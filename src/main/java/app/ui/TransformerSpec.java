package app.ui;

public interface TransformerSpec {
}
