// Stand-in for FreeWheel's renderer ParamParser: reads typed renderer parameters under a prefix.
package tv.freewheel.utils.renderer;

import tv.freewheel.renderers.interfaces.IRendererContext;

public class ParamParser {
    private final IRendererContext rendererContext;
    private final String prefix;

    public ParamParser(IRendererContext rendererContext, String prefix) {
        this.rendererContext = rendererContext;
        this.prefix = prefix;
    }

    /**
     * "true"/"false" in any case; anything else, or no parameter, gives defaultValue.
     */
    public boolean parseBoolean(String name, boolean defaultValue) {
        Object value = rendererContext.getParameter(prefix + name);
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString().trim();
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return defaultValue;
    }
}
