package app.ui;

public class Animation6 {
}
