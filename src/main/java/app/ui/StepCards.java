package app.ui;

public class StepCards {
}
