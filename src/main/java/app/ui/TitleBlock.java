package app.ui;

public class TitleBlock {
}
