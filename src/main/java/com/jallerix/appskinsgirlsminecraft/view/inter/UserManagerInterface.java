package com.jallerix.appskinsgirlsminecraft.view.inter;

import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

/**
 * Interfaz para setear el usuario en la aplicaci√≥n
 */

public interface UserManagerInterface {

    /**
     * Sets the user that getUserEntityDetails returns afterwards.
     */
    void setUserEntityDetails(UserEntity userEntity);

    UserEntity getUserEntityDetails();
}
