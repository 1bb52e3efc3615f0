package app.ui;

public class Concurrency {
}
