// Stand-in for FreeWheel's ad SDK ISlot: an ad slot and the view group ads draw in.
package tv.freewheel.ad.interfaces;

import android.view.ViewGroup;

public interface ISlot {
    ViewGroup getBase();
}
