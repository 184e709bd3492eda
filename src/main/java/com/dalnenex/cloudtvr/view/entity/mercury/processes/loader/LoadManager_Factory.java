/*
 * Dagger factory for LoadManager. It holds a javax.inject Provider for each of the seven
 * constructor dependencies and resolves them only when get() or provideInstance() builds an
 * instance; every call constructs a new LoadManager, and the factory keeps none.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.loader;

import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.recording.RecordingManager;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper;
import com.dalnenex.common.user.FavoriteItemsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadManager_Factory implements Factory<LoadManager> {
  /**
   * The parental-controls dependency is a provider of a Task, so calling get() on it yields the
   * Task object itself; nothing the Task computes is fetched here.
   */
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskAsBaseProvider;
  private final Provider<EntityRepository> entityRepositoryProvider;
  private final Provider<FavoriteItemsManager> favoriteChannelManagerProvider;
  private final Provider<MercuryEntityMovieMapper> mercuryEntityMovieMapperProvider;
  private final Provider<RecordingManager> recordingManagerProvider;
  private final Provider<MercuryUpcomingMapper> mercuryUpcomingMapperProvider;
  private final Provider<TransactionManager> transactionManagerProvider;

  /**
   * Stores references only; no provider is called, so constructing the factory resolves nothing.
   */
  public LoadManager_Factory(
      Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskAsBaseProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<FavoriteItemsManager> favoriteChannelManagerProvider,
      Provider<MercuryEntityMovieMapper> mercuryEntityMovieMapperProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<MercuryUpcomingMapper> mercuryUpcomingMapperProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    this.parentalControlsSettingsTaskAsBaseProvider = parentalControlsSettingsTaskAsBaseProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.favoriteChannelManagerProvider = favoriteChannelManagerProvider;
    this.mercuryEntityMovieMapperProvider = mercuryEntityMovieMapperProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.mercuryUpcomingMapperProvider = mercuryUpcomingMapperProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  /**
   * Delegates to provideInstance() with the stored providers, so injected and static construction
   * share one path.
   */
  @Override
  public LoadManager get() {
    return provideInstance(parentalControlsSettingsTaskAsBaseProvider, entityRepositoryProvider,
        favoriteChannelManagerProvider, mercuryEntityMovieMapperProvider, recordingManagerProvider,
        mercuryUpcomingMapperProvider, transactionManagerProvider);
  }

  /**
   * Reads each of the seven providers exactly once per call and passes the values straight to the
   * constructor, with no checks or wrapping in between.
   */
  public static LoadManager provideInstance(
      Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskAsBaseProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<FavoriteItemsManager> favoriteChannelManagerProvider,
      Provider<MercuryEntityMovieMapper> mercuryEntityMovieMapperProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<MercuryUpcomingMapper> mercuryUpcomingMapperProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    // Arguments are evaluated left to right, so the providers are queried in constructor order,
    // the parental-controls task first and the transaction manager last. Positions must match
    // LoadManager's parameters; the seven types differ, so a swap fails to compile.
    return new LoadManager(
        parentalControlsSettingsTaskAsBaseProvider.get(), entityRepositoryProvider.get(),
        favoriteChannelManagerProvider.get(), mercuryEntityMovieMapperProvider.get(),
        recordingManagerProvider.get(), mercuryUpcomingMapperProvider.get(),
        transactionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are stored unread, and any error they
   * raise shows up at get(), not here.
   */
  public static LoadManager_Factory create(
      Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskAsBaseProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<FavoriteItemsManager> favoriteChannelManagerProvider,
      Provider<MercuryEntityMovieMapper> mercuryEntityMovieMapperProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<MercuryUpcomingMapper> mercuryUpcomingMapperProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    return new LoadManager_Factory(
        parentalControlsSettingsTaskAsBaseProvider, entityRepositoryProvider,
        favoriteChannelManagerProvider, mercuryEntityMovieMapperProvider, recordingManagerProvider,
        mercuryUpcomingMapperProvider, transactionManagerProvider);
  }
}
