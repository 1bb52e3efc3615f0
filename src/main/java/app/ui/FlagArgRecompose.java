package app.ui;

public class FlagArgRecompose {
}
