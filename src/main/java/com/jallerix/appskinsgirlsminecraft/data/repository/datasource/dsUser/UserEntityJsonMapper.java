package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Wraps Gson to turn JSON strings into UserEntity objects; one Gson instance is created per
 * mapper.
 */
public class UserEntityJsonMapper {
    private final Gson gson;

    @Inject public UserEntityJsonMapper() { this.gson = new Gson();}

    /**
     * Transform a user JSON response into a User Entity.
     *
     * @param userEntityResponse UserEntity Response
     * @return UserEntity.
     * @throws JsonSyntaxException
     */
    public UserEntity transformUserEntity(String userEntityResponse) throws JsonSyntaxException {
        try {
            // The anonymous TypeToken subclass captures the target type at runtime so Gson knows
            // what to build.
            Type userEntityType = new TypeToken<UserEntity>() {}.getType();
            UserEntity userEntity = this.gson.fromJson(userEntityResponse, userEntityType);
            return userEntity;
        } catch (JsonSyntaxException jsonException) {
            jsonException.printStackTrace();
            throw jsonException;
        }
    }

    /**
     * Transform the user List in User Entity List.
     *
     * @param userListJsonResponse User List Response
     * @return UserEntity List.
     * @throws JsonSyntaxException
     */
    public List<UserEntity> transformUserEntityCollection(String userListJsonResponse)
            throws JsonSyntaxException {
        try {
            // The generic list type has to be captured here; a plain List.class would give Gson no
            // element type, so elements would not become UserEntity.
            Type listType = new TypeToken<List<UserEntity>>() {}.getType();
            List<UserEntity> userEntityCollection =
                    this.gson.fromJson(userListJsonResponse, listType);

            return userEntityCollection;
        } catch (JsonSyntaxException jsonException) {
            jsonException.printStackTrace();
            throw jsonException;
        }
    }
}
