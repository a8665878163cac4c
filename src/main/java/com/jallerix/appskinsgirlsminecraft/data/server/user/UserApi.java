/*
 * Declares the user and follow operations the data layer calls on the backend. Each method returns
 * an RxJava Observable, so results and failures reach callers through a subscription rather than
 * as return values.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.user;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserApi {

    Observable<List<UserEntity>> userEntityList();

    Observable<UserEntity> getUserByUserId(UserEntity userEnity);

    Observable<UserEntity> createUser(UserEntity userEnity);

    Observable<UserEntity> updateUser(UserEntity userEnity);

    Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEnity);

    Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEnity);

    /**
     * Follow operations take and return FollowEntity rows, which link two users through their from
     * and to pointers.
     */
    Observable<FollowEntity> deleteFollowingByUset(FollowEntity followingUser);

    Observable<FollowEntity> addFollowingByUset(FollowEntity followingUser);
}
