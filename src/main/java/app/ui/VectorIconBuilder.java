package app.ui;

public class VectorIconBuilder {
}
