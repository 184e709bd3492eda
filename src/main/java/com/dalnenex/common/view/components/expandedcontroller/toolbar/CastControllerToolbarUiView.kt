/*
 * Builds the cast controller's toolbar and wires it once in init. The toolbar is either inflated
 * into the container or found already in it. The menu is then inflated and the cast button added,
 * and navigation and menu clicks become events for the observer. Later calls only change the
 * go-to-entity and start-over items. Kotlin runs initialisers and init in declaration order, so
 * view is set before containerId reads its id and before init touches its menu.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.ViewGroup
import ca.shaw.freerangetv.R
import com.dalnenex.common.architecture.UiView
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory
import io.reactivex.Observer

/**
 * The expanded cast controller's toolbar: navigation up dismisses, the menu leads to the favourite
 * or all channels, the program's entity, its start or the viewing history, and holds the cast
 * button. Each choice goes out to the event observer.
 */
class CastControllerToolbarUiView(container: ViewGroup,
                                  shouldInflateView: Boolean,
                                  private val uiEventObserver: Observer<CastControllerToolbarUiEvent>,
                                  castButtonFactory: XtvCastButtonFactory) : UiView<Toolbar>(container) {

    interface Factory {
        fun create(parent: ViewGroup,
                   isConnected: Boolean,
                   uiEventObserver: Observer<CastControllerToolbarUiEvent>): CastControllerToolbarUiView
    }

    /**
     * attachToRoot is false, so inflate returns the Toolbar itself for the cast, and it is then
     * added to the container by hand. In the other branch the layout must already hold a
     * cast_controller_toolbar view.
     */
    override val view: Toolbar = if (shouldInflateView) {
        (LayoutInflater.from(container.context).inflate(R.layout.cast_controller_toolbar, container, false) as Toolbar)
                .also { container.addView(it) }
    } else {
        container.findViewById(R.id.cast_controller_toolbar)
    }

    val toolbar: Toolbar get() = view

    override val containerId: Int = view.id

    init {
        view.inflateMenu(R.menu.cast_controller_toolbar)
        castButtonFactory.addCastButton(view.menu, container.context, R.id.media_route_menu_item)
        view.setNavigationOnClickListener { uiEventObserver.onNext(CastControllerToolbarUiEvent.Dismiss) }
        // Returns true only for the five mapped items. Any other item, such as the cast button's,
        // is reported as not consumed and sends no event.
        view.setOnMenuItemClickListener { item ->
            val event = when (item.itemId) {
                R.id.go_to_entity -> CastControllerToolbarUiEvent.GoToEntity
                R.id.start_over -> CastControllerToolbarUiEvent.StartOver
                R.id.favorite_channels -> CastControllerToolbarUiEvent.GoToFavoriteChannels
                R.id.all_channels -> CastControllerToolbarUiEvent.GoToAllChannels
                R.id.show_history -> CastControllerToolbarUiEvent.ShowHistory
                else -> null
            }
            event?.let { uiEventObserver.onNext(it) }
            event != null
        }
    }

    /**
     * The go-to-entity item is titled with the program's title and shown.
     */
    fun setGoToEntityTitle(title: String) {
        // findItem gives null when the menu has no such item, and the safe call then does nothing.
        // hideGoToEntity and setRestartItemVisibility behave the same way.
        view.menu.findItem(R.id.go_to_entity)?.apply {
            setTitle(title)
            isVisible = true
        }
    }

    fun hideGoToEntity() {
        view.menu.findItem(R.id.go_to_entity)?.isVisible = false
    }

    fun setRestartItemVisibility(visible: Boolean) {
        view.menu.findItem(R.id.start_over)?.isVisible = visible
    }
}
