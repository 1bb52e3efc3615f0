package app.ui;

public class CompactCardContent {
}
