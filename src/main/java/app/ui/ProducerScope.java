package app.ui;

public class ProducerScope {
}
