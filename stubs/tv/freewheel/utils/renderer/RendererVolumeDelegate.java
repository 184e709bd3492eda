// Stand-in for FreeWheel's RendererVolumeDelegate, which reports the ad's mute and unmute to the
// ad manager. It watches no volume.
package tv.freewheel.utils.renderer;

import tv.freewheel.renderers.interfaces.IRendererContext;

public class RendererVolumeDelegate {
    private IRendererContext rendererContext;

    public RendererVolumeDelegate(IRendererContext rendererContext) {
        this.rendererContext = rendererContext;
    }

    public void dispose() {
        rendererContext = null;
    }
}
