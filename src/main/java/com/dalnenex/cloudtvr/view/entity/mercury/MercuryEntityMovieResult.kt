package com.dalnenex.cloudtvr.view.entity.mercury

import com.dalnenex.common.app.MviResult

/**
 * Results an MVI reducer receives for this movie entity screen. Being sealed, a `when` over it can
 * be exhaustive, so adding a subtype makes every such `when` without an else branch fail to
 * compile until it is handled. Each nested group is itself sealed, so a `when` can match a whole
 * group with `is` or go down to its cases. The groups differ in shape. Only the restriction and
 * favorite groups have a Loading state. Only the two watch option groups have Cancel.
 * LockResult.Failure is an object with no error, unlike the other Failure cases, which carry a
 * Throwable. Object cases are singletons that compare by identity. Data class cases compare by
 * their fields, so two Failures holding the same Throwable instance are equal, as are two
 * TabSelectedResults with the same tabTag.
 */
sealed class MercuryEntityMovieResult: MviResult {
    /**
     * [MviResult] representing the result of an attempt to
     * modify an entity restriction
     */
    sealed class ShowRestrictedEntityResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful entity restriction
         * modification
         */
        object Success: ShowRestrictedEntityResult()

        /**
         * [MviResult] representing a failed entity restriction
         * modification
         * @param error - the reason for failure
         */
        data class Failure(val error: Throwable): ShowRestrictedEntityResult()

        /**
         * [MviResult] representing the loading state of an attempt
         * to modify an entity restriction
         */
        object Loading: ShowRestrictedEntityResult()
    }

    /**
     * [MviResult] representing the result of an attempt to
     * add an entity to favorites
     */
    sealed class AddFavoriteEntityResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful modification of an
         * entity's favorite status
         */
        object Success: AddFavoriteEntityResult()

        /**
         * [MviResult] representing a failed modification of an
         * entity's favorite status
         * @param error - the reason for failure
         */
        data class Failure(val error: Throwable): AddFavoriteEntityResult()

        /**
         * [MviResult] representing the loading state of an
         * attempt to modify an entity's favorite status
         */
        object Loading: AddFavoriteEntityResult()
    }

    /**
     * [MviResult] representing the result of an attempt to
     * remove an entity from favorites
     */
    sealed class RemoveFavoriteEntityResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful modification of an
         * entity's favorite status
         */
        object Success: RemoveFavoriteEntityResult()

        /**
         * [MviResult] representing a failed modification of an
         * entity's favorite status
         * @param error - the reason for failure
         */
        data class Failure(val error: Throwable): RemoveFavoriteEntityResult()

        /**
         * [MviResult] representing the loading state of an
         * attempt to modify an entity's favorite status
         */
        object Loading: RemoveFavoriteEntityResult()
    }

    /**
     * [MviResult] representing the status of an attempt to begin
     * a watch option flow
     */
    sealed class WatchOptionResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful attempt to begin
         * a watch option flow
         */
        object Success: WatchOptionResult()
        /**
         * [MviResult] representing a canceled attempt to begin
         * a watch option flow
         */
        object Cancel: WatchOptionResult()

        /**
         * [MviResult] representing a failed attempt to begin a
         * watch option flow
         * @param error - the reason for failure
         */
        data class Failure(val error: Throwable): WatchOptionResult()
    }

    /**
     * [MviResult] representing the status of an attempt to show
     * all watch options
     */
    sealed class AllWatchOptionsResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful attempt to begin
         * a watch option flow
         */
        object Success: AllWatchOptionsResult()
        /**
         * [MviResult] representing a canceled attempt to begin
         * a watch option flow
         */
        object Cancel: AllWatchOptionsResult()

        /**
         * [MviResult] representing a failed attempt to begin a
         * watch option flow
         * @param error - the reason for failure
         */
        data class Failure(val error: Throwable): AllWatchOptionsResult()
    }

    /**
     * [MviResult] representing lock menu item clicks
     */
    sealed class LockResult: MercuryEntityMovieResult() {
        /**
         * [MviResult] representing a successful entity restriction
         * modification
         */
        object Success: LockResult()
        /**
         * [MviResult] representing a failed entity restriction
         * modification
         */
        object Failure: LockResult()
        /**
         * [MviResult] representing the dismissal of a dialog
         * responding to the lock menu item click
         */
        object Dismiss: LockResult()
    }

    /**
     * [MviResult] representing a tab selection
     */
    data class TabSelectedResult(val tabTag: String): MercuryEntityMovieResult()
}
