package app.ui;

/** Decodes a string from two byte arrays. */
public interface BytePairDecoder {

  public String decode(byte[] first, byte[] second);

}
