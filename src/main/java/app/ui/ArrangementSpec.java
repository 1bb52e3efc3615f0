package app.ui;

public class ArrangementSpec {
}
