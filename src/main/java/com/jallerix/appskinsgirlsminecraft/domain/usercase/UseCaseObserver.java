package com.jallerix.appskinsgirlsminecraft.domain.usercase;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer handed to UseCase.execute; each callback does nothing until a subclass overrides it.
 */
public class UseCaseObserver<T> extends DisposableObserver<T> {

    /**
     * A DisposableObserver accepts one subscription only, so pass a new instance to each execute.
     */
    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
