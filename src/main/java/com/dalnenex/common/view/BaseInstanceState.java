/*
 * Serializable state that is stored in a Bundle and read back under the class's canonical name, so
 * each subclass uses its own key.
 */
package com.dalnenex.common.view;

import android.os.Bundle;

import com.comcast.cim.core.CommonUtils;

import java.io.Serializable;

public class BaseInstanceState implements Serializable {
    public Bundle addToBundle(Bundle bundle) {
        bundle.putSerializable(this.getClass().getCanonicalName(), this);
        return bundle;
    }

    public static <T extends BaseInstanceState> T fromBundle(Bundle bundle, Class<T> clazz) {

        return CommonUtils.uncheckedCast(bundle.getSerializable(clazz.getCanonicalName()));
    }
}
