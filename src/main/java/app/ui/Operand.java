package app.ui;

public class Operand {
}
