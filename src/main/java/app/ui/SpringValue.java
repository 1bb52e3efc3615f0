package app.ui;

public class SpringValue {
}
