/*
 * Groups the empty MVP markers; a Presenter is typed by its View.
 */
package com.dalnenex.common.app

interface Mvp {
    interface View
    interface Presenter<in V : View>
}
