/*
 * Saves changes to a user as a use case. setUserInfo stores a UserEntity. createObservableUseCase
 * hands that stored entity to the repository's updateUser and returns that Observable. The named
 * schedulers go to the UseCase superclass.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateUserInfoByUser extends UseCase<UserEntity> {

    private UserEntity userEntity;
    private final RepositoryUser repositoryUser;

    @Inject
    public UpdateUserInfoByUser(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, RepositoryUser repositoryUser) {
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    /**
     * Needs to run before createObservableUseCase. Each call replaces the entity stored by the
     * previous one.
     */
    public void setUserInfo(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<UserEntity> createObservableUseCase() {
        // Sends the entity stored at call time, which is null if setUserInfo has not run.
        return repositoryUser.updateUser(userEntity);
    }
}
