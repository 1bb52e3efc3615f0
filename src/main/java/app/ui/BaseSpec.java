package app.ui;

public class BaseSpec {
}
