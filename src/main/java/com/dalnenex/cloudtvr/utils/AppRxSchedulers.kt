package com.dalnenex.cloudtvr.utils

import io.reactivex.Scheduler

/**
 * The schedulers the app's streams run on: [io] for blocking work, [main] for the UI thread.
 */
class AppRxSchedulers(val io: Scheduler, val main: Scheduler)
