package a;

public class Ug {
}
