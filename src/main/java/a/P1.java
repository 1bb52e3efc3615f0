package a;

public class P1 {
}
