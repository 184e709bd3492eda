// Stand-in for FreeWheel's ad SDK AdInstance: one ad placed in a slot, under an ad context.
package tv.freewheel.ad;

import tv.freewheel.ad.interfaces.ICreativeRendition;
import tv.freewheel.ad.interfaces.ISlot;

public class AdInstance {
    private final AdContext adContext;
    private final ISlot slot;
    private final ICreativeRendition activeCreativeRendition;

    public AdInstance(AdContext adContext, ISlot slot, ICreativeRendition activeCreativeRendition) {
        this.adContext = adContext;
        this.slot = slot;
        this.activeCreativeRendition = activeCreativeRendition;
    }

    public AdContext getAdContext() {
        return adContext;
    }

    public ISlot getSlot() {
        return slot;
    }

    public ICreativeRendition getActiveCreativeRendition() {
        return activeCreativeRendition;
    }
}
