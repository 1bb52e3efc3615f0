package app.ui;

public class MessageSchemaInfo {
}
