/*
 * Defers a call to f on the object returned by zi2.a(host), passing the three ints and the density
 * captured at construction.
 */
package unnamed;

public final class PaddingUpdateTask implements Runnable {
    public final zi2 host;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final float density;

    /**
     * run() forwards the ints to f in this same parameter order.
     */
    public PaddingUpdateTask(zi2 host, int paddingRight, int paddingLeft, int paddingTop, float density) {
        this.host = host;
        this.paddingRight = paddingRight;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.density = density;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zi2.a(this.host).f(this.paddingRight, this.paddingLeft, this.paddingTop, this.density);
    }
}
