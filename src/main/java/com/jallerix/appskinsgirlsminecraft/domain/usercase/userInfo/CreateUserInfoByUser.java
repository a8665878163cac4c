/*
 * Creates a user record as a use case. setUserInfo stores a UserEntity. createObservableUseCase
 * then passes that stored entity to the repository's createUser and returns the resulting
 * Observable. Schedulers picked by name go to the UseCase superclass.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateUserInfoByUser extends UseCase<UserEntity> {

    private UserEntity userEntity;
    private final RepositoryUser repositoryUser;

    @Inject
    public CreateUserInfoByUser(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, RepositoryUser repositoryUser) {
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    /**
     * Must be called before createObservableUseCase. A later call replaces the earlier entity.
     */
    public void setUserInfo(UserEntity userEntity) {

        this.userEntity = userEntity;
    }

    @Override
    public Observable<UserEntity> createObservableUseCase() {

        // Uses whatever entity is stored at call time, which is null if setUserInfo never ran.
        return repositoryUser.createUser(userEntity);
    }
}
