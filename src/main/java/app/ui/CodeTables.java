package app.ui;

public class CodeTables {
}
