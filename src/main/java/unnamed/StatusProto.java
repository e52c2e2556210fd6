/*
 * Message type with an int flags field and an an6 payload. When the class loads, it registers one
 * shared default instance with the jo6 runtime. Building goes through newBuilder and parsing
 * through parseFrom, and the runtime reaches new instances, builders and the default instance
 * through E.
 */
package unnamed;

public final class StatusProto extends jo6 implements tp6 {
    private static final StatusProto DEFAULT_INSTANCE;
    private int flags_ = 0;
    private an6 payload_ = an6.n;

    static {
        StatusProto defaultInstance = new StatusProto();
        DEFAULT_INSTANCE = defaultInstance;
        jo6.B(StatusProto.class, defaultInstance);
    }

    public static CaptureBuilder newBuilder() {
        // D() on the default instance yields the builder, which is cast to CaptureBuilder.
        return (CaptureBuilder) DEFAULT_INSTANCE.D();
    }

    public static StatusProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusProto parseFrom(an6 data, vn6 registry) throws uo6 {
        return (StatusProto) jo6.q(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Static setters write the fields of the given message directly, with no check.
     */
    public static void setFlags(StatusProto statusProto, int i) {
        statusProto.flags_ = i;
    }

    public static void setPayload(StatusProto statusProto, an6 data) {
        statusProto.payload_ = data;
    }

    // Message runtime dispatch by method id.
    @Override
    public final Object E(int i, Object obj, Object obj2) {
        // Ids map as follows: 1 gives byte 1, 3 the result of jo6.A, 4 a new message, 5 a new
        // builder, 6 the default instance, and any other id null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new CaptureBuilder(null);
                }
                return new StatusProto();
            }
            Object[] objArr = {"", ""};
            return jo6.A(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final an6 getPayload() {
        return this.payload_;
    }
}
