package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Class used to transform from Strings representing json to valid objects.
 */
public class LikeEntityJsonMapper {

    private final Gson gson;

    @Inject
    public LikeEntityJsonMapper() {
        // One Gson instance serves both transforms of this mapper.
        this.gson = new Gson();
    }

    /**
     * Transform from valid json string to {@link LikeEntity}.
     *
     * @param likeJsonResponse A json representing a like.
     * @return {@link LikeEntity}.
     * @throws JsonSyntaxException if the json is malformed.
     */
    public LikeEntity transformLikeEntity(String likeJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous TypeToken subclass records the generic type at compile time so Gson
            // can read it.
            Type likeEntityType = new TypeToken<LikeEntity>() {
            }.getType();
            // Gson returns null for null or empty input instead of throwing, so callers must check
            // for null.
            LikeEntity likeEntity = this.gson.fromJson(likeJsonResponse, likeEntityType);
            return likeEntity;
        } catch (JsonSyntaxException jsonException) {
            // The trace is logged, then the same exception is rethrown, so callers still see the
            // failure.
            jsonException.printStackTrace();
            throw jsonException;
        }
    }

    /**
     * Transform from valid json string to List of {@link LikeEntity}.
     *
     * @param likeListJsonResponse A json representing a collection of likes.
     * @return List of {@link LikeEntity}.
     * @throws JsonSyntaxException if the json is malformed.
     */
    public List<LikeEntity> transformLikeEntityCollection(String likeListJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous subclass keeps the List element type, so Gson builds LikeEntity
            // objects, not generic maps.
            Type likeEntityListType = new TypeToken<List<LikeEntity>>() {
            }.getType();
            // A JSON "null" or empty input yields null rather than an empty list.
            List<LikeEntity> likeEntityList = this.gson.fromJson(likeListJsonResponse, likeEntityListType);
            return likeEntityList;
        } catch (JsonSyntaxException jsonException) {
            jsonException.printStackTrace();
            throw jsonException;
        }
    }
}
