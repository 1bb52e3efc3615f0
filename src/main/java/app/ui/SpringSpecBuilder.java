package app.ui;

public class SpringSpecBuilder {
}
