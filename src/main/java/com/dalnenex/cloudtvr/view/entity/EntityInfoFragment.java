/*
 * Fills the info part of an entity's detail screen and receives the programs picked for download.
 * onAttach injects the fields from the application component, then setupInfoView reads the
 * entity's watch options once. It shows a branding header only when those options name a content
 * provider, and passes the same options and provider to the inner presenter. That presenter picks
 * the best watch option once, when it is built, and reuses it for the badges, the
 * provider-or-channel box and the actions, so all three describe one program. entityResource,
 * artImageLoader, flowController, errorFormatter and analyticsManager are inherited fields.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment;
import com.dalnenex.cloudtvr.view.saved.SecondaryPurchaseActionViewListFactory;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.XtvDefaultMetadataPresenter;
import com.dalnenex.cloudtvr.view.shared.XtvDefaultMetadataView;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.detailbadges.DetailBadge;
import com.dalnenex.common.view.detailbadges.DetailBadgesKt;
import com.dalnenex.common.view.metadata.ActionViewInfo;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The information part of a movie or show's detail screen: its provider's branding header, then its
 * art, the badges of the best way to watch it, its provider or channel and the actions its programs
 * allow, above what people who watched it also watched. It is the target of the option dialogs
 * those actions open.
 */
public class EntityInfoFragment extends PeopleAlsoWatchedFragment implements DownloadOptionsDialogFragment.DownloadSelectionListener {

    @Inject
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    @Inject
    DownloadManager downloadServiceManager;
    @Inject
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    @Inject
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    @Inject
    InternetConnection internetConnection;
    @Inject
    XtvUserManager userManager;
    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    TveAssetFormatter tveAssetFormatter;
    @Inject
    XtvVodAssetFormatter vodFormatter;
    @Inject
    RecordingFormatter recordingFormatter;
    @Inject
    LinearAssetFormatter linearFormatter;
    @Inject
    RestrictionsManager restrictionsManager;
    @Inject
    BestWatchOptionManager bestWatchOptionManager;
    @Inject
    FavoriteItemsManager favoriteItemsManager;
    @Inject
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    @Inject
    ResumePointManager resumePointManager;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    FeatureManager featureManager;
    @Inject
    DetailBadgeProvider detailBadgeProvider;

    /**
     * The entity id goes into the arguments bundle under the key "entityId", so it is kept when
     * Android recreates the fragment; EntitySportsInfoFragment.newInstance uses the same key.
     */
    public static EntityInfoFragment newInstance(String entityId) {
        Bundle args = new Bundle();
        args.putString("entityId", entityId);
        EntityInfoFragment fragment = new EntityInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs in onAttach, before the view exists, because setupInfoView and the
        // presenter read the injected fields; the cast needs the application to be an
        // XtvApplication.
        inject(((XtvApplication) activity.getApplication()).getApplicationComponent());
    }

    /**
     * Subclasses override this so the component injects their own type, as
     * EntitySportsInfoFragment does.
     */
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.entity_info;
    }

    @Override
    protected void setupInfoView(View view) {
        // watchOptions may be null; then provider is null, the branding header is hidden, the best
        // watch option is null and the actions get an empty offer list.
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        DefaultContentProvider provider = watchOptions != null ? watchOptions.getContentProvider() : null;
        View brandingHeader = view.findViewById(R.id.entity_branding_header);
        // GONE rather than INVISIBLE, so the missing header takes no space.
        brandingHeader.setVisibility(provider == null ? View.GONE : View.VISIBLE);
        if (provider != null) {
            XtvDefaultMetadataView brandingView = new XtvDefaultMetadataView(brandingHeader, artImageLoader);
            new BrandingHeaderMetadataPresenter(getActivity(), brandingView, provider).present();
        }
        // The main header is always built and expanded, whether or not there is a provider.
        XtvDefaultMetadataView metadataView = new XtvDefaultMetadataView(view.findViewById(R.id.entity_info_header), artImageLoader);
        metadataView.setExpanded(true);
        new EntityMetadataPresenter(metadataView, watchOptions, provider).present();
    }

    /**
     * A program chosen to download, from the Download action or its option dialog.
     */
    @Override
    public void onDownloadSelected(DownloadableProgram program) {
        // The program goes to the DownloadSubmissionFragment obtained for the hosting activity,
        // not to this fragment.
        DownloadSubmissionFragment.of(getActivity()).offerDownload(program);
    }

    /**
     * The entity's art, badges, provider or channel, reviews and actions. The detail screen that
     * holds this one shows the entity's title, subtitle and description.
     */
    private class EntityMetadataPresenter extends XtvDefaultMetadataPresenter {
        private final WatchOptions watchOptions;
        private final DefaultContentProvider provider;
        private final CreativeWork creativeWork;
        /**
         * Null when there are no watch options; the badge and details code checks for that before
         * using it.
         */
        private final PlayableProgram bestWatchOption;

        EntityMetadataPresenter(XtvDefaultMetadataView view, WatchOptions watchOptions, DefaultContentProvider provider) {
            super(getActivity(), view);
            this.watchOptions = watchOptions;
            this.provider = provider;
            this.creativeWork = entityResource.getCreativeWork();
            // getBestWatchOption is called only when watchOptions is non-null, and its result is
            // kept so later calls don't choose again.
            this.bestWatchOption = watchOptions == null ? null : bestWatchOptionManager.getBestWatchOption(watchOptions.getWatchablePrograms());
        }

        @Override
        public String getId() {
            // The presenter's id is the entity's link, not the entity id from the arguments.
            return entityResource.getEntityLink();
        }

        @Override
        public void presentPosterArt() {
            view.setPosterText(creativeWork.getEntityTitle());
            // The poster size comes from the entity_people_also_watched width and height integer
            // resources.
            view.setPosterArt(creativeWork, getResources().getInteger(R.integer.entity_people_also_watched_src_width),
                    getResources().getInteger(R.integer.entity_people_also_watched_src_height), null);
        }

        @Override
        public void presentAssetInfoText() {
            ParentalControlsSettings settings = getParentalControlSettings();
            // Locked needs all three conditions: a best option exists, parental controls are
            // enabled, and they lock that option. For example, controls enabled but the option not
            // locked gives false.
            boolean locked = bestWatchOption != null && settings.isEnabled() && settings.isLocked(bestWatchOption);
            // Only a downloadable best option is looked up among downloads; any other kind gives a
            // null download.
            XtvDownload download = bestWatchOption instanceof DownloadableProgram
                    ? downloadServiceManager.findFileForProgram((DownloadableProgram) bestWatchOption) : null;
            // The last argument is true only when a download exists and has completed, so a
            // partial download is passed as not downloaded.
            List<DetailBadge> badges = detailBadgeProvider.getDetailBadgesForEntity(entityResource, bestWatchOption, locked,
                    download != null && download.isDownloadComplete());
            // One badge list gives both the symbols and the screen reader text, so the two always
            // match.
            view.setAssetInfoText(DetailBadgesKt.toSymbolString(badges));
            view.setAssetInfoContentDescription(DetailBadgesKt.toAccessibilityString(badges));
        }

        /**
         * The provider of the entity's programs, else the channel of the best way to watch it.
         */
        @Override
        public void presentDetails() {
            // The channel is read even when there is a provider, but it is used only when provider
            // is null.
            LinearChannel channel = bestWatchOption != null ? bestWatchOption.getChannel() : null;
            if (provider != null) {
                // The provider name serves as both the shown text and the spoken text. The logo
                // URL is the template's href, or null when the provider has no logo template.
                view.setDetailsWithContentProvider(null, null, provider.getName(),
                        provider.getLogoArtUrlTemplate() != null ? provider.getLogoArtUrlTemplate().getHref() : null, provider.getName(), provider);
            } else if (channel != null) {
                view.setDetailsWithChannel(null, null, channel.getCallSign(), null, channel.getCallSignForAccessibility(), channel);
            } else {
                // With neither a provider nor a channel, the detail boxes are hidden instead of
                // left empty.
                view.setBoxesVisibility(View.GONE);
            }
        }

        @Override
        public void presentReviews() {
            view.setReviews(creativeWork);
        }

        @Override
        public void presentActions() {
            // With no watch options the factory gets an empty offer list instead of null.
            List<TransactionOffer> offers = watchOptions != null ? watchOptions.getPurchasableOffers() : Collections.<TransactionOffer>emptyList();
            // This fragment is passed in two places. Because it implements
            // DownloadSelectionListener, a download chosen through these actions can come back to
            // onDownloadSelected.
            List<ActionViewInfo> actions = new EntityActionViewInfoListFactory(creativeWork, bestWatchOption, EntityInfoFragment.this,
                    flowController, EntityInfoFragment.this, deleteRecordingActionHandlerFactory, returnDownloadActionHandlerFactory,
                    transactionActionHandlerFactory, errorFormatter, downloadServiceManager, internetConnection, userManager,
                    restrictionsManager, analyticsManager, bestWatchOptionManager, resumePointManager, featureManager, offers).build();
            // Secondary purchase actions are appended after the entity actions. addAll needs the
            // list returned by build() to be mutable.
            actions.addAll(new SecondaryPurchaseActionViewListFactory(creativeWork, flowController, getParentalControlSettings(),
                    EntityInfoFragment.this, getFragmentManager(), true).build());
            view.populateActionViews(actions);
        }

        /**
         * This presenter draws none of these parts, so their overrides are empty.
         */
        @Override
        public void presentTitle() {
        }

        @Override
        public void presentSubtitle() {
        }

        @Override
        public void presentContextualHeader() {
        }

        @Override
        public void presentConditionalNotification() {
        }

        @Override
        public void presentBodyDetailText() {
        }

        @Override
        public void presentBodyText() {
        }
    }
}
