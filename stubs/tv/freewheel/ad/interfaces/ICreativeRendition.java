// Stand-in for FreeWheel's ad SDK ICreativeRendition: the rendition of an ad being played.
package tv.freewheel.ad.interfaces;

public interface ICreativeRendition {
    double getDuration();
}
