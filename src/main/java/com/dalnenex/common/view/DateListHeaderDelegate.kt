package com.dalnenex.common.view

import android.content.Context
import android.util.SparseIntArray

import com.comcast.cim.halrepository.xtvapi.program.Program
import com.dalnenex.common.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Organizes a list of programs into date header groupings.
 */
class DateListHeaderDelegate

/**
 * Constructor
 *
 * @param context          Context
 * @param programs         List of programs for which to organize the
 * headers
 * @param dateTimeUtils    Utilities to pull strings
 * @param useOnNowHeader   whether to use the "On Now" headers
 */
(private val context: Context, programs: List<Program>,
 private val dateTimeUtils: DateTimeUtils,
 private val useOnNowHeader: Boolean) : HeaderDelegate {

    private val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())

    private val dayNumberFormat = SimpleDateFormat("d", Locale.getDefault())

    /**
     * List that holds header strings for each header.
     */
    private val headerDateList = ArrayList<String?>()

    /**
     * Mapping of index to header ID (through the String at said index in
     * headerDateList).
     */
    private val itemToHeaderMap = SparseIntArray()

    // Consecutive programs with the same header string share one header id; a header is appended
    // only when the string differs from the previous program's.
    init {

        var currentDate: String? = null
        var itemDate: String
        var itemNumber = 0
        for (program in programs) {

            if (program == null) {
                itemToHeaderMap.put(itemNumber, NO_HEADER)
                headerDateList.add(null)
            } else {
                itemDate = getProgramHeaderString(program)
                if (currentDate == null || currentDate != itemDate) {
                    headerDateList.add(itemDate)
                    currentDate = itemDate
                }
                // indexOf returns the first match, so a date that reappears after a different one
                // reuses the earlier header id.
                itemToHeaderMap.put(itemNumber, headerDateList.indexOf(currentDate))
            }
            itemNumber++
        }

    }

    override fun getHeader(position: Int): String {
        // A null entry comes back as an empty string.
        return headerDateList[getHeaderId(position).toInt()] ?: ""
    }

    override fun getHeaderId(position: Int): Long {
        // Positions never mapped read as 0 from SparseIntArray, which is the first header.
        return itemToHeaderMap.get(position).toLong()
    }

    fun getProgramHeaderString(asset: Program): String {

        return dateTimeUtils.getProgramHeaderString(asset.startTime)

    }

    companion object {

        /**
         * Header ID for items that have no program.
         */
        private val NO_HEADER = -1
    }

}
