package a;

public class Wg {
}
