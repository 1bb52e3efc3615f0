package a;

public class Zc {
}
