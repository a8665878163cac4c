/*
 * Runs like reads and writes through the Parse SDK, each wrapped in Observable.create so the
 * blocking Parse call happens on subscription, on whatever thread the subscriber chose. Creating a
 * like pins it to the local datastore and queues its server save. The lookups and the delete read
 * only that local datastore, so they see only likes pinned on this device. Every method turns a
 * ParseException into onError, and an invalid session token first finishes the task's activities
 * through the held Context.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.like;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikeEntityJsonMapper;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * {@link LikeApi} implementation for retrieving data from the server
 */

public class LikeImpl implements LikeApi {

    /**
     * Cast to Activity when a session token turns out invalid, to close the app's task.
     */
    private final Context context;
    private final LikeEntityJsonMapper likeEntityJsonMapper;

    public LikeImpl(@NonNull Context context, @NonNull LikeEntityJsonMapper likeEntityJsonMapper) {
        this.context = context;
        this.likeEntityJsonMapper = likeEntityJsonMapper;
    }

    @Override
    public Observable<List<LikeEntity>> likeList() {
        return null;
    }

    /**
     * Queries only the local datastore for likes whose relatedTo is this skin, with the author
     * pointer included so it arrives fetched; emits the whole list once, possibly empty, then
     * completes.
     */
    @Override
    public Observable<List<LikeEntity>> getLikeBySkin(final SkinEntity skinEntity) {
        return Observable.create(new ObservableOnSubscribe<List<LikeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LikeEntity>> emitter) throws Exception {
                ParseQuery<LikeEntity> query = ParseQuery.getQuery(LikeEntity.KeyMap.like.getValue());
                query.whereEqualTo(LikeEntity.KeyMap.relatedTo.getValue(), skinEntity);
                query.include(LikeEntity.KeyMap.author.getValue());
                try {
                    emitter.onNext(query.fromLocalDatastore().find());
                    emitter.onComplete();
                } catch (ParseException e) {
                    // finishAffinity exists only from API 16 (Jelly Bean) on, hence the version
                    // check; on older devices only the error below is delivered.
                    if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity)context).finishAffinity();
                        }
                    }
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Increments the skin's like counter, pins a new like by the current user, queues its server
     * save and then saves the skin synchronously; completes without emitting the new like.
     */
    @Override
    public Observable<LikeEntity> setLikeBySkin(final SkinEntity skinEntity) {
        return Observable.create(new ObservableOnSubscribe<LikeEntity>() {
            @Override
            public void subscribe(ObservableEmitter<LikeEntity> emitter) throws Exception {
                // The increment changes only the in-memory skin object and reaches the server with
                // the skin.save() below.
                skinEntity.increment(SkinEntity.KeyMap.likes.getValue());
                final LikeEntity likeEntity = new LikeEntity();
                likeEntity.setAuthor((UserEntity) ParseUser.getCurrentUser());
                likeEntity.setRelatedTo(skinEntity);
                try {
                    // Pinning first lets the local-datastore queries in this class find the like
                    // at once, even while saveEventually is still waiting for the network.
                    likeEntity.pin();
                    likeEntity.saveEventually();
                    // save blocks until the server accepts the new counter; if it fails, the like
                    // stays pinned and queued.
                    skinEntity.save();
                    emitter.onComplete();
                } catch (ParseException e) {
                    if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity)context).finishAffinity();
                        }
                    }
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Emits the first local like by this user on this skin; when none exists getFirst throws a
     * ParseException, so the subscriber gets onError rather than an empty result.
     */
    @Override
    public Observable<LikeEntity> getUserLikeBySkin(final UserEntity user, final SkinEntity skin) {
        return Observable.create(new ObservableOnSubscribe<LikeEntity>() {
            @Override
            public void subscribe(ObservableEmitter<LikeEntity> emitter) throws Exception {
                ParseQuery<LikeEntity> query = ParseQuery.getQuery(LikeEntity.KeyMap.like.getValue());
                query.whereEqualTo(LikeEntity.KeyMap.author.getValue(), user);
                query.whereEqualTo(LikeEntity.KeyMap.relatedTo.getValue(), skin);
                query.include(LikeEntity.KeyMap.author.getValue());
                try {
                    emitter.onNext(query.fromLocalDatastore().getFirst());
                    emitter.onComplete();
                } catch (ParseException e) {
                    if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity)context).finishAffinity();
                        }
                    }
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Finds the user's local like on this skin, queues its server deletion, then lowers the skin's
     * like counter by one and saves the skin; completes without emitting an item.
     */
    @Override
    public Observable<LikeEntity> deleteUserLikeBySkin(final UserEntity user, final SkinEntity skin) {
        return Observable.create(new ObservableOnSubscribe<LikeEntity>() {
            @Override
            public void subscribe(ObservableEmitter<LikeEntity> emitter) throws Exception {
                ParseQuery<LikeEntity> query = ParseQuery.getQuery(LikeEntity.KeyMap.like.getValue());
                query.whereEqualTo(LikeEntity.KeyMap.author.getValue(), user);
                query.whereEqualTo(LikeEntity.KeyMap.relatedTo.getValue(), skin);
                query.include(LikeEntity.KeyMap.author.getValue());
                try {
                    query.fromLocalDatastore().getFirst().deleteEventually();
                    // The count is lowered only once a local like was found.
                    skin.increment(SkinEntity.KeyMap.likes.getValue(), -1);
                    // Example: a skin at 5 likes is saved with 4, and this blocking save runs even
                    // if the like's queued deletion has not reached the server yet.
                    skin.save();
                    emitter.onComplete();
                } catch (ParseException e) {
                    if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity)context).finishAffinity();
                        }
                    }
                    emitter.onError(e);
                }
            }
        });
    }

}
