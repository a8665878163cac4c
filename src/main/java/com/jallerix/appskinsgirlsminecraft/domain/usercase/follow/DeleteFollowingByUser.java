/*
 * Wraps the repository call that removes a follow relation as a use case that emits a
 * FollowEntity. The caller must store the follow with setFollow before the UseCase base class asks
 * createObservableUseCase for the stream.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class DeleteFollowingByUser extends UseCase<FollowEntity> {

    private final RepositoryUser repositoryUser;
    /**
     * Starts as null and is replaced on each setFollow; whatever value it holds when the
     * observable is built is passed to deleteFollowingByUser.
     */
    private FollowEntity followEntity;

    @Inject
    public DeleteFollowingByUser(@Named("executor_thread") Scheduler executorThread,
                                       @Named("ui_thread") Scheduler uiThread,
                                       RepositoryUser repositoryUser) {
        // Both schedulers go straight to the base class; this subclass keeps only the repository.
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    public void setFollow(FollowEntity followEntity) {
        this.followEntity = followEntity;
    }

    @Override
    public Observable<FollowEntity> createObservableUseCase() {
        return repositoryUser.deleteFollowingByUser(followEntity);
    }
}
