package unnamed;

public final class ItemEmitter implements Runnable {
    public final ConnectionSelectionManager subject;
    public final ConnectionSet item;

    public ItemEmitter(ConnectionSelectionManager subject, ConnectionSet item) {
        this.subject = subject;
        this.item = item;
    }

    @Override
    public final void run() {
        ConnectionSelectionManager subject = this.subject;
        ConnectionSet item = this.item;
        tpc.e(subject, "");
        subject.connectionSetSubject.onNext(new BundleWrapper<>(item));
    }
}
