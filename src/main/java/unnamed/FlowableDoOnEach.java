/*
 * Wraps a stream so that four callbacks run as signals pass: one per item, one on error, one on
 * completion, and an after-terminate action. r wraps each subscriber in one of two inner classes
 * with the same logic and passes the wrapper to q.q. A throwing item or completion callback is
 * handed to a(ex) and its signal is not forwarded, and failures of the after-terminate action go
 * to ulc.k2 instead of downstream. Items reach the callbacks either pushed through onNext or, when
 * t is nonzero, pulled through poll, which runs the same callbacks on each item taken from r.
 */
package unnamed;

public final class FlowableDoOnEach<T> extends khc<T, T> {

    /**
     * Shared by every wrapper r creates; each subscription gets its own wrapper holding these same
     * four instances.
     */
    public final rfc<? super T> onNextConsumer;
    public final rfc<? super Throwable> onErrorConsumer;
    public final mfc onCompleteAction;
    public final mfc onAfterTerminateAction;

    public FlowableDoOnEach(
            lec<T> source,
            rfc<? super T> onNextConsumer,
            rfc<? super Throwable> onErrorConsumer,
            mfc onCompleteAction,
            mfc onAfterTerminateAction) {
        super(source);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void r(swd<? super T> subscriber) {
        // bgc subscribers get the conditional wrapper, which adds b alongside onNext; all others
        // get the plain one. Both expose poll and requestFusion the same way.
        if (subscriber instanceof bgc) {
            q.q(
                    new DoOnEachConditionalSubscriber<>(
                            (bgc<? super T>) subscriber,
                            onNextConsumer,
                            onErrorConsumer,
                            onCompleteAction,
                            onAfterTerminateAction)
            );
        } else {
            q.q(
                    new DoOnEachSubscriber<>(
                            subscriber,
                            onNextConsumer,
                            onErrorConsumer,
                            onCompleteAction,
                            onAfterTerminateAction)
            );
        }
    }

    /**
     * Wrapper for bgc subscribers; besides the shared onNext, onError, onComplete and poll logic
     * it implements b, which reports p.b's boolean for each item.
     */
    public static final class DoOnEachConditionalSubscriber<T> extends flc<T, T> {
        public final rfc<? super T> onNextConsumer;
        public final rfc<? super Throwable> onErrorConsumer;
        public final mfc onCompleteAction;
        public final mfc onAfterTerminateAction;

        public DoOnEachConditionalSubscriber(
                bgc<? super T> actual,
                rfc<? super T> onNext,
                rfc<? super Throwable> onError,
                mfc onComplete,
                mfc onAfterTerminate) {
            super(actual);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        /**
         * Returns false without running the callback once s is set, and false after handing a
         * throw from the item callback to a(ex); only when the callback succeeds does it pass the
         * item on and return p.b's answer.
         */
        @Override
        public boolean b(T value) {
            if (s) {
                return false;
            }

            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                a(ex);
                return false;
            }

            return p.b(value);
        }

        @Override
        public void onNext(T value) {
            if (s) {
                return;
            }

            // With t nonzero the argument is not used: p gets null, and poll later runs the item
            // callback on each item pulled from r.
            if (t != 0) {
                p.onNext(null);
                return;
            }

            // A throw from the item callback goes to a(ex) and the item is not forwarded to p.
            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                a(ex);
                return;
            }
            p.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            // An error arriving after s is set, for example after completion, is not sent
            // downstream but handed to ulc.k2.
            if (s) {
                ulc.k2(error);
                return;
            }
            boolean endWithCallback = true;
            // s is set before the error callback runs, so any later item or completion is dropped
            // and any later error goes to ulc.k2.
            s = true;
            try {
                onErrorConsumer.accept(error);
            } catch (Throwable ex) {
                // If the error callback throws, p gets one hfc holding the original error and the
                // callback's throwable, and endWithCallback keeps the plain error from also being
                // sent.
                w0c.r(ex);
                p.onError(new hfc(error, ex));
                endWithCallback = false;
            }

            if (endWithCallback) {
                p.onError(error);
            }

            // Runs after p has already been given its terminal signal, so a throw here is handed
            // to ulc.k2 instead.
            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                w0c.r(ex);
                ulc.k2(ex);
            }
        }

        @Override
        public void onComplete() {
            if (s) {
                return;
            }

            // The completion callback runs while s is still unset; if it throws, a(ex) gets the
            // throwable and p.onComplete is skipped.
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                a(ex);
                return;
            }

            s = true;
            p.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                w0c.r(ex);
                ulc.k2(ex);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return c(mode);
        }

        /**
         * Pull path: a throwable from r.poll is first passed to the error callback, then rethrown
         * through rlc.c; if the error callback itself throws, an hfc holding both is thrown
         * instead.
         */
        @Override
        public T poll() {
            try {
                T v;
                try {
                    v = (T) r.poll();
                } catch (Throwable ex) {
                    w0c.r(ex);
                    try {
                        onErrorConsumer.accept(ex);
                    } catch (Throwable exc) {
                        throw new hfc(ex, exc);
                    }
                    throw rlc.c(ex);
                }

                if (v != null) {
                    try {
                        onNextConsumer.accept(v);
                    } catch (Throwable ex) {
                        w0c.r(ex);
                        try {
                            onErrorConsumer.accept(ex);
                        } catch (Throwable exc) {
                            throw new hfc(ex, exc);
                        }
                        throw rlc.c(ex);
                    } finally {
                        // The finally block runs the after-terminate action after every non-null
                        // item, whether the item callback returned or threw.
                        onAfterTerminateAction.run();
                    }
                } else {
                    // A null from r runs the completion and after-terminate actions only when t is
                    // 1; for any other t, null is returned with no callback run.
                    if (t == 1) {
                        onCompleteAction.run();

                        onAfterTerminateAction.run();
                    }
                }

                return v;
            } catch (Throwable ex) {
                // sneakyThrow lets checked throwables from the actions leave poll, which declares
                // none.
                throw sneakyThrow(ex);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Wrapper for every subscriber that is not a bgc; it matches DoOnEachConditionalSubscriber
     * except that it has no b, so each pushed item goes through onNext.
     */
    public static final class DoOnEachSubscriber<T> extends glc<T, T> {
        public final rfc<? super T> onNextConsumer;
        public final rfc<? super Throwable> onErrorConsumer;
        public final mfc onCompleteAction;
        public final mfc onAfterTerminateAction;

        public DoOnEachSubscriber(
                swd<? super T> actual,
                rfc<? super T> onNext,
                rfc<? super Throwable> onError,
                mfc onComplete,
                mfc onAfterTerminate) {
            super(actual);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onNext(T value) {
            if (s) {
                return;
            }

            if (t != 0) {
                p.onNext(null);
                return;
            }

            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                a(ex);
                return;
            }
            p.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (s) {
                ulc.k2(error);
                return;
            }
            boolean endWithCallback = true;
            s = true;
            try {
                onErrorConsumer.accept(error);
            } catch (Throwable ex) {
                w0c.r(ex);
                p.onError(new hfc(error, ex));
                endWithCallback = false;
            }

            if (endWithCallback) {
                p.onError(error);
            }

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                w0c.r(ex);
                ulc.k2(ex);
            }
        }

        @Override
        public void onComplete() {
            if (s) {
                return;
            }

            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                a(ex);
                return;
            }

            s = true;
            p.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                w0c.r(ex);
                ulc.k2(ex);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return c(mode);
        }

        @Override
        public T poll() {
            try {
                T v;
                try {
                    v = (T) r.poll();
                } catch (Throwable ex) {
                    w0c.r(ex);
                    try {
                        onErrorConsumer.accept(ex);
                    } catch (Throwable exc) {
                        throw new hfc(ex, exc);
                    }
                    throw rlc.c(ex);
                }

                if (v != null) {
                    try {
                        onNextConsumer.accept(v);
                    } catch (Throwable ex) {
                        w0c.r(ex);
                        try {
                            onErrorConsumer.accept(ex);
                        } catch (Throwable exc) {
                            throw new hfc(ex, exc);
                        }
                        throw rlc.c(ex);
                    } finally {
                        onAfterTerminateAction.run();
                    }
                } else {
                    if (t == 1) {
                        onCompleteAction.run();

                        onAfterTerminateAction.run();
                    }
                }
                return v;
            } catch (Throwable ex) {
                throw sneakyThrow(ex);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
