package app.ui;

public class ListCardContent {
}
