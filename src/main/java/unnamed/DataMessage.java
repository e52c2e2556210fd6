/*
 * Message type with two fields, a Config and an int count, built around one shared default
 * instance that the static block creates and registers through jo6.B. Builders come from the
 * default instance's D, and parsing hands the default instance to jo6.q. The static setters write
 * fields directly on a given message.
 */
package unnamed;

public final class DataMessage extends jo6 implements tp6 {
    private static final DataMessage DEFAULT_INSTANCE;
    private Config config_;
    private int count_;

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        jo6.B(DataMessage.class, dataMessage);
    }

    public static DataMessageBuilder newBuilder() {
        return (DataMessageBuilder) DEFAULT_INSTANCE.D();
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMessage parseFrom(an6 input, vn6 extensionRegistry) throws uo6 {
        return (DataMessage) jo6.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final int getCount() {
        return this.count_;
    }

    public final Config getConfig() {
        Config config = this.config_;
        // An unset config reads as Config.getDefaultInstance() rather than null.
        return config == null ? Config.getDefaultInstance() : config;
    }

    public static void setConfig(DataMessage message, Config config) {
        // getClass() on a null config throws NullPointerException before the field is written.
        config.getClass();
        message.config_ = config;
    }

    public static void setCount(DataMessage message, int count) {
        message.count_ = count;
    }

    @Override
    public final Object E(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: for example 4 yields a fresh DataMessage, 5 a new
        // builder, 6 the shared default, and unmatched codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = {"", ""};
                return jo6.A(DEFAULT_INSTANCE, "", args);
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
