package app.ui;

public class Zp {
}
