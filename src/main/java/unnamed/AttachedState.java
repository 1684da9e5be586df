package unnamed;

/** The state an AttachPresenter shows on an attached view; what it holds is the presenter's. */
public interface AttachedState {
}
