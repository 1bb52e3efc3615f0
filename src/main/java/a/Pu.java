package a;

public class Pu {
}
