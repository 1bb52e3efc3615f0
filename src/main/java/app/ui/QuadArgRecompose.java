package app.ui;

public class QuadArgRecompose {
}
