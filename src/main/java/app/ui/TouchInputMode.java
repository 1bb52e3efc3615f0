package app.ui;

public enum TouchInputMode {
    Default,
    UserInput,
    PreventUserInput;

    TouchInputMode() {
    }
}
