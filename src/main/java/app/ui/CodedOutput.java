package app.ui;

public class CodedOutput {
}
