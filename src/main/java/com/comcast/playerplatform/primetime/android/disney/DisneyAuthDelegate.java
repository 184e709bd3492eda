package com.comcast.playerplatform.primetime.android.disney;

import com.comcast.playerplatform.primetime.android.util.AuthDelegate;

/**
 * Declares no members; implementers fulfil only the AuthDelegate contract.
 */
public interface DisneyAuthDelegate extends AuthDelegate {
    //Nothing beyond the AuthDelegate is needed for Disney.
}
