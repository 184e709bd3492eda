/*
 * Carries the named texts of one filters advisory; Parcelize generates its Parcelable
 * implementation.
 */
package com.dalnenex.common.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FiltersAdvisory(val name: String, val header: String, val body: String, val bodyTveOnly: String, val callToAction: String) : Parcelable
