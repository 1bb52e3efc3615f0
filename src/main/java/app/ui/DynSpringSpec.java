package app.ui;

public class DynSpringSpec {
}
