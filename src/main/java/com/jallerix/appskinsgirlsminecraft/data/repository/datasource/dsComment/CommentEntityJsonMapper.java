/*
 * Turns JSON text into CommentEntity objects, either one object or a list, using a single Gson
 * instance. Both methods give Gson the full target type through a TypeToken. On a
 * JsonSyntaxException they print the stack trace and throw the same exception again, so the caller
 * still sees malformed input as a failure. Other exception types are not caught here.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class CommentEntityJsonMapper {
    private final Gson gson = new Gson();

    @Inject
    public CommentEntityJsonMapper() {
    }

    public CommentEntity transformCommentEntity(String commentJsonResponse) throws JsonSyntaxException {
        try {
            Type typeCommentEntity = new TypeToken<CommentEntity>() {
            }.getType();
            return this.gson.fromJson(commentJsonResponse, typeCommentEntity);
        } catch (JsonSyntaxException exception) {
            // Printing does not swallow the error, because the same exception is rethrown on the
            // next line.
            exception.printStackTrace();
            throw exception;
        }
    }

    public List<CommentEntity> transformCommentEntityCollection(String commentListJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous TypeToken subclass keeps the element type List<CommentEntity> at run
            // time. A raw List type would give Gson no element class to build.
            Type typeCommentEntityList = new TypeToken<List<CommentEntity>>() {
            }.getType();
            return this.gson.fromJson(commentListJsonResponse, typeCommentEntityList);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            throw exception;
        }
    }
}
