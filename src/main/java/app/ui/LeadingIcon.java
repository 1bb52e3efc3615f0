package app.ui;

public class LeadingIcon {
}
