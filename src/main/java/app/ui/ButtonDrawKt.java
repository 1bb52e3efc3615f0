package app.ui;

public class ButtonDrawKt {
}
