package a;

public class Vg {
}
