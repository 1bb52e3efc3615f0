package app.ui;

public class ComposeChecks {
}
