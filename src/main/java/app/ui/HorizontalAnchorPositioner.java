package app.ui;

public class HorizontalAnchorPositioner {
}
