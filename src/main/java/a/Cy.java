package a;

public interface Cy {
}
