package unnamed;

public final class CompletionAction extends ji1 {
    public final ci1 taskRunner;
    public final s98 callbackHandler;

    /**
     * apiKey is not stored; a() passes only the runner and the handler to ci1.A.
     */
    public CompletionAction(xh1 apiKey, ii1 eventNotifier, ci1 typekeeper, s98 action) {
        super(eventNotifier);
        this.taskRunner = typekeeper;
        this.callbackHandler = action;
    }

    @Override // unnamed.ji1
    public final void a() {
        ci1.A(this.taskRunner, this.callbackHandler);
    }
}
