/*
 * Base class for the single and multi purchase detail fragments, holding the dependencies both
 * receive. The fields are package-private so that the injector classes in this package can assign
 * them directly. Each subclass requests injection from onAttach, after the superclass call, so
 * every field is null until the fragment is attached.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

/**
 * What the purchase detail screens are given by the component.
 */
abstract class PurchaseDetailFragment extends AuthenticatingFragment {

    /**
     * The tasks are stored unexecuted. Running one needs an executor from taskExecutorFactory, as
     * PurchasesFragment does with its own purchase resource task.
     */
    TaskExecutorFactory taskExecutorFactory;
    Task<EstResource> estResourceTask;
    ArtImageLoaderFactory artImageLoaderFactory;
    DateTimeUtils dateTimeUtils;
    RestrictionsManager restrictionsManager;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    DownloadManager downloadManager;
    XtvUserManager userManager;
    InternetConnection internetConnection;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    ErrorFormatter errorFormatter;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;
}
