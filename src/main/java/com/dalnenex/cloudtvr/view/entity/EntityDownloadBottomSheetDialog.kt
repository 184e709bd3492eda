/*
 * The whole sheet is a single text row. Tapping it notifies the target fragment when that fragment
 * is a ReturnDownloadListener, and the sheet is dismissed either way.
 */
package com.dalnenex.cloudtvr.view.entity

import android.content.Context
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.comcast.cim.android.util.system.AndroidDevice
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import javax.inject.Inject

/**
 * The actions on an entity's download, from the bottom of the screen: returning it tells the
 * target fragment, a [ReturnDownloadListener]. On tablets the sheet opens fully.
 */
class EntityDownloadBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and read in onStart to tell tablets apart.
     */
    @Inject
    lateinit var androidDevice: AndroidDevice

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated header layout is used as the sheet's only view, so its root must be a
        // TextView.
        val view = inflater.inflate(R.layout.entity_program_list_header, container, false) as TextView
        view.setText(R.string.entity_return_download)
        view.setOnClickListener {
            (targetFragment as? ReturnDownloadListener)?.onReturnDownload()
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog exists. If the dialog is not a BottomSheetDialog or the
        // sheet view is not found, the sheet keeps its default state.
        if (androidDevice.isTabletDevice) {
            (dialog as? BottomSheetDialog)?.findViewById<View>(android.support.design.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field.
         */
        @JvmField
        val TAG: String = EntityDownloadBottomSheetDialog::class.java.name
    }
}
