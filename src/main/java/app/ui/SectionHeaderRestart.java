package app.ui;

public class SectionHeaderRestart {
}
