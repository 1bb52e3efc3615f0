package a;

public class fK {
}
