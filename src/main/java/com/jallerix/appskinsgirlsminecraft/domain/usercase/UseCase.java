package com.jallerix.appskinsgirlsminecraft.domain.usercase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the use cases: the work runs on the executor scheduler and its results reach the
 * observer on the ui scheduler.
 */
public abstract class UseCase<T> {

    private final Scheduler executorThread;
    private final Scheduler uiThread;
    /**
     * Holds every subscription made by execute. clear disposes them but keeps the container
     * usable, so execute still works after dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UseCase(Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    /**
     * Builds the observable from the inputs the subclass holds at this moment.
     */
    protected abstract Observable<T> createObservableUseCase();

    /**
     * Builds the observable at once and subscribes the observer to it.
     */
    public void execute(UseCaseObserver<T> observer) {
        // subscribeOn moves the subscription, and with it the work, onto executorThread. observeOn
        // then delivers each result and the end event on uiThread.
        disposables.add(createObservableUseCase()
                .subscribeOn(executorThread)
                .observeOn(uiThread)
                .subscribeWith(observer));
    }

    /**
     * Stops every run still going, so no observer is called after this.
     */
    public void dispose() {
        disposables.clear();
    }
}
