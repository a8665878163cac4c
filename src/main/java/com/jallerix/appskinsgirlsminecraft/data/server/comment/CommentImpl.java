/*
 * Loads and saves skin comments through Parse, wrapping each call in an Observable that runs only
 * when subscribed. getCommentBySkin emits the comments tied to one skin with their authors loaded.
 * setCommentBySkin raises the skin's comment count, saves the comment and then the skin, and emits
 * the comment. Each emits once and completes, or signals an error after closing the activity task
 * when Parse reports INVALID_SESSION_TOKEN.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentEntityJsonMapper;
import com.parse.ParseException;
import com.parse.ParseQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * {@link CommentApi} implementation backed by Parse.
 */
public class CommentImpl implements CommentApi {

    /**
     * Cast to Activity on the invalid-session path, so callers must pass an Activity.
     */
    private final Context context;
    private final CommentEntityJsonMapper commentEntityJsonMapper;

    /**
     * Constructor of the class
     *
     * @param commentEntityJsonMapper {@link CommentEntityJsonMapper}.
     * @param context                   used to close the activity when the session token is invalid.
     */
    public CommentImpl(@NonNull Context context,
                       @NonNull CommentEntityJsonMapper commentEntityJsonMapper) {
        this.context = context;
        this.commentEntityJsonMapper = commentEntityJsonMapper;
    }

    @Override
    public Observable<List<CommentEntity>> commentList() {
        return null;
    }

    @Override
    public Observable<List<CommentEntity>> getCommentBySkin(final SkinEntity skinEntity) {
        return Observable.create(new ObservableOnSubscribe<List<CommentEntity>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CommentEntity>> emitter)
                    throws Exception {

                ParseQuery<CommentEntity> query =
                        ParseQuery.getQuery(CommentEntity.KeyMap.comment.getValue());
                // Matches comments whose relatedTo points at this skin; include fetches each
                // author object so callers can read author fields without another request.
                query.whereEqualTo(CommentEntity.KeyMap.relatedTo.getValue(), skinEntity);
                query.include(CommentEntity.KeyMap.author.getValue());
                try {
                    // Unlike the category query, this find goes to the server rather than the
                    // local datastore, and blocks until Parse replies.
                    List<CommentEntity> commentList = query.find();
                    emitter.onNext(commentList);
                    emitter.onComplete();
                } catch (ParseException exception) {
                    if (exception.getCode() == ParseException.INVALID_SESSION_TOKEN){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    emitter.onError(new Throwable(""));
                }
            }
        });
    }

    @Override
    public Observable<CommentEntity> setCommentBySkin(final CommentEntity commentEntity,
                                                      final SkinEntity skinEntity) {
        return Observable.create(new ObservableOnSubscribe<CommentEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<CommentEntity> emitter) throws Exception {
                try {
                    // The count changes in memory before either save: a skin showing 4 comments is
                    // set to 5, the comment is stored first, then the second save stores the skin
                    // with 5.
                    skinEntity.setComments(skinEntity.getComments() + 1);
                    commentEntity.save();
                    // Only reached if the comment saved, so the stored count is raised only for a
                    // stored comment.
                    skinEntity.save();
                    emitter.onNext(commentEntity);
                    emitter.onComplete();
                } catch (ParseException exception) {
                    if (exception.getCode() == ParseException.INVALID_SESSION_TOKEN){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        }
                    }
                    emitter.onError(new Throwable(""));
                }
            }
        });
    }

}
