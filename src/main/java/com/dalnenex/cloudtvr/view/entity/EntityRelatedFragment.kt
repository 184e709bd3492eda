/*
 * Shows the people-also-watched posters of the parent fragment's entity in a horizontal list, or
 * an empty view when there are none. It uses the parent's view model instead of loading the entity
 * itself. It subscribes to the view model's details in onViewCreated and disposes that
 * subscription in onDestroyView, so each view has one subscription.
 */
package com.dalnenex.cloudtvr.view.entity

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * What people who watched the entity also watched, as a row of posters under the entity screen
 * that holds it. Its entity comes from that screen's view model; tapping a poster opens that
 * entity.
 */
class EntityRelatedFragment : Fragment() {

    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory

    private lateinit var artImageLoader: ArtImageLoader
    private var related: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
        // The loader is made right after injection, since artImageLoaderFactory is not set before
        // then.
        artImageLoader = artImageLoaderFactory.create(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.entity_related, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.people_also_watched_scrollview)
        val empty = view.findViewById<View>(R.id.entity_related_empty)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The view model is scoped to the parent fragment, so this is the same instance the parent
        // holds. parentFragment!! throws if this fragment is added without a parent.
        val viewModel = ViewModelProviders.of(parentFragment!!).get(MercuryEntityViewModel::class.java)
        // States with no entity bundle are ignored and the current adapter stays. Each state that
        // has a bundle replaces the adapter.
        related = Observable.wrap(viewModel.details).subscribe { state ->
            state.entityBundle?.let { bundle ->
                val results = bundle.entityResource.peopleAlsoWatched?.results.orEmpty()
                list.adapter = PeopleAlsoWatchedAdapter(this, artImageLoader, results)
                empty.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops later states from writing to the list and empty views after they
        // are destroyed.
        related?.dispose()
    }
}
