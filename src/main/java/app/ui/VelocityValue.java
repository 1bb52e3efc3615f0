package app.ui;

public class VelocityValue {
}
