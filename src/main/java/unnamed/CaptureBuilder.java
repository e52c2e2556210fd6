/*
 * Chaining builder for StatusProto messages. Each setter runs copyOnWrite while needsCopy is set
 * and then clears the flag, so later setters in the same batch write to that copy without copying
 * again.
 */
package unnamed;

public final class CaptureBuilder extends LiteMessageBuilder implements ReadableMessage {
    public CaptureBuilder() {
        super(StatusProto.getDefaultInstance());
    }

    /**
     * The access argument is ignored; this is the same as the no-argument constructor.
     */
    public CaptureBuilder(CaptureBuilderAccess access) {
        this();
    }

    public final CaptureBuilder setPayload(PayloadBytes payload) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        StatusProto.setPayload((StatusProto) message, payload);
        return this;
    }

    public final CaptureBuilder setFlags(int i) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        StatusProto.setFlags((StatusProto) message, i);
        return this;
    }
}
