package a;

public class dE {
}
