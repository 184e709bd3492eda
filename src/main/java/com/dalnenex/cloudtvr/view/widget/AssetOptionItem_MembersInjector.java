/*
 * Offers six static setters that each write one formatter, the image loader factory or the resume
 * point manager into the matching field of an AssetOptionItem. Each is a single assignment with no
 * null check, so calling one twice keeps only the last value, and the calls can come in any order.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.image.ArtImageLoaderFactory;

/**
 * Holds no state of its own; the fields it writes cannot be private, since these assignments run
 * from another class in the same package.
 */
public final class AssetOptionItem_MembersInjector {
  public static void injectTveAssetFormatter(
      AssetOptionItem instance, TveAssetFormatter tveAssetFormatter) {
    instance.tveAssetFormatter = tveAssetFormatter;
  }

  public static void injectVodFormatter(
      AssetOptionItem instance, XtvVodAssetFormatter vodFormatter) {
    instance.vodFormatter = vodFormatter;
  }

  public static void injectRecordingFormatter(
      AssetOptionItem instance, RecordingFormatter recordingFormatter) {
    instance.recordingFormatter = recordingFormatter;
  }

  public static void injectLinearFormatter(
      AssetOptionItem instance, LinearAssetFormatter linearFormatter) {
    instance.linearFormatter = linearFormatter;
  }

  public static void injectArtImageLoaderFactory(
      AssetOptionItem instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectResumePointManager(
      AssetOptionItem instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }
}
