// Stand-in for FreeWheel's IRendererContext: what the ad manager hands a renderer.
package tv.freewheel.renderers.interfaces;

import android.app.Activity;

import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.interfaces.IConstants;

public interface IRendererContext {
    IConstants getConstants();

    Activity getActivity();

    AdInstance getAdInstance();

    void setSupportedAdEvent(String eventName, boolean supported);

    void dispatchEvent(String eventName);

    /**
     * The renderer parameter of that name, or null.
     */
    Object getParameter(String name);
}
