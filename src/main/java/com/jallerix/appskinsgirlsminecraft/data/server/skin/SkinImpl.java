/*
 * Serves skin lists, single skins, a user's likes and skin creation through the Parse SDK, each as
 * an Observable.create whose blocking Parse call runs when subscribed. Most queries go to the
 * server. For an anonymous user, getSkinEntityByUser and setSkin use the local datastore instead,
 * so that user's skins stay on the device. Category and search results are shuffled before
 * emission, so their order changes per subscription. Every ParseException goes to onError, and an
 * invalid session token first finishes the task's activities through the held Context, which must
 * then be an Activity.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.skin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.httprest.UploadImage;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinEntityJsonMapper;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

/**
 * {@link SkinApi} implementation for retrieving data from the server
 */

public class SkinImpl implements SkinApi {

    String TAG = "SkinImpl";
    /**
     * Supplies the server image base string in setSkin and, on an invalid session token, is cast
     * to Activity to close the task.
     */
    private final Context context;
    private final SkinEntityJsonMapper skinEntityJsonMapper;

    public SkinImpl(@NonNull Context context, @NonNull SkinEntityJsonMapper skinEntityJsonMapper) {
        this.context = context;
        this.skinEntityJsonMapper = skinEntityJsonMapper;
    }

    /**
     * Fetches skins from the server whose category is named "Boys" and has hidden equal to "NO";
     * emits one list then completes.
     */
    @Override
    public Observable<List<SkinEntity>> skinEntityList() {
        return Observable.create(new ObservableOnSubscribe<List<SkinEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinEntity>> emitter) throws Exception {
                ParseQuery<CategoryEntity> innerQuery = ParseQuery.getQuery(CategoryEntity.KeyMap.category.getValue());
                innerQuery.whereEqualTo(CategoryEntity.KeyMap.name.getValue(), "Boys");
                innerQuery.whereEqualTo(CategoryEntity.KeyMap.hidden.getValue(), "NO");
                ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                // whereMatchesQuery keeps a skin only when its category pointer is one of the
                // objects the inner query returns, so both filters run server-side in one request.
                query.whereMatchesQuery(SkinEntity.KeyMap.category.getValue(), innerQuery);
                try {
                    emitter.onNext(query.find());
                    emitter.onComplete();
                } catch (ParseException e) {
                    // finishAffinity is available only from API 16 (Jelly Bean) on; older devices
                    // get only the onError below.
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
     * Lists non-hidden highlighted skins, oldest first by createdAt.
     */
    @Override
    public Observable<List<SkinEntity>> skinEntityListHighlighted() {
        return Observable.create(new ObservableOnSubscribe<List<SkinEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinEntity>> emitter) throws Exception {
                ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                // whereMatches applies a regular expression, so these filters accept any value
                // containing "NO" or "YES", not only exact matches.
                query.whereMatches(SkinEntity.KeyMap.hidden.getValue(), "NO");
                query.whereMatches(SkinEntity.KeyMap.highlighted.getValue(), "YES");
                query.addAscendingOrder(SkinEntity.KeyMap.createdAt.getValue());
                try {
                    emitter.onNext(query.find());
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
     * Chooses the filter from the category name: an ordinary name filters by the category pointer,
     * a name containing "girls" lists highlighted skins across categories, and a name containing
     * the newSkin key lists community-shared skins with no category. Only non-hidden skins qualify
     * in every case.
     */
    @Override
    public Observable<List<SkinEntity>> getSkinEntityByCategory(final CategoryEntity categoryEntity) {
        return Observable.create(new ObservableOnSubscribe<List<SkinEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinEntity>> emitter) throws Exception {
                ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                query.whereMatches(SkinEntity.KeyMap.hidden.getValue(), "NO");
                // contains() is case-sensitive and checked in this order, so a name containing
                // both "girls" and the newSkin key takes the highlighted branch. Example: the name
                // "girls" fails the first test and lands on whereMatches(highlighted, "YES").
                if (!categoryEntity.getName().contains("girls") &&
                        !categoryEntity.getName().contains(SkinEntity.KeyMap.newSkin.getValue())) {
                    query.whereEqualTo(SkinEntity.KeyMap.category.getValue(), categoryEntity);
                } else {
                    if (categoryEntity.getName().contains("girls")) {
                        query.whereMatches(SkinEntity.KeyMap.highlighted.getValue(), "YES");
                    } else if (categoryEntity.getName().contains(SkinEntity.KeyMap.newSkin.getValue())) {
                        query.whereMatches(SkinEntity.KeyMap.communityShared.getValue(), "YES");
                        // Requires the category field to be absent, so categorized skins are
                        // excluded even when shared.
                        query.whereDoesNotExist(SkinEntity.KeyMap.category.getValue());
                    }
                }
                // Including category and author fetches those pointed objects in the same request,
                // so callers can read their fields without another fetch.
                query.include(SkinEntity.KeyMap.category.getValue());
                query.include(SkinEntity.KeyMap.author.getValue());
                try {
                    List<SkinEntity> skinEntities = query.find();
                    // Shuffle reorders the found list in place, so each subscription emits a new
                    // random order.
                    Collections.shuffle(skinEntities);
                    emitter.onNext(skinEntities);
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
     * Matches skins whose name contains the search text, with category and author included, and
     * shuffles the result like the category list.
     */
    @Override
    public Observable<List<SkinEntity>> getSkinEntityBySearch(final String search) {
        return Observable.create(new ObservableOnSubscribe<List<SkinEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinEntity>> emitter) throws Exception {
                ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                query.whereContains(SkinEntity.KeyMap.name.getValue(), search);
                query.include(SkinEntity.KeyMap.category.getValue());
                query.include(SkinEntity.KeyMap.author.getValue());
                try {
                    List<SkinEntity> skinEntities = query.find();
                    Collections.shuffle(skinEntities);
                    emitter.onNext(skinEntities);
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
     * Anonymous users get every skin in the local datastore, with no author filter, because
     * setSkin only pins their skins locally; other users get server skins whose author pointer
     * equals the user.
     */
    @Override
    public Observable<List<SkinEntity>> getSkinEntityByUser(final UserEntity user) {
        return Observable.create(new ObservableOnSubscribe<List<SkinEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinEntity>> emitter) throws Exception {
                if (ParseAnonymousUtils.isLinked(user)) {
                    try {
                        ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                        // fromLocalDatastore changes this query in place, so the find below reads
                        // the device store instead of the server.
                        query.fromLocalDatastore();
                        emitter.onNext(query.find());
                        emitter.onComplete();
                    } catch (ParseException e) {
                        if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                ((Activity) context).finishAffinity();
                            }
                        }
                        emitter.onError(e);
                    }
                } else {
                    try {
                        ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                        query.whereEqualTo(SkinEntity.KeyMap.author.getValue(), user);
                        emitter.onNext(query.find());
                        emitter.onComplete();
                    } catch (ParseException e) {
                        if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                ((Activity) context).finishAffinity();
                            }
                        }
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Re-fetches the skin from the server by its objectId, giving a fresh copy with current fields
     * such as the like count; getFirst throws when the id is unknown, which reaches the subscriber
     * as onError.
     */
    @Override
    public Observable<SkinEntity> getSkinEntityByObjectId(final SkinEntity skinEntity) {
        return Observable.create(new ObservableOnSubscribe<SkinEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SkinEntity> emitter) throws Exception {
                    ParseQuery<SkinEntity> query = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
                    query.whereEqualTo(SkinEntity.KeyMap.objectId.getValue(), skinEntity.getObjectId());
                    try {
                        emitter.onNext(query.getFirst());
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
     * Emits the user's likes from the server with each like's relatedTo skin and that skin's
     * author included; the dotted key path, relatedTo plus "." plus the author key, fetches both
     * levels in one request.
     */
    @Override
    public Observable<List<LikeEntity>> getSkinLikedByUser(final UserEntity user) {
        return Observable.create(new ObservableOnSubscribe<List<LikeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LikeEntity>> emitter) throws Exception {
                ParseQuery<LikeEntity> query = ParseQuery.getQuery(LikeEntity.KeyMap.like.getValue());
                query.whereEqualTo(LikeEntity.KeyMap.author.getValue(), user);
                query.include(LikeEntity.KeyMap.relatedTo.getValue());
                query.include(LikeEntity.KeyMap.relatedTo.getValue() + "." + SkinEntity.KeyMap.author.getValue());
                try {
                    emitter.onNext(query.find());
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
     * Anonymous users keep the skin only locally: the values returned by the UploadImage generate
     * methods become its two URLs and the skin is pinned. Other users save it to the server, build
     * its image URLs from the objectId, save again, then upload both images. Each stage that fails
     * reports onError and returns, so onComplete never follows an error.
     */
    @Override
    public Observable<SkinEntity> setSkin(final SkinEntity skinEntity,
                                          final Bitmap bitChar,
                                          final Bitmap bitPreview,
                                          final Activity activity) {
        return Observable.create(new ObservableOnSubscribe<SkinEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SkinEntity> emitter) throws Exception {
                UploadImage uploadImage = new UploadImage();
                // Exceptions other than ParseException thrown in this branch leave subscribe and
                // are routed by Observable.create to onError.
                if (ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
                    try {
                        skinEntity.setURLChar(uploadImage.generateChar(skinEntity, bitChar));
                        skinEntity.setURLPreview(uploadImage.generatePreview(skinEntity, bitPreview));
                        skinEntity.pin();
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
                } else {
                    try {
                        // The first save assigns the objectId that the URLs below are built from,
                        // so it must come before them; the second save stores those URLs. Example:
                        // with objectId "abc" the URLs are the SERVER_IMAGE string followed by
                        // "abc.png" and "abc_preview.png".
                        skinEntity.save();
                        skinEntity.setURLChar(context.getString(R.string.SERVER_IMAGE)+
                                skinEntity.getObjectId()+".png");
                        skinEntity.setURLPreview(context.getString(R.string.SERVER_IMAGE)+
                                skinEntity.getObjectId()+"_preview.png");
                        skinEntity.save();
                    } catch (ParseException e) {
                        if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                    /* Session token is invalid, close the app's activities */
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                ((Activity)context).finishAffinity();
                            }
                        }
                        emitter.onError(e);
                        // Returning stops the upload steps once the skin could not be saved.
                        return;
                    }
                    // The character image is generated and uploaded before the preview; a failure
                    // here skips the preview, while the skin saved above stays on the server.
                    try {
                        uploadImage.generateChar(skinEntity, bitChar);
                        uploadImage.uploadChar(activity, (UserEntity) ParseUser.getCurrentUser(), skinEntity);
                    } catch (Exception e) {
                        emitter.onError(e);
                        return;
                    }
                    try {
                        uploadImage.generatePreview(skinEntity, bitPreview);
                        uploadImage.uploadPreview(activity, (UserEntity) ParseUser.getCurrentUser(), skinEntity);
                    } catch (Exception e) {
                        emitter.onError(e);
                        return;
                    }
                    // Completion is signalled without emitting the skin.
                    emitter.onComplete();
                }
            }
        });
    }

}
