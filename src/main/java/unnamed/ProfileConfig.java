/*
 * Message with two optional nested configs, HostConfig and LogConfig. A single DEFAULT_INSTANCE,
 * created and registered with jo6 when the class loads, backs newBuilder, parseFrom and
 * getDefaultInstance. The setters are static and write directly into the instance they are given.
 * The getters fall back to each nested type's default instance when a field is unset, so they
 * never return null.
 */
package unnamed;

public final class ProfileConfig extends jo6 implements tp6 {
    private HostConfig hostConfig_;
    private LogConfig logConfig_;
    private static final ProfileConfig DEFAULT_INSTANCE;

    static {
        ProfileConfig profileConfig = new ProfileConfig();
        DEFAULT_INSTANCE = profileConfig;
        jo6.B(ProfileConfig.class, profileConfig);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.D();
    }

    public static ProfileConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileConfig parseFrom(an6 input, vn6 extensionRegistryLite)
            throws uo6 {
        return (ProfileConfig)jo6.q(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static void setHostConfig(ProfileConfig instance, HostConfig value) {
        // getClass() throws NullPointerException on a null value, so a field stays null only while
        // it has never been set.
        value.getClass();
        instance.hostConfig_ = value;
    }

    public static void setLogConfig(ProfileConfig instance, LogConfig value) {
        value.getClass();
        instance.logConfig_ = value;
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object E(int method, Object arg0, Object arg1) {
        // Dispatches by index. 1 returns the byte 1, 3 builds info through jo6.A, 4 returns a new
        // empty message, 5 a new builder and 6 the shared default. Any other index gives null.
        switch (method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] objects = new Object[]{"", ""};
                return jo6.A(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new ProfileConfig();
            }
            case 5: {
                return new Builder(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final HostConfig getHostConfig() {
        HostConfig hostConfig = this.hostConfig_;
        return hostConfig == null ? HostConfig.getDefaultInstance() : hostConfig;
    }

    public final LogConfig getLogConfig() {
        LogConfig logConfig = this.logConfig_;
        return logConfig == null ? LogConfig.getDefaultInstance() : logConfig;
    }
}
