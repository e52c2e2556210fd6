/*
 * Chainable builder that writes into the xh6 held in n, which both constructors create from
 * xh6.I(); each setter first calls r() and clears p when p is set, then stores its value through a
 * static xh6 setter.
 */
package unnamed;

public final class ConfigBuilder2 extends go6 implements tp6 {
    public ConfigBuilder2() {
        super(xh6.I());
    }

    public ConfigBuilder2(vh6 marker) {
        super(xh6.I());
    }

    public final ConfigBuilder2 setPayload(an6 payload) {
        if (this.p) {
            r();
            this.p = false;
        }
        xh6.O((xh6) this.n, payload);
        return this;
    }

    public final ConfigBuilder2 setDetails(ai6 details) {
        if (this.p) {
            r();
            this.p = false;
        }
        xh6.N((xh6) this.n, details);
        return this;
    }

    public final ConfigBuilder2 setLimit(int i) {
        if (this.p) {
            r();
            this.p = false;
        }
        xh6.M((xh6) this.n, i);
        return this;
    }
}
