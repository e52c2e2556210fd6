/*
 * Chained builder for a vf6 message. Each setter first checks the inherited flag p and, when it is
 * set, calls r() and clears p. It then writes one field through a static vf6 mutator and returns
 * itself.
 */
package unnamed;

public final class ConfigBuilder extends go6 implements tp6 {
    public ConfigBuilder() {
        super(vf6.I());
    }

    public ConfigBuilder(tf6 ignored) {
        super(vf6.I());
    }

    public final ConfigBuilder setData(an6 data) {
        // Copy the shared message before the first change.
        if (this.p) {
            r();
            this.p = false;
        }
        vf6.Q((vf6) this.n, data);
        return this;
    }

    public final ConfigBuilder setType(bg6 type) {
        if (this.p) {
            r();
            this.p = false;
        }
        vf6.O((vf6) this.n, type);
        return this;
    }

    public final ConfigBuilder setVersion(int version) {
        if (this.p) {
            r();
            this.p = false;
        }
        // Only version 0 is ever written.
        vf6.N((vf6) this.n, 0);
        return this;
    }
}
