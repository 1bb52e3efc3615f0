package app.ui;

public class ViewGroupLayer {
}
