/*
 * Runs Chromecast casting as an MVICore feature: user requests, cast capability and session
 * changes flow through one pipeline into a single State. The bootstrapper reports capability and
 * streams cast and session state; every Wish is wrapped in Action.Execute. The actor sends
 * commands through CastReceiverClient and maps each Boolean reply to an Effect on the main
 * scheduler. The reducer folds effects into State. The post-processor chains follow-up steps: a
 * connected session registers the message stream, and that registration requests the play state.
 * The news publisher turns a go-to-entity click into the current media URL.
 */
package com.dalnenex.common.chromecast

import com.badoo.mvicore.feature.BaseFeature
import com.dalnenex.common.chromecast.CastFeature.Action
import com.dalnenex.common.chromecast.CastFeature.Effect
import com.dalnenex.common.chromecast.CastFeature.News
import com.dalnenex.common.chromecast.CastFeature.State
import com.dalnenex.common.chromecast.CastFeature.Wish
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import com.dalnenex.common.chromecast.model.InboundMessage
import com.dalnenex.common.chromecast.model.MediaError
import com.dalnenex.common.chromecast.model.MediaInfo
import com.dalnenex.common.chromecast.model.MessageType
import com.dalnenex.common.chromecast.model.PlayerState
import com.dalnenex.common.chromecast.model.Session

import io.reactivex.Observable

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Because wishToAction wraps every Wish in Action.Execute, all user requests reach the actor
 * through its Execute branch; the other actions come only from the bootstrapper or the
 * post-processor.
 */
class CastFeature(castingCapabilityChecker: CastCapabilityChecker,
                  appRxSchedulers: AppRxSchedulers,
                  castStateObservable: CastStateObservable,
                  castSessionStateObservable: CastSessionStateObservable,
                  castReceiverClient: CastReceiverClient)
    : BaseFeature<Wish, Action, Effect, State, News>(
        initialState = State(),
        bootstrapper = BootStrapperImpl(castingCapabilityChecker, castStateObservable, castSessionStateObservable, appRxSchedulers),
        wishToAction = { wish -> Action.Execute(wish) },
        actor = ActorImpl(castReceiverClient, appRxSchedulers),
        reducer = ReducerImpl(),
        postProcessor = PostProcessorImpl(),
        newsPublisher = NewsPublisherImpl()){

    // castCapable stays false until the bootstrapper's first action is reduced, and mediaInfo
    // stays null until a MediaLoading effect carries a value.
    data class State(
        val castCapable: Boolean = false,
        val castState: CastState = CastState.NOT_CONNECTED,
        val session: Session = Session(),
        val mediaInfo: MediaInfo? = null)

    // Rewind and FastForward carry relative offsets in milliseconds, while Jump carries a position
    // passed unchanged to the client's jump; Seeking changes only local state and sends nothing.
    sealed class Wish{
        data class LoadMedia(val mediaInfo: MediaInfo): Wish()
        object TogglePlayback: Wish()
        data class Rewind(val milliseconds: Long): Wish()
        data class FastForward(val milliseconds: Long): Wish()
        data class Jump(val position: Long): Wish()
        object Seeking: Wish()
        object GetPlayState: Wish()
        object GetMetadata: Wish()
        object GoToEntity: Wish()
        object CloseSession: Wish()
    }

    sealed class Action{
        data class Execute(val wish: Wish): Action()
        data class ToggleCapability(val capable: Boolean): Action()
        data class ChangeCastState(val castState: CastState): Action()
        data class ChangeSessionState(val sessionState: CastSessionState): Action()
        object RegisterReceiverCallback: Action()
    }

    // AwaitingPlayState only means a request was sent; the actual player state arrives later as
    // messages on the receiver stream.
    sealed class Effect{
        data class CapabilityToggled(val capable: Boolean): Effect()
        data class CastStateChanged(val castState: CastState): Effect()
        data class SessionStateChanged(val sessionState: CastSessionState): Effect()
        data class MessageReceived(val message: InboundMessage): Effect()
        data class MediaLoading(val mediaInfo: MediaInfo?): Effect()
        data class MediaFailed(val error: MediaError?): Effect()
        data class PlayerStateChanged(val playerState: PlayerState): Effect()
        data class MediaProgressChanged(val position: Float): Effect()
        object AwaitingPlayState: Effect()
        object MessageSendFailed: Effect()
        object ReceiverCallbackRegistered: Effect()
        object GoToEntityClicked: Effect()
        object SessionClosed: Effect()
    }

    sealed class News{
        data class GoToEntity(val entityLink: String): News()
    }

    class BootStrapperImpl(private val castingCapabilityChecker: CastCapabilityChecker,
                           private val castStateObservable: CastStateObservable,
                           private val castSessionStateObservable: CastSessionStateObservable,
                           private val appRxSchedulers: AppRxSchedulers):
            () -> Observable<Action>{
        /**
         * When the device is not capable, the single ToggleCapability(false) is the only action
         * ever emitted, so cast and session state are never observed; when capable, startWith
         * places ToggleCapability(true) ahead of any state change.
         */
        override fun invoke(): Observable<Action> {
            return if (castingCapabilityChecker.isCapable()){
                val castStateChangeObservable = castStateObservable.observe().map { Action.ChangeCastState(it) }
                val sessionStateChangeObservable = castSessionStateObservable.observe().map { Action.ChangeSessionState(it) }
                // merge passes both streams through in arrival order, and observeOn moves the
                // emissions to the main scheduler before they reach the actor.
                Observable.merge(castStateChangeObservable, sessionStateChangeObservable)
                        .startWith(Action.ToggleCapability(true))
                        .observeOn(appRxSchedulers.main)
            } else {
                Observable.just<Action>(Action.ToggleCapability(false))
                        .observeOn(appRxSchedulers.main)
            }
        }
    }

    class ActorImpl(private val castReceiverClient: CastReceiverClient,
                    private val appRxSchedulers: AppRxSchedulers): (State, Action) -> Observable<out Effect>{

        /**
         * The when over the sealed Action and Wish types is exhaustive, so a new subtype will not
         * compile until it is handled here.
         */
        override fun invoke(state: State, action: Action): Observable<Effect> {
            return when(action){
                is Action.Execute -> when (val wish = action.wish) {
                    is Wish.LoadMedia -> loadMedia(wish)
                    is Wish.TogglePlayback -> togglePlayback(state)
                    is Wish.Rewind -> rewind(wish)
                    is Wish.Seeking -> seeking()
                    is Wish.Jump -> jump(wish)
                    is Wish.FastForward -> fastForward(wish)
                    is Wish.GetPlayState -> getPlayState()
                    is Wish.GetMetadata -> getMetadata()
                    is Wish.GoToEntity -> Observable.just(Effect.GoToEntityClicked)
                    is Wish.CloseSession -> closeSession()
                }
                is Action.ToggleCapability -> Observable.just(Effect.CapabilityToggled(action.capable))
                is Action.ChangeCastState -> Observable.just(Effect.CastStateChanged(action.castState))
                is Action.ChangeSessionState -> Observable.just(Effect.SessionStateChanged(action.sessionState))
                Action.RegisterReceiverCallback -> registerReceiverCallback()
            }
        }

        /**
         * ReceiverCallbackRegistered is emitted first, before any message; the post-processor
         * reacts to it by requesting the play state, so replies to that request arrive on this
         * same stream.
         */
        private fun registerReceiverCallback(): Observable<Effect> {
            return castReceiverClient
                    .getReceivedMessagesObservable()
                    .map {
                        when(it.messageType){
                            MessageType.PLAY_STATE, MessageType.PLAY_STATE_CHANGED -> Effect.PlayerStateChanged(it.playerState)
                            // A progress message without a position becomes 0F, so the reducer
                            // sets the stream position back to the start.
                            MessageType.MEDIA_PROGRESS -> Effect.MediaProgressChanged(it.position ?: 0F)
                            MessageType.UNKNOWN_TYPE -> Effect.MessageReceived(it)
                            // A metadata message whose mediaInfo is null clears State.mediaInfo,
                            // because the reducer copies the value as given.
                            MessageType.METADATA -> Effect.MediaLoading(it.mediaInfo)
                            // The safe call yields a null error when the message has no event.
                            MessageType.MEDIA_FAILED -> Effect.MediaFailed(it.event?.error)
                        }
                    }.startWith(Effect.ReceiverCallbackRegistered).observeOn(appRxSchedulers.main)
        }

        /**
         * On success the requested mediaInfo is stored right away, before any metadata reply from
         * the receiver; on false only MessageSendFailed is emitted and State is unchanged.
         */
        private fun loadMedia(wish: Wish.LoadMedia): Observable<Effect> {
            return castReceiverClient.loadMedia(wish.mediaInfo)
                    .map {
                        when (it) {
                            true -> Effect.MediaLoading(wish.mediaInfo)
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }

        /**
         * The player state set here comes from the send succeeding, not from the receiver
         * confirming it. Without a connected session no command is sent.
         */
        private fun togglePlayback(state: State): Observable<Effect> {
            return if (state.session.isConnected) {
                when {
                    // A paused player is resumed. Otherwise pause is used only when mediaInfo says
                    // it can pause; a null mediaInfo or canPause false falls through to stop. For
                    // example, playing media with canPause false is stopped and set to IDLE.
                    state.session.playerState == PlayerState.PAUSED -> {
                        castReceiverClient.play()
                                .map {
                                    when (it) {
                                        true -> Effect.PlayerStateChanged(PlayerState.PLAYING)
                                        else -> Effect.MessageSendFailed
                                    }
                                }
                                .observeOn(appRxSchedulers.main)
                    }
                    state.mediaInfo?.canPause ?: false -> {
                        castReceiverClient.pause()
                                .map {
                                    when (it) {
                                        true -> Effect.PlayerStateChanged(PlayerState.PAUSED)
                                        else -> Effect.MessageSendFailed
                                    }
                                }
                                .observeOn(appRxSchedulers.main)
                    }
                    else -> {
                        castReceiverClient.stop()
                                .map {
                                    when (it) {
                                        true -> Effect.PlayerStateChanged(PlayerState.IDLE)
                                        else -> Effect.MessageSendFailed
                                    }
                                }.observeOn(appRxSchedulers.main)
                    }
                }
            } else {
                // Unlike the other branches this has no observeOn, so it emits on the subscribing
                // thread.
                Observable.just(Effect.MessageSendFailed)
            }
        }

        /**
         * SessionClosed leaves State as it is; the session fields change only when the
         * bootstrapper's session stream reports the new state.
         */
        private fun closeSession(): Observable<Effect> {
            return castReceiverClient.closeSession(true)
                    .map {
                        when (it) {
                            true -> Effect.SessionClosed
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }

        /**
         * A successful skip only marks the player as SEEKING; the new position comes later through
         * MEDIA_PROGRESS messages.
         */
        private fun fastForward(wish: Wish.FastForward): Observable<Effect> {
            return castReceiverClient.skip(wish.milliseconds)
                    .map {
                        when (it) {
                            true -> Effect.PlayerStateChanged(PlayerState.SEEKING)
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }

        private fun rewind(wish: Wish.Rewind): Observable<Effect> {
            // The offset is negated to skip backwards, so Rewind(10000) sends skip(-10000).
            return castReceiverClient.skip(-wish.milliseconds)
                    .map {
                        when (it) {
                            true -> Effect.PlayerStateChanged(PlayerState.SEEKING)
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }

        private fun jump(wish: Wish.Jump): Observable<Effect> {
            return castReceiverClient.jump(wish.position)
                    .map {
                        when (it) {
                            true -> Effect.PlayerStateChanged(PlayerState.SEEKING)
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }

        private fun seeking(): Observable<Effect> {
            return Observable.just(Effect.PlayerStateChanged(PlayerState.SEEKING))
        }

        /**
         * Sends both a play-state and a metadata request and merges the two replies, so up to two
         * effects result, and either request failing gives a MessageSendFailed.
         */
        private fun getPlayState(): Observable<Effect> {
            val playStateObservable = castReceiverClient
                    .getPlayState()
                    .map {
                        when (it) {
                            true -> Effect.AwaitingPlayState
                            else -> Effect.MessageSendFailed
                        }
                    }

            val metaDataObservable = castReceiverClient
                    .getMetadata()
                    .map {
                        when (it) {
                            true -> Effect.AwaitingPlayState
                            else -> Effect.MessageSendFailed
                        }
                    }

            return Observable.merge(playStateObservable, metaDataObservable)
                    .observeOn(appRxSchedulers.main)
        }

        /**
         * Also maps success to AwaitingPlayState, because the metadata itself arrives as a
         * METADATA message that becomes MediaLoading.
         */
        private fun getMetadata(): Observable<Effect> {
            return castReceiverClient.getMetadata()
                    .map {
                        when (it) {
                            true -> Effect.AwaitingPlayState
                            else -> Effect.MessageSendFailed
                        }
                    }
                    .observeOn(appRxSchedulers.main)
        }
    }

    // Effects that carry no state, such as failures, registration and clicks, return the same
    // State unchanged.
    class ReducerImpl: (State, Effect) -> State{
        override fun invoke(state: State, effect: Effect): State {
            return when(effect){
                is Effect.CastStateChanged -> state.copy(castState = effect.castState)
                is Effect.SessionStateChanged -> state.copy(session = Session(effect.sessionState, effect.sessionState.deviceName))
                is Effect.CapabilityToggled -> state.copy(castCapable = effect.capable)
                is Effect.MediaLoading -> state.copy(mediaInfo = effect.mediaInfo)
                is Effect.PlayerStateChanged -> state.copy(session = state.session.copy(playerState = effect.playerState))
                is Effect.MediaProgressChanged -> state.copy(session = state.session.copy(streamPosition = effect.position))
                is Effect.MessageReceived,
                Effect.ReceiverCallbackRegistered,
                Effect.MessageSendFailed,
                Effect.AwaitingPlayState,
                Effect.SessionClosed,
                is Effect.MediaFailed,
                Effect.GoToEntityClicked -> state
            }
        }
    }

    // Each SessionStateChanged whose state is connected yields RegisterReceiverCallback, and that
    // action's first effect yields the GetPlayState wish; together they form the start-up chain
    // after connecting.
    class PostProcessorImpl: (Action, Effect, State) -> Action?{
        override fun invoke(action: Action, effect: Effect, state: State): Action? {
            return when(effect){
                is Effect.SessionStateChanged -> if (effect.sessionState.isConnected) Action.RegisterReceiverCallback else null
                is Effect.ReceiverCallbackRegistered -> Action.Execute(Wish.GetPlayState)
                else -> null
            }
        }
    }

    // Only GoToEntityClicked can produce news.
    class NewsPublisherImpl: (Action, Effect, State) -> News?{
        override fun invoke(action: Action, effect: Effect, state: State): News? {
            return when(effect){
                // No news is published when mediaInfo or its url is null, so a click without
                // loaded media does nothing outside the feature.
                Effect.GoToEntityClicked -> state.mediaInfo?.url?.let { News.GoToEntity(it) }
                else -> null
            }
        }
    }

    companion object {
        /**
         * One logger is shared by all instances of the feature.
         */
        private val log: Logger = LoggerFactory.getLogger(CastFeature::class.java)
    }
}
