/*
 * Loads a user's data as a use case. setParseUser stores a UserEntity. createObservableUseCase
 * passes that entity to the repository's getUserByUserId and returns the Observable it gives. The
 * schedulers injected under the "executor_thread" and "ui_thread" names are handed to the UseCase
 * superclass.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class GetUserInfoByUser extends UseCase<UserEntity> {

    private SkinEntity skinEntity;
    private UserEntity userEntity;
    private final RepositoryUser repositoryUser;

    @Inject
    public GetUserInfoByUser(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, RepositoryUser repositoryUser) {
        super(executorThread, uiThread);
        this.repositoryUser = repositoryUser;
    }

    /**
     * Stores the entity that the lookup uses. Call it before createObservableUseCase, since the
     * lookup reads this field at that moment.
     */
    public void setParseUser(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<UserEntity> createObservableUseCase() {
        // Passes the stored entity as it is. If setParseUser was never called, that value is null.
        return repositoryUser.getUserByUserId(userEntity);
    }
}
