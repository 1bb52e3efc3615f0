package a;

public class Vc {
}
