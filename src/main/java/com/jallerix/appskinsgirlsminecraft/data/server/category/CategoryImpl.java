/*
 * Reads categories from the Parse local datastore and delivers them through RxJava. categoryList
 * builds and runs its query only when subscribed, emitting one list and then completing. On a
 * ParseException it signals an error, and when the code is INVALID_SESSION_TOKEN it first closes
 * the activity task held in context.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.category;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategoryEntityJsonMapper;
import com.parse.ParseException;
import com.parse.ParseQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * {@link CategoryApi} implementation for retrieving data from the Parse local datastore.
 */
public class CategoryImpl implements CategoryApi {


    /**
     * Cast to Activity on the invalid-session path, so callers must pass an Activity.
     */
    private final Context context;
    private final CategoryEntityJsonMapper categoryEntityJsonMapper;

    /**
     * Constructor of the class
     *
     * @param categoryEntityJsonMapper {@link CategoryEntityJsonMapper}.
     * @param context used to close the activity when the session token is invalid.
     */
    public CategoryImpl(@NonNull Context context,
                      @NonNull CategoryEntityJsonMapper categoryEntityJsonMapper) {
        this.context = context;
        this.categoryEntityJsonMapper = categoryEntityJsonMapper;

    }

    @Override
    public Observable<List<CategoryEntity>> categoryList() {
        return Observable.create(new ObservableOnSubscribe<List<CategoryEntity>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CategoryEntity>> emitter)
                    throws Exception{
                // Queries the category class for rows whose hidden field matches NO, sorted by
                // orderNumber ascending, with the localization object fetched in the same query.
                ParseQuery<CategoryEntity> query = ParseQuery.getQuery(CategoryEntity.KeyMap.category.getValue());
                // whereMatches applies a regular expression, so a value containing NO anywhere
                // passes, not only an exact NO.
                query.whereMatches(CategoryEntity.KeyMap.hidden.getValue(),"NO");
                query.addAscendingOrder(CategoryEntity.KeyMap.orderNumber.getValue());
                query.include(CategoryEntity.KeyMap.localization.getValue());
                try {
                    // fromLocalDatastore limits the find to objects pinned on the device, so no
                    // server request is made here.
                    List<CategoryEntity> categoryList = query.fromLocalDatastore().find();
                    emitter.onNext(categoryList);
                    emitter.onComplete();
                } catch (ParseException exception) {
                    // finishAffinity needs API 16 (JELLY_BEAN); on older devices the activity
                    // stays open and only the error is emitted.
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
    public Observable<CategoryEntity> getCategory(CategoryEntity categoryEntity) {
        return null;
    }

}
