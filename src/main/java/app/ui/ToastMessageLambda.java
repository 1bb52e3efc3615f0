package app.ui;

public class ToastMessageLambda {
}
