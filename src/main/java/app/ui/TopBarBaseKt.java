package app.ui;

public class TopBarBaseKt {
}
