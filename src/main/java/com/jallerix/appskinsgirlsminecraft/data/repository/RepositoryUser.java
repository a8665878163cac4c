/*
 * User access as Observables: create, update, list and fetch users, plus follower and following
 * lists and adding or removing a follow.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositoryUser {

    Observable<UserEntity> createUser(UserEntity userEntity);

    Observable<UserEntity> updateUser(UserEntity userEntity);

    Observable<List<UserEntity>> userEntityList();

    Observable<UserEntity> getUserByUserId(UserEntity userEntity);

    Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEntity);

    Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEntity);

    /**
     * Follow operations take and emit a FollowEntity, while the lookups above take a UserEntity
     * carrying the user to find.
     */
    Observable<FollowEntity> addFollowingByUser(FollowEntity followEntity);

    Observable<FollowEntity> deleteFollowingByUser(FollowEntity followEntity);

}
