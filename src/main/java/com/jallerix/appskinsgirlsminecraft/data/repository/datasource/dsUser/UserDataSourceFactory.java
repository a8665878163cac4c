package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.server.user.UserImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates the {@link DataSourceUser} implementation.
 */
@Singleton
public class UserDataSourceFactory {

    private final Context context;

    @Inject
    public UserDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Create {@link DataSourceUser} to retrieve data; a new mapper and api object are built on
     * each call.
     */
    public UsersLocalApiDataSourceUser createDataSource() {
        UserEntityJsonMapper userEntityJsonMapper = new UserEntityJsonMapper();
        UserImpl localUserApi = new UserImpl(context, userEntityJsonMapper);
        return new UsersLocalApiDataSourceUser(localUserApi);
    }
}
