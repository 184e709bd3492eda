/*
 * Runs favorite add and remove intents through FavoriteItemsManager off the calling thread and
 * turns each intent into a short stream of results. processor splits the shared intent stream by
 * type, and add() and remove() each wrap one blocking manager call in an Observable that emits
 * Loading, then Success or Failure, and completes.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite

import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.AddFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityMovieResult.RemoveFavoriteEntityResult
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent
import com.dalnenex.common.user.FavoriteItemsManager
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * Adds the entity to the user's favorites or removes it, reporting Loading first, then Success or
 * the Failure with its error.
 */
class FavoriteProcessor(private val favoriteChannelManager: FavoriteItemsManager) {

    /**
     * flatMap runs the operations concurrently, so results of overlapping adds and removes can
     * interleave; nothing here orders or cancels an earlier one.
     */
    val processor = ObservableTransformer<MercuryMovieIntent, MercuryEntityMovieResult> { intents ->
        intents.publish { shared ->
            Observable.merge(
                    shared.ofType(MercuryMovieIntent.AddFavoriteIntent::class.java).flatMap { add(it.creativeWorkLink) },
                    shared.ofType(MercuryMovieIntent.RemoveFavoriteIntent::class.java).flatMap { remove(it.creativeWorkLink) })
        }
    }

    /**
     * Loading is emitted on subscription, before the io-thread call starts; Success or Failure
     * arrives on an io thread, since nothing here switches back. A thrown error becomes
     * Failure(error), so the outer stream keeps running.
     */
    private fun add(creativeWorkLink: String): Observable<MercuryEntityMovieResult> =
            Observable.fromCallable<MercuryEntityMovieResult> {
                favoriteChannelManager.addFavoriteItem(creativeWorkLink)
                AddFavoriteEntityResult.Success
            }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { AddFavoriteEntityResult.Failure(it) }
                    .startWith(AddFavoriteEntityResult.Loading)

    private fun remove(creativeWorkLink: String): Observable<MercuryEntityMovieResult> =
            Observable.fromCallable<MercuryEntityMovieResult> {
                favoriteChannelManager.deleteFavoriteItem(creativeWorkLink)
                RemoveFavoriteEntityResult.Success
            }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { RemoveFavoriteEntityResult.Failure(it) }
                    .startWith(RemoveFavoriteEntityResult.Loading)
}
