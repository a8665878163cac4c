/*
 * Runs user and follow operations against a Parse backend by wrapping each blocking Parse call in
 * Observable.create, so the work starts only when something subscribes and runs on the
 * subscriber's thread. It looks up a user by objectId, lists follow rows by their to or from
 * pointer, and creates or removes follow rows. Saves and role membership go through the Parse SDK
 * directly. Each handler that catches ParseException checks for an invalid session token, finishes
 * the activity and the others in its task that share its affinity, and then still forwards the
 * error.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UserEntityJsonMapper;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseRole;
import com.parse.ParseUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class UserImpl implements UserApi {

    /**
     * Read only in the invalid-session branches, where it is cast to Activity, so it has to be an
     * Activity there or the cast throws ClassCastException.
     */
    private final Context context;
    private final UserEntityJsonMapper userEntityJsonMapper;

    public UserImpl(@NonNull Context context, @NonNull UserEntityJsonMapper userEntityJsonMapper) {
        this.context = context;
        this.userEntityJsonMapper = userEntityJsonMapper;
    }

    @Override
    public Observable<List<UserEntity>> userEntityList() {
        return null;
    }

    @Override
    public Observable<UserEntity> getUserByUserId(UserEntity userEntity) {
        // The subscribe body runs again for every subscriber, so each subscription repeats the
        // network query, and getFirst blocks the subscribing thread until the server answers.
        return Observable.create(new ObservableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(ObservableEmitter<UserEntity> e) throws Exception {
                // Filters the user class by the argument's objectId, so only that field of the
                // argument matters. getFirst throws a ParseException when no row matches, and that
                // exception reaches the catch below.
                ParseQuery<UserEntity> query = ParseQuery.getQuery(UserEntity.KeyMap.user.getValue());
                query.whereEqualTo(UserEntity.KeyMap.objectId.getValue(), userEntity.getObjectId());
                try {
                    e.onNext(query.getFirst());
                    e.onComplete();
                } catch (ParseException ex) {
                    // finishAffinity exists only from API 16, so older devices skip the close but
                    // still receive the error passed to onError below.
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }

            }
        });
    }

    @Override
    public Observable<UserEntity> createUser(UserEntity userEnity) {
        return Observable.create(new ObservableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(ObservableEmitter<UserEntity> e) throws Exception {
                List<ParseRole> parseRoles = new ArrayList<>();
                ParseQuery<ParseRole> query = ParseRole.getQuery();
                try {
                    // Loads the roles returned by a single find call, and the loop below looks for
                    // the one whose name equals the regularUser key.
                    parseRoles.addAll(query.find());
                    // Add the new user to the regular user role, then save both
                    for (ParseRole parseRole : parseRoles) {
                        // The name match is an exact, case-sensitive equals. If no role matches,
                        // neither the role nor the user is saved.
                        if (parseRole.getName().equals(UserEntity.KeyMap.regularUser.getValue())) {
                            parseRole.getUsers().add(userEnity);
                            parseRole.save();
                            userEnity.save();
                            // Success emits no item, so subscribers learn of it only through
                            // onComplete.
                            e.onComplete();
                        }
                    }
                } catch (ParseException ex) {
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<UserEntity> updateUser(UserEntity userEnity) {
        return Observable.create(new ObservableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(ObservableEmitter<UserEntity> e) throws Exception {
                try {
                    // Blocking save of the whole entity, and as in createUser, success emits only
                    // completion.
                    userEnity.save();
                    e.onComplete();
                } catch (ParseException ex) {
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<FollowEntity>> getFollowerUserByUserId(UserEntity userEnity) {
        return Observable.create(new ObservableOnSubscribe<List<FollowEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FollowEntity>> e) throws Exception {
                // Selects the follow rows whose to pointer is the given user. include(from) makes
                // each row's from user arrive populated instead of as a bare pointer.
                ParseQuery<FollowEntity> innerQueryFollow = ParseQuery.getQuery(FollowEntity.KeyMap.follow.getValue());
                innerQueryFollow.whereEqualTo(FollowEntity.KeyMap.to.getValue(), userEnity);
                innerQueryFollow.include(FollowEntity.KeyMap.from.getValue());

                try {
                    // The whole list comes in one emission, and a user with no matching rows gets
                    // an empty list, not an error.
                    e.onNext(innerQueryFollow.find());
                    e.onComplete();
                } catch (ParseException ex) {
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<FollowEntity>> getFollowingUserByUserId(UserEntity userEnity) {
        return Observable.create(new ObservableOnSubscribe<List<FollowEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FollowEntity>> e) throws Exception {
                // Mirror of the follower query: it selects rows whose from is the given user and
                // includes the to user.
                ParseQuery<FollowEntity> innerQueryFollow = ParseQuery.getQuery(FollowEntity.KeyMap.follow.getValue());
                innerQueryFollow.whereEqualTo(FollowEntity.KeyMap.from.getValue(), userEnity);
                innerQueryFollow.include(FollowEntity.KeyMap.to.getValue());

                try {
                    e.onNext(innerQueryFollow.find());
                    e.onComplete();
                } catch (ParseException ex) {
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<FollowEntity> deleteFollowingByUset(FollowEntity followEntity) {
        return Observable.create(new ObservableOnSubscribe<FollowEntity>() {

            @Override
            public void subscribe(ObservableEmitter<FollowEntity> e) throws Exception {
                FollowEntity parseObject;

                // With current user A, an entity from A to B queries to=B and from=A. An entity
                // from B to A takes the else branch and queries from=A and to=B, which is the same
                // row. A logged-in user is required, since the current user's objectId is read.
                ParseQuery<FollowEntity> parseQuery = ParseQuery.getQuery(FollowEntity.KeyMap.follow.getValue());
                // A row whose "from" is the current user is matched as stored; otherwise to and
                // from are swapped.
                if (followEntity.getFrom().getObjectId().equals(ParseUser.getCurrentUser().getObjectId())) {
                    parseQuery.whereEqualTo(FollowEntity.KeyMap.to.getValue(), followEntity.getTo());
                    parseQuery.whereEqualTo(FollowEntity.KeyMap.from.getValue(), followEntity.getFrom());
                }else {
                    parseQuery.whereEqualTo(FollowEntity.KeyMap.from.getValue(), followEntity.getTo());
                    parseQuery.whereEqualTo(FollowEntity.KeyMap.to.getValue(), followEntity.getFrom());
                }

                try {
                    // getFirst throws when no row matches, so a missing follow row ends in onError
                    // and nothing is deleted.
                    parseObject = parseQuery.getFirst();
                    // deleteEventually queues the delete and returns without waiting for the
                    // server, so onComplete can arrive before the row is gone.
                    parseObject.deleteEventually();
                    e.onComplete();
                } catch (ParseException ex) {
                    if (ex.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<FollowEntity> addFollowingByUset(FollowEntity followEntity) {
        return Observable.create(new ObservableOnSubscribe<FollowEntity>() {
            @Override
            public void subscribe(ObservableEmitter<FollowEntity> e) throws Exception {
                // The new row reverses the argument's direction: an argument from A to B is stored
                // as from B to A.
                FollowEntity parseObject = new FollowEntity();
                parseObject.setTo(followEntity.getFrom());
                parseObject.setFrom(followEntity.getTo());
                try {
                    // saveEventually returns without waiting and queues the save while offline, so
                    // completion means queued, not yet stored.
                    parseObject.saveEventually();
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
    }
}
