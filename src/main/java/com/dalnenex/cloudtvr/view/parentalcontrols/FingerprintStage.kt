package com.dalnenex.cloudtvr.view.parentalcontrols

/**
 * The outcome of one fingerprint read, as FingerprintManager reports it.
 */
enum class FingerprintStage {
    SUCCEEDED,
    FAILED,
    HELP,
    ERROR
}
