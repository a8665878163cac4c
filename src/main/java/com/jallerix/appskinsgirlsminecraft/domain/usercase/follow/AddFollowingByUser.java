/*
 * Wraps the repository call that adds a follow relation as a use case that emits the resulting
 * FollowEntity. A caller stores the follow with setFollow first, and the UseCase base class later
 * obtains the stream from createObservableUseCase.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class AddFollowingByUser extends UseCase<FollowEntity> {

    private final RepositoryUser repositoryUser;
    /**
     * Null until setFollow runs; it is read only when the observable is created, so the last value
     * set before then is the one sent.
     */
    private FollowEntity followEntity;

    @Inject
    public AddFollowingByUser(@Named("executor_thread") Scheduler executorThread,
                                      @Named("ui_thread") Scheduler uiThread,
                                      RepositoryUser repositoryUser) {
        // The scheduler pair is only handed on to the base class; this class never uses either
        // one.
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    public void setFollow(FollowEntity followEntity) {
        this.followEntity = followEntity;
    }

    @Override
    public Observable<FollowEntity> createObservableUseCase() {
        return repositoryUser.addFollowingByUser(followEntity);
    }
}
