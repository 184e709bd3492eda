package com.comcast.helio.drm

/**
 * Describes a single Content Protection entry found in a manifest
 */
data class ContentProtection(
    /**
     * Scheme ID found in the ContentProtection Descriptor URN. For example, Widevine,
     * PlayReady, and VideoGuard all have different Scheme ID Uris.
     */
    val schemeIdUri: String,
    /**
     * A PsshBox is the entity that encapsulates a scheme's ProtectionSystemSpecificHeaderBox.
     * The purpose of the PsshBox is to allow the DRM Scheme a way to aggregate multiple DRM Systems.
     * Each DRM System will have its own PSSH, but multiple PsshBox objects can exist in a
     * single Initialization Fragment
     */
    val psshBox: PsshBox,
)
