/*
 * A DialogFragment that shows an advisory's title and message, an optional feedback link that
 * opens through ACTION_VIEW, and a "got it" button. The button reports the advisory name to the
 * target fragment and closes the dialog. Android calls onAttach before onCreate and onCreateView,
 * so the callback comes from the target fragment first, onCreate then copies the arguments into
 * fields, and onCreateView binds those fields to the views.
 */
package com.dalnenex.common.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import ca.shaw.freerangetv.R

import com.dalnenex.common.user.AdvisoryCallback

class AdvisoryDialog : DialogFragment() {
    lateinit var advisoryCallback: AdvisoryCallback
    private lateinit var advisoryName: String
    private var advisoryTitle: String? = null
    private var advisoryMessage: String? = null
    private var feedbackLink: String? = null

    companion object {
        val TAG: String = AdvisoryDialog::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the ones AdvisoryBarLayout puts in the bundle; without arguments the
        // fields keep their defaults.
        arguments?.let {
             advisoryName = it.getString("NAME")
             advisoryTitle = it.getString("TITLE")
             advisoryMessage = it.getString("MESSAGE")
             feedbackLink = it.getString("FEEDBACK")
        }

    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This cast throws if no target fragment was set or if the target does not implement
        // AdvisoryCallback.
        advisoryCallback = targetFragment as AdvisoryCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val advisoryViews = inflater.inflate(R.layout.advisory_dialog, container, false)
        val advisoryTitle = advisoryViews?.findViewById<View>(R.id.advisory_dialog_title) as TextView
        val advisoryMessage = advisoryViews.findViewById<View>(R.id.advisory_dialog_message) as TextView
        advisoryTitle.setText(this.advisoryTitle)
        advisoryMessage.setText(this.advisoryMessage)
        val feedbackLinkView = advisoryViews.findViewById<View>(R.id.advisory_dialog_feedback) as TextView
        val gotItButton = advisoryViews.findViewById<View>(R.id.got_it_button) as Button
        // Without a link the feedback view is hidden rather than left unclickable.
        if (feedbackLink != null) {
            feedbackLinkView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.feedbackLink))
                startActivity(intent)
            }
        } else {
            feedbackLinkView.visibility = View.GONE
        }
        gotItButton.setOnClickListener {
            // The qualified this refers to the dialog's field, not to a name inside the click
            // lambda.
            advisoryCallback.markAdvisoryAsViewed(this@AdvisoryDialog.advisoryName)
            dismiss()
        }

        return advisoryViews
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
