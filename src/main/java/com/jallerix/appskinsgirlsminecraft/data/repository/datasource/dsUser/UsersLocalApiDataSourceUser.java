/*
 * Adapts a UserApi to the DataSourceUser contract by forwarding every call unchanged to the
 * wrapped api and returning its Observable as is. Threading, errors and emissions are whatever the
 * api produces. It holds no state besides the api reference and adds no caching or mapping.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.server.user.UserApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link DataSourceUser} implementation that delegates to a {@link UserApi}.
 */
public class UsersLocalApiDataSourceUser implements DataSourceUser {

    /**
     * Set once in the constructor without a null check, so a null api fails only when a method is
     * first called.
     */
    private final UserApi localApi;

    public UsersLocalApiDataSourceUser(UserApi localUserApi) {
        this.localApi = localUserApi;
    }

    @Override
    public Observable<List<UserEntity>> userEntityList() {
        return this.localApi.userEntityList();
    }

    @Override
    public Observable<UserEntity> getUserByUserId(UserEntity userEntity) {
        return this.localApi.getUserByUserId(userEntity);
    }

    @Override
    public Observable<UserEntity> createUser(UserEntity userEntity) {
        return this.localApi.createUser(userEntity);
    }

    @Override
    public Observable<UserEntity> updateUser(UserEntity userEntity) {
        return this.localApi.updateUser(userEntity);
    }

    @Override
    public Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEntity) {
        return this.localApi.getFollowerUserByUserId(userEntity);
    }

    @Override
    public Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEntity) {
        return this.localApi.getFollowingUserByUserId(userEntity);
    }

    @Override
    public Observable<FollowEntity> deleteFollowingByUser(FollowEntity followEntity) {
        // Unfollow and follow map onto the api's deleteFollowingByUset and addFollowingByUset
        // methods, so renaming those methods means updating both forwards.
        return this.localApi.deleteFollowingByUset(followEntity);
    }

    @Override
    public Observable<FollowEntity> addFollowingByUser(FollowEntity followEntity) {
        return this.localApi.addFollowingByUset(followEntity);
    }
}
