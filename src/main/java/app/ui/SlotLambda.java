package app.ui;

public class SlotLambda {
}
