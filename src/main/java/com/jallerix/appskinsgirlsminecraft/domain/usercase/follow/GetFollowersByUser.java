/*
 * Wraps the repository query for a user's followers as a use case that emits a list of
 * FollowEntity. searchFollowersByUser only stores the user; the query is built later, when the
 * UseCase base class calls createObservableUseCase, so the user must be set first.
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

public class GetFollowersByUser extends UseCase<List<FollowEntity>> {

    private final RepositoryUser repositoryUser;
    /**
     * Null until searchFollowersByUser runs; each observable creation reads the current value, so
     * setting a new user affects only streams created afterwards.
     */
    private UserEntity userEntity;

    @Inject
    public GetFollowersByUser(@Named("executor_thread") Scheduler executorThread,
                                   @Named("ui_thread") Scheduler uiThread,
                                   RepositoryUser repositoryUser) {
        // The schedulers are passed only to the base class.
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    /**
     * Performs no lookup itself; it just replaces the stored user.
     */
    public void searchFollowersByUser(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<List<FollowEntity>> createObservableUseCase() {
        return repositoryUser.getFollowerUserByUserId(userEntity);
    }
}
