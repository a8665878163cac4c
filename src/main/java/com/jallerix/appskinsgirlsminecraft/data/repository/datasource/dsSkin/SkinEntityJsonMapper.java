package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Class used to transform from Strings representing json to valid objects.
 */
public class SkinEntityJsonMapper {

    private final Gson gson;

    @Inject
    public SkinEntityJsonMapper() {
        // One Gson instance serves both transforms of this mapper.
        this.gson = new Gson();
    }

    /**
     * Transform from valid json string to {@link SkinEntity}.
     *
     * @param skinJsonResponse A json representing a skin.
     * @return {@link SkinEntity}.
     * @throws JsonSyntaxException if the json is malformed.
     */
    public SkinEntity transformSkinEntity(String skinJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous TypeToken subclass records the generic type so Gson can read it at
            // runtime.
            Type typeSkinEntity = new TypeToken<SkinEntity>() {
            }.getType();
            // Gson returns null for null or empty input instead of throwing, so callers must check
            // for null.
            SkinEntity skinEntity = this.gson.fromJson(skinJsonResponse, typeSkinEntity);
            return skinEntity;
        } catch (JsonSyntaxException jsonException) {
            // The trace is logged, then the same exception is rethrown to the caller.
            jsonException.printStackTrace();
            throw jsonException;
        }
    }

    /**
     * Transform from valid json string to List of {@link SkinEntity}.
     *
     * @param skinListJsonResponse A json representing a collection of skins.
     * @return List of {@link SkinEntity}.
     * @throws JsonSyntaxException if the json is malformed.
     */
    public List<SkinEntity> transformSkinEntityCollection(String skinListJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous subclass keeps the List element type, so Gson builds SkinEntity
            // objects.
            Type skinEntityListType = new TypeToken<List<SkinEntity>>() {
            }.getType();
            // A JSON "null" or empty input yields null rather than an empty list.
            List<SkinEntity> skinEntityList = this.gson.fromJson(skinListJsonResponse, skinEntityListType);
            return skinEntityList;
        } catch (JsonSyntaxException jsonException) {
            jsonException.printStackTrace();
            throw jsonException;
        }
    }
}
