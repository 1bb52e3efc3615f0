package app.ui;

public class lc {
}
