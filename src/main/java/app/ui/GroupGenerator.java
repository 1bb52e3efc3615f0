package app.ui;

public class GroupGenerator {
}
