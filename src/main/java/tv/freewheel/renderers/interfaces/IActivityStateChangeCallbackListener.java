package tv.freewheel.renderers.interfaces;

/**
 * Add {@code IActivityStateChangeCallbackListener} to clients that can accept notification of
 * important activity lifecycle status updates.
 *
 */
public abstract interface IActivityStateChangeCallbackListener {

}
