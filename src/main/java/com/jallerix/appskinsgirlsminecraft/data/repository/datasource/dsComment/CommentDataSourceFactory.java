/*
 * Builds the comment data source on request. Each createDataSource call puts a fresh
 * CommentEntityJsonMapper into a CommentImpl made with the injected Context, then wraps that
 * CommentImpl in a CommentsLocalApiDataSourceComment.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.server.comment.CommentImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentDataSourceFactory {
    private final Context context;

    @Inject
    public CommentDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached here, so every call returns a new mapper, CommentImpl and data source.
     */
    public CommentsLocalApiDataSourceComment createDataSource() {
        CommentEntityJsonMapper commentEntityJsonMapper = new CommentEntityJsonMapper();
        CommentImpl local = new CommentImpl(this.context, commentEntityJsonMapper);
        return new CommentsLocalApiDataSourceComment(local);
    }
}
