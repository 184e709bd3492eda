// Stand-in for FreeWheel's ad SDK IEvent: an ad event with its data.
package tv.freewheel.ad.interfaces;

import java.util.Map;

public interface IEvent {
    String getType();

    Map<String, Object> getData();
}
