package app.ui;

public class ValueCaseTable {
}
