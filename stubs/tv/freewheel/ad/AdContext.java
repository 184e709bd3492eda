// Stand-in for FreeWheel's ad manager context: delivers ad events to the listeners of their type.
package tv.freewheel.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;

public class AdContext {
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();

    public synchronized void addEventListener(String eventType, IEventListener listener) {
        List<IEventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        forType.add(listener);
    }

    public synchronized void removeEventListener(String eventType, IEventListener listener) {
        List<IEventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(listener);
        }
    }

    public void dispatchEvent(IEvent event) {
        List<IEventListener> forType;
        synchronized (this) {
            List<IEventListener> registered = listeners.get(event.getType());
            forType = registered == null ? new ArrayList<IEventListener>() : new ArrayList<>(registered);
        }
        for (IEventListener listener : forType) {
            listener.run(event);
        }
    }
}
