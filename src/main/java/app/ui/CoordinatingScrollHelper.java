package app.ui;

public class CoordinatingScrollHelper {
}
