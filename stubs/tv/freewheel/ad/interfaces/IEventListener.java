// Stand-in for FreeWheel's ad SDK IEventListener.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
