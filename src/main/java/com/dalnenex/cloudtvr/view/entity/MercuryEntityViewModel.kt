/*
 * Creates the details feature as soon as the view model is made and subscribes to it. The first
 * state that carries a bundle creates the favorite, watch and lock features, and entityFeatures
 * then emits this object. The wish methods forward to those features and do nothing while they are
 * still null.
 */
package com.dalnenex.cloudtvr.view.entity

import android.arch.lifecycle.ViewModel
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature
import com.dalnenex.cloudtvr.feature.watch.WatchFeature
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.common.interactor.UpdateEntityBundle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the features of one entity's screen across configuration changes. The entity loads at
 * once; its favorite, watch and lock features are made from the first bundle that arrives, since
 * they need the entity's link, watch options and creative work.
 */
class MercuryEntityViewModel(entityId: String,
                             updateEntityBundle: UpdateEntityBundle,
                             entityDetailsFeatureFactory: EntityDetailsFeature.Factory,
                             private val favoriteFeatureFactory: FavoriteFeature.Factory,
                             private val watchFeatureFactory: WatchFeature.Factory,
                             private val entityLockFeatureFactory: EntityLockFeature.Factory) : ViewModel() {

    val details: EntityDetailsFeature = entityDetailsFeatureFactory.create(entityId, updateEntityBundle)

    var favorite: FavoriteFeature? = null
        private set
    var watch: WatchFeature? = null
        private set
    var lock: EntityLockFeature? = null
        private set

    /**
     * A BehaviorSubject, so a subscriber that arrives after the features were made still receives
     * this view model at once.
     */
    private val featuresMade = BehaviorSubject.create<MercuryEntityViewModel>()

    /**
     * Declared after favorite, watch, lock and featuresMade because property initializers run in
     * order. If a state were delivered during subscribe, it would otherwise meet an uninitialized
     * subject, or later null initializers would reset its features.
     */
    private val bundles = Observable.wrap(details)
            .subscribe { state -> state.entityBundle?.let { makeEntityFeatures(it) } }

    /**
     * Emits this view model once the entity's own features exist.
     */
    val entityFeatures: Observable<MercuryEntityViewModel>
        get() = featuresMade

    private fun makeEntityFeatures(entityBundle: EntityBundle) {
        // Runs only once, because favorite is set on the first bundle. Bundles from later reloads
        // leave the existing features in place.
        if (favorite != null) {
            return
        }
        val entityResource = entityBundle.entityResource
        favorite = favoriteFeatureFactory.create(entityResource.entityLink)
        // watch stays null when the entity has no watch options, and watchBestProgram then does
        // nothing.
        watch = entityResource.entityWatchOptions?.let { watchFeatureFactory.create(it) }
        lock = entityLockFeatureFactory.create(entityResource.creativeWork)
        featuresMade.onNext(this)
    }

    fun reload() = details.accept(EntityDetailsFeature.Wish.Reload)

    fun toggleFavorite() {
        favorite?.accept(FavoriteFeature.Wish.Toggle)
    }

    fun watchBestProgram() {
        watch?.accept(WatchFeature.Wish.Watch)
    }

    public override fun onCleared() {
        bundles.dispose()
        details.dispose()
        favorite?.dispose()
        watch?.dispose()
        lock?.dispose()
    }
}
