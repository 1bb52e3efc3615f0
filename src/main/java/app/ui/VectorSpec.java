package app.ui;

public class VectorSpec {
}
