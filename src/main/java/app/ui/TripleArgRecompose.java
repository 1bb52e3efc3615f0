package app.ui;

public class TripleArgRecompose {
}
