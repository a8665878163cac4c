package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a data source from where we can retrieve user data.
 */
public interface DataSourceUser {
    /**
     * Get an {@link Observable} which will emit a User entity list.
     *
     * @return a subject that list of {@link UserEntity}.
     */
    Observable<List<UserEntity>> userEntityList();

    /**
     * Get an {@link Observable} which will emit a UserEntity.
     *
     * @param  userEntity The User Id used to get user data.
     * @return a user {@link UserEntity}.
     */
    Observable<UserEntity> getUserByUserId(UserEntity userEntity);

    /**
     * Create an {@link Observable} which will emit a UserEntity.
     *
     * @param  userEntity The User data to save.
     * @return a user {@link UserEntity}.
     */
    Observable<UserEntity> createUser(UserEntity userEntity);

    /**
     * Update an {@link Observable} which will emit the updated UserEntity.
     *
     * @param  userEntity The User data to update.
     * @return a user {@link UserEntity}.
     */
    Observable<UserEntity> updateUser(UserEntity userEntity);

    /**
     * Get an {@link Observable} which will emit the followers of a user.
     *
     * @param  userEntity get the follows by the User Id.
     * @return a list of {@link FollowEntity}.
     */
    Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEntity);

    /**
     * Get an {@link Observable} which will emit the users a user is following.
     *
     * @param  userEntity get the follows by the User Id.
     * @return a list of {@link FollowEntity}.
     */
    Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEntity);

    /**
     * Delete an {@link Observable} that will unfollow a user.
     *
     * @param  followEntity the Follow Entity used.
     * @return a {@link FollowEntity} that was removed.
     */
    Observable<FollowEntity> deleteFollowingByUser(FollowEntity followEntity);

    /**
     * Add an {@link Observable} that will follow a user.
     *
     * @param  followEntity the Follow Entity used.
     * @return a {@link FollowEntity} that is followed.
     */
    Observable<FollowEntity> addFollowingByUser(FollowEntity followEntity);
}
