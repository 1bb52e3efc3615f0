package app.ui;

public class PQ {
}
