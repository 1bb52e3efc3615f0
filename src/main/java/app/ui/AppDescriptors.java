package app.ui;

public abstract class AppDescriptors {
    public static final AudioNode[] DESCRIPTORS;
    public static final DataStoreDelegate PARSER;

    static {
        TypeKey descriptor = new TypeKey(AppDescriptors.class, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        DESCRIPTORS = new AudioNode[]{descriptor};
        PARSER = StateFactory.createDelegate(StringDecoders.decode(new byte[]{}, new byte[]{}), new FactoryWrapper(new MediaTaskDispatcher(11)));
    }
}
