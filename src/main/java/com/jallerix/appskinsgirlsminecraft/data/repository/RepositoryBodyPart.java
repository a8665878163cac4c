/*
 * Contract for loading body parts as one emitted list, implemented by BodyPartsRepositoryBodyPart
 * over a local data source.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositoryBodyPart {

    Observable<List<BodyPartEntity>> bodyPartList();

}
