package app.ui;

public class MappingSpec {
}
