/*
 * Turns JSON text into one BodyPartEntity or a list of them using a Gson instance owned by this
 * mapper. Both methods print a syntax error and rethrow it, so callers still receive the
 * JsonSyntaxException.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class BodyPartEntityJsonMapper {

    private final Gson gson;

    @Inject
    public BodyPartEntityJsonMapper(){
        this.gson = new Gson();
    }

    public BodyPartEntity transformBodyPartEntity(String jsonResponse) throws JsonSyntaxException {
        final Type typeBodyPartEntity = new TypeToken<BodyPartEntity>(){}.getType();
        BodyPartEntity bodyPartEntity;
        try {
            // Gson returns null for null input instead of throwing, so a null result reaches the
            // caller unchanged.
            bodyPartEntity = this.gson.fromJson(jsonResponse, typeBodyPartEntity);
        } catch (JsonSyntaxException jsonException){
            // Printing and then rethrowing the same exception keeps the log entry without
            // swallowing the error.
            jsonException.printStackTrace();
            throw jsonException;
        }
        return bodyPartEntity;
    }

    public List<BodyPartEntity> transformBodyPartEntityCollection(String jsonResponse)
            throws JsonSyntaxException {
        // The anonymous TypeToken subclass keeps the generic element type, which tells Gson to
        // build BodyPartEntity objects instead of plain maps.
        final Type typeBodyPartEntity = new TypeToken<List<BodyPartEntity>>(){}.getType();
        List<BodyPartEntity> bodyPartEntityList;
        try{
            bodyPartEntityList = this.gson.fromJson(jsonResponse, typeBodyPartEntity);
        } catch (JsonSyntaxException jsonException){
            jsonException.printStackTrace();
            throw jsonException;
        }
        return bodyPartEntityList;
    }


}
