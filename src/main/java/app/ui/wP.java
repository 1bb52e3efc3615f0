package app.ui;

public class wP {
}
