package a;

public interface ZR {
}
