/*
 * Chaining builder for RuleProto messages that sets rule, filter and limit. Each setter runs
 * copyOnWrite while needsCopy is set and then clears the flag, so consecutive setters share one
 * copy before writing to message.
 */
package unnamed;

public final class RuleBuilder extends LiteMessageBuilder implements ReadableMessage {
    public RuleBuilder() {
        super(RuleProto.getDefaultInstance());
    }

    /**
     * The access argument is ignored; this is the same as the no-argument constructor.
     */
    public RuleBuilder(RuleBuilderAccess access) {
        this();
    }

    public final RuleBuilder setRule(RuleEntry rule) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        RuleProto.setRule((RuleProto) message, rule);
        return this;
    }

    public final RuleBuilder setFilter(RuleFilter filter) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        RuleProto.setFilter((RuleProto) message, filter);
        return this;
    }

    public final RuleBuilder setLimit(int i) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        RuleProto.setLimit((RuleProto) message, i);
        return this;
    }
}
