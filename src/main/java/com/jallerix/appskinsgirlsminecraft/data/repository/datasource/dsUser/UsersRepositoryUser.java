/*
 * Acts as the user repository: annotated @Singleton, it obtains one DataSourceUser from
 * UserDataSourceFactory when constructed and forwards every user and follow operation to it. Each
 * method returns that source's Observable directly, so subscription timing, threading and errors
 * come from the source.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link RepositoryUser} implementation backed by a {@link DataSourceUser}.
 */
@Singleton
public class UsersRepositoryUser implements RepositoryUser {

    private final DataSourceUser dataSourceUser;

    /**
     * Constructs a {@link RepositoryUser}.
     *
     * @param dataSourceFactory A factory to construct different data source implementations.
     */
    @Inject
    public UsersRepositoryUser(@NonNull UserDataSourceFactory dataSourceFactory) {
        // createDataSource runs only here, so whichever source it returns serves every later call;
        // switching to another source needs a new repository instance.
        this.dataSourceUser = dataSourceFactory.createDataSource();
    }

    @Override
    public Observable<List<UserEntity>> userEntityList() {
        return this.dataSourceUser.userEntityList();
    }

    /**
     * The whole UserEntity is passed rather than just an id; which of its fields the lookup reads
     * is decided by the data source.
     */
    @Override
    public Observable<UserEntity> getUserByUserId(UserEntity userEntity) {
        return this.dataSourceUser.getUserByUserId(userEntity);
    }

    @Override
    public Observable<UserEntity> createUser(UserEntity userEntity) {
        return this.dataSourceUser.createUser(userEntity);
    }

    @Override
    public Observable<UserEntity> updateUser(UserEntity userEntity) {
        return this.dataSourceUser.updateUser(userEntity);
    }

    @Override
    public Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEntity) {
        return this.dataSourceUser.getFollowerUserByUserId(userEntity);
    }

    @Override
    public Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEntity) {
        return this.dataSourceUser.getFollowingUserByUserId(userEntity);
    }

    /**
     * The FollowEntity goes through untouched, and the emitted entity is whatever the source
     * returns, not necessarily the same object.
     */
    @Override
    public Observable<FollowEntity> deleteFollowingByUser(FollowEntity followEntity) {
        return this.dataSourceUser.deleteFollowingByUser(followEntity);
    }

    @Override
    public Observable<FollowEntity> addFollowingByUser(FollowEntity followEntity) {
        return this.dataSourceUser.addFollowingByUser(followEntity);
    }
}
