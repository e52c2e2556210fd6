package unnamed;

public final class CompletionAction extends LockedListener {
    public final ci1 taskRunner;
    public final s98 callbackHandler;

    /**
     * apiKey is not stored; onComplete() passes only the runner and the handler to ci1.A.
     */
    public CompletionAction(xh1 apiKey, ListenerOwner eventNotifier, ci1 typekeeper, s98 action) {
        super(eventNotifier);
        this.taskRunner = typekeeper;
        this.callbackHandler = action;
    }

    @Override // unnamed.LockedListener
    public final void onComplete() {
        ci1.A(this.taskRunner, this.callbackHandler);
    }
}
