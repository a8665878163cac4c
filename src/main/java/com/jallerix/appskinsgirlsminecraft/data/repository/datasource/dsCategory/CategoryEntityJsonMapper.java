/*
 * Turns JSON text into CategoryEntity objects, either one object or a list, using a single Gson
 * instance. Both methods give Gson the full target type through a TypeToken. On a
 * JsonSyntaxException they print the stack trace and throw the same exception again, so the caller
 * still sees malformed input as a failure. Other exception types are not caught here.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class CategoryEntityJsonMapper {
    private final Gson gson = new Gson();

    @Inject
    public CategoryEntityJsonMapper() {
    }

    public CategoryEntity transformCategoryEntity(String categoryJsonResponse) throws JsonSyntaxException {
        try {
            Type typeCategoryEntity = new TypeToken<CategoryEntity>() {
            }.getType();
            return this.gson.fromJson(categoryJsonResponse, typeCategoryEntity);
        } catch (JsonSyntaxException exception) {
            // Printing does not swallow the error, because the same exception is rethrown on the
            // next line.
            exception.printStackTrace();
            throw exception;
        }
    }

    public List<CategoryEntity> transformCategoryEntityCollection(String categoryListJsonResponse) throws JsonSyntaxException {
        try {
            // The anonymous TypeToken subclass keeps the element type List<CategoryEntity> at run
            // time. A raw List type would give Gson no element class to build.
            Type typeCategoryEntityList = new TypeToken<List<CategoryEntity>>() {
            }.getType();
            return this.gson.fromJson(categoryListJsonResponse, typeCategoryEntityList);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            throw exception;
        }
    }
}
