/*
 * Wraps the repository query for the users a given user follows as a use case that emits a list of
 * FollowEntity. searchFollowingByUser only stores the user, and the repository is called when the
 * UseCase base class asks createObservableUseCase for the stream, so the user must be set before
 * that.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetFollowingByUser extends UseCase<List<FollowEntity>> {

    private final RepositoryUser repositoryUser;
    /**
     * Null until searchFollowingByUser runs; read at each observable creation, so a later call
     * changes only streams created after it.
     */
    private UserEntity userEntity;

    @Inject
    public GetFollowingByUser(@Named("executor_thread") Scheduler executorThread,
                             @Named("ui_thread") Scheduler uiThread,
                             RepositoryUser repositoryUser) {
        // Only the base class receives the schedulers.
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    /**
     * Stores the user and returns; the search itself happens in createObservableUseCase.
     */
    public void searchFollowingByUser(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<List<FollowEntity>> createObservableUseCase() {
        return repositoryUser.getFollowingUserByUserId(userEntity);
    }
}
