/*
 * A LinearLayout that inflates its own text views and shows a recordings advisory's headline next
 * to a "learn more" link. Clicking the link creates an AdvisoryDialog, passes it the advisory's
 * name, title, message and feedback link as arguments, sets the given fragment as its target, and
 * shows it. Every constructor runs init, so the text views exist before setActiveAdvisory fills
 * them.
 */
package com.dalnenex.common.view

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ca.shaw.freerangetv.R

import com.dalnenex.common.model.user.RecordingsAdvisory

class AdvisoryBarLayout : LinearLayout {

    // Views of the view
    private var moreInfo: TextView? = null
    private var advisoryInfo: TextView? = null

    // Set once an advisory has been shown in the bar
    private var activeAdvisory: Boolean = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
        visibility = View.VISIBLE
    }

    /**
     * Inflates layout and assigns internal views.
     * @param context
     */
    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children to this layout, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.advisory_bar_container, this)
        advisoryInfo = findViewById<View>(R.id.advisory_info) as TextView
        moreInfo = findViewById<View>(R.id.more_info) as TextView
    }

    /**
     * Shows the advisory headline and opens an AdvisoryDialog when "learn more" is clicked.
     * @param fragmentManager Used to display the AdvisoryDialog
     */
    fun setActiveAdvisory(fragmentManager: FragmentManager, feedbackLink: String?, advisory: RecordingsAdvisory, targetFragment: Fragment) {
        advisoryInfo?.text = advisory.headline
        moreInfo?.setText(resources.getString(R.string.dialog_learn_more))
        activeAdvisory = true
        // Each call replaces the earlier listener, so the dialog always shows the most recently
        // set advisory.
        moreInfo?.setOnClickListener {
            AdvisoryDialog().apply {
                // The target fragment is what AdvisoryDialog.onAttach casts to AdvisoryCallback,
                // so it must implement that interface.
                setTargetFragment(targetFragment, -1);
                // These keys must match the ones AdvisoryDialog.onCreate reads back.
                arguments = Bundle().apply {
                    putString("NAME", advisory.name)
                    putString("TITLE", advisory.messageTitle)
                    putString("MESSAGE", advisory.message)
                    putString("FEEDBACK", feedbackLink)
                }
            }.show(fragmentManager, AdvisoryDialog.TAG)
        }
    }

}
