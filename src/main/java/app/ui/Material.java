package app.ui;

public class Material {
}
