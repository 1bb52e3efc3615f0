package app.ui;

public class AppStringsLocals {
}
