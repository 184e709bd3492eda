package tv.freewheel.renderers.interfaces;

/**
 * Interface for Renderer implementations.
 * 
 *
 */
public abstract interface IRenderer {
	/**
	 * Call load before start; start relies on the context and constants that load stores.
	 */
	public void load(IRendererContext rendererContext); // *start to validate and load the ad
	public void start(); // *start playing this slot
	public void pause();
	public void resume();
	public void stop();
	public void dispose(); // *release resources
	public double getDuration();
	public double getPlayheadTime();
	public void resize();
}
