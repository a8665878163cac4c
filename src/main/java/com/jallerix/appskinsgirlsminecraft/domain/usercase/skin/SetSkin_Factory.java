/*
 * Dagger factory for SetSkin. get() pulls the executor Scheduler, the UI Scheduler and a
 * SkinsRepositorySkin from their providers, then constructs SetSkin with them. It applies the
 * members injector before handing the object back. Because nothing is cached, each call returns a
 * separate SetSkin with its own input fields.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetSkin_Factory implements Factory<SetSkin> {
 private final MembersInjector<SetSkin> setSkinMembersInjector;

 private final Provider<Scheduler> executorThreadProvider;

 private final Provider<Scheduler> uiThreadProvider;

 private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

 public SetSkin_Factory(
     MembersInjector<SetSkin> setSkinMembersInjector,
     Provider<Scheduler> executorThreadProvider,
     Provider<Scheduler> uiThreadProvider,
     Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
   // These checks run only when the JVM enables assertions. Otherwise a null provider is kept and
   // causes a failure later, inside get().
   assert setSkinMembersInjector != null;
   this.setSkinMembersInjector = setSkinMembersInjector;
   assert executorThreadProvider != null;
   this.executorThreadProvider = executorThreadProvider;
   assert uiThreadProvider != null;
   this.uiThreadProvider = uiThreadProvider;
   assert skinsRepositoryProvider != null;
   this.skinsRepositoryProvider = skinsRepositoryProvider;
 }

 @Override
 public SetSkin get() {
   // Constructor arguments follow SetSkin's parameter order: executor, UI, repository. Member
   // injection runs on the finished object, and injectMembers returns that same instance.
   return MembersInjectors.injectMembers(
       setSkinMembersInjector,
       new SetSkin(
           executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
 }

 /**
  * Returns the factory through the Factory<SetSkin> interface. It takes the same arguments as the
  * constructor, in the same order.
  */
 public static Factory<SetSkin> create(
     MembersInjector<SetSkin> setSkinMembersInjector,
     Provider<Scheduler> executorThreadProvider,
     Provider<Scheduler> uiThreadProvider,
     Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
   return new SetSkin_Factory(
       setSkinMembersInjector, executorThreadProvider, uiThreadProvider, skinsRepositoryProvider);
 }
}
