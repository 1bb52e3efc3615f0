package app.ui;

public class TopBarTitle {
}
