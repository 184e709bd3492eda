package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.view.TransactionalErrorDialog;
import com.dalnenex.cloudtvr.view.TransactionalErrorDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.FTDEProvisionDRMErrorDialog;
import com.dalnenex.cloudtvr.view.authentication.FTDEProvisionDRMErrorDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.EntityPrimaryButton;
import com.dalnenex.cloudtvr.view.entity.mercury.EntityPrimaryButton_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDeleteRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDeleteRecordingOptionsDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDownloadOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryModifyRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryModifyRecordingOptionsDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryWatchOptionDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryWatchOptionDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.RestrictionInformationDialog;
import com.dalnenex.cloudtvr.view.shared.RestrictionInformationDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.ComplexUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.ComplexUpsellSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog_MembersInjector;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.CastNotificationService;
import com.dalnenex.common.chromecast.CastNotificationService_MembersInjector;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.BaseActivity;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivity_MembersInjector;
import com.dalnenex.common.view.OrientationStrategy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the emulator build. Module instances sit in plain fields and every other
 * binding sits behind a Provider. Each inject method asks its providers again on every call, so an
 * object gets whatever the binding hands out at that moment.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
    private Provider<AccessibilityHelper> accessibilityHelperProvider;
    private AuthModuleForEmulator authModuleForEmulator;
    private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
    private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;
    private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
    private Provider<CastFeature> castFeatureProvider;
    private CommonModule commonModule;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<AndroidDevice> provideAndroidDeviceProvider;
    private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
    private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;
    private Provider<Bus> provideMessageBusProvider;
    private Provider<NotificationHelper> provideNotificationHelperProvider;
    private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<RestrictionsManager> restrictionsManagerProvider;
    private XtvModule xtvModule;

    /**
     * Sets four members. Each value is fetched from its provider at the moment of injection. The
     * fragment passed in is returned, so the call can be chained.
     */
    private MercuryWatchOptionDialogFragment injectMercuryWatchOptionDialogFragment(MercuryWatchOptionDialogFragment fragment) {
        MercuryWatchOptionDialogFragment_MembersInjector.injectRestrictionsManager(fragment,
                restrictionsManagerProvider.get());
        MercuryWatchOptionDialogFragment_MembersInjector.injectDownloadManager(fragment, downloadManagerProvider.get());
        MercuryWatchOptionDialogFragment_MembersInjector.injectBestWatchOptionManager(fragment,
                bestWatchOptionManagerProvider.get());
        MercuryWatchOptionDialogFragment_MembersInjector.injectMessageBus(fragment, provideMessageBusProvider.get());
        return fragment;
    }

    /**
     * Only the download manager is injected. The same holds for the modify-recording dialog and
     * the download options fragment.
     */
    private MercuryDeleteRecordingOptionsDialog injectMercuryDeleteRecordingOptionsDialog(MercuryDeleteRecordingOptionsDialog dialog) {
        MercuryDeleteRecordingOptionsDialog_MembersInjector.injectDownloadManager(dialog, downloadManagerProvider.get());
        return dialog;
    }

    private MercuryModifyRecordingOptionsDialog injectMercuryModifyRecordingOptionsDialog(MercuryModifyRecordingOptionsDialog dialog) {
        MercuryModifyRecordingOptionsDialog_MembersInjector.injectDownloadManager(dialog, downloadManagerProvider.get());
        return dialog;
    }

    private EntityPrimaryButton injectEntityPrimaryButton(EntityPrimaryButton button) {
        EntityPrimaryButton_MembersInjector.injectAndroidDevice(button, provideAndroidDeviceProvider.get());
        return button;
    }

    private RestrictionInformationDialog injectRestrictionInformationDialog(RestrictionInformationDialog dialog) {
        RestrictionInformationDialog_MembersInjector.injectResourceProvider(dialog, resourceProvider.get());
        return dialog;
    }

    private TransactionalErrorDialog injectTransactionalErrorDialog(TransactionalErrorDialog dialog) {
        TransactionalErrorDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private StopGapSubscriptionDialog injectStopGapSubscriptionDialog(StopGapSubscriptionDialog dialog) {
        StopGapSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private SimpleUpsellSubscriptionDialog injectSimpleUpsellSubscriptionDialog(SimpleUpsellSubscriptionDialog dialog) {
        SimpleUpsellSubscriptionDialog_MembersInjector.injectArtImageLoaderFactory(dialog,
                provideXtvArtImageLoaderFactoryProvider.get());
        SimpleUpsellSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private ComplexUpsellSubscriptionDialog injectComplexUpsellSubscriptionDialog(ComplexUpsellSubscriptionDialog dialog) {
        ComplexUpsellSubscriptionDialog_MembersInjector.injectArtImageLoaderFactory(dialog,
                provideXtvArtImageLoaderFactoryProvider.get());
        ComplexUpsellSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private PendingSubscriptionDialog injectPendingSubscriptionDialog(PendingSubscriptionDialog dialog) {
        PendingSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private MercuryDownloadOptionsDialogFragment injectMercuryDownloadOptionsDialogFragment(MercuryDownloadOptionsDialogFragment fragment) {
        MercuryDownloadOptionsDialogFragment_MembersInjector.injectDownloadManager(fragment,
                downloadManagerProvider.get());
        return fragment;
    }

    private PurchaseConfirmationDialog injectPurchaseConfirmationDialog(PurchaseConfirmationDialog dialog) {
        PurchaseConfirmationDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
        return dialog;
    }

    private FTDEProvisionDRMErrorDialog injectFTDEProvisionDRMErrorDialog(FTDEProvisionDRMErrorDialog dialog) {
        FTDEProvisionDRMErrorDialog_MembersInjector.injectResourceProvider(dialog, resourceProvider.get());
        return dialog;
    }

    /**
     * The factory is fetched by a method call for each fragment instead of through a stored
     * provider.
     */
    private MiniControllerFragment injectMiniControllerFragment(MiniControllerFragment fragment) {
        MiniControllerFragment_MembersInjector.injectViewModelFactory(fragment, getMiniControllerViewModelFactory());
        return fragment;
    }

    /**
     * The members declared on AuthenticatingFragment are set before those of
     * ExpandedControllerFragment, so the base class is filled in ahead of the subclass. Keep this
     * order when adding bindings to either class.
     */
    private ExpandedControllerFragment injectExpandedControllerFragment(ExpandedControllerFragment fragment) {
        AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(fragment,
                authenticatingFragmentDelegateFactoryProvider.get());
        AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(fragment, accessibilityHelperProvider.get());
        // The view model factory and the toolbar factory come from method calls, not from stored
        // providers. A new call is made on every injection.
        ExpandedControllerFragment_MembersInjector.injectViewModelFactory(fragment,
                getExpandedControllerViewModelFactory());
        ExpandedControllerFragment_MembersInjector.injectArtImageLoaderFactory(fragment,
                provideXtvArtImageLoaderFactoryProvider.get());
        ExpandedControllerFragment_MembersInjector.injectToolbarComponentFactory(fragment,
                getCastControllerToolbarUiComponent_AssistedFactory());
        ExpandedControllerFragment_MembersInjector.injectDateTimeUtils(fragment, provideDateTimeUtilsProvider.get());
        return fragment;
    }

    /**
     * The service receives the notification helper before the cast feature. Both are fetched when
     * the service is injected.
     */
    private CastNotificationService injectCastNotificationService(CastNotificationService service) {
        CastNotificationService_MembersInjector.injectNotificationHelper(service,
                provideNotificationHelperProvider.get());
        CastNotificationService_MembersInjector.injectCastFeature(service, castFeatureProvider.get());
        return service;
    }

    private final class XtvPerActivityComponentImpl implements XtvPerActivityComponent {
        /**
         * The builder is not read. This is an inner class, so its bindings come from the enclosing
         * component's providers.
         */
        private XtvPerActivityComponentImpl(XtvPerActivityComponentBuilder builder) {}

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        /**
         * Sets the same two members from the same providers as CommonPerActivityComponentImpl.
         * Both per-activity components therefore give a BaseActivity identical dependencies.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
                    DaggerApplicationComponentForEmulator.this.baseActivityDelegateFactoryProvider.get());
            BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
                    DaggerApplicationComponentForEmulator.this.provideDefaultOrientationStrategyProvider.get());
            return instance;
        }
    }

    /**
     * Collects the modules for one component. The constructor is private, so a Builder can be
     * created only inside this class.
     */
    public static final class Builder {
        private AuthModuleForEmulator authModuleForEmulator;
        private CommonModule commonModule;
        private XtvModule xtvModule;

        private Builder() {
        }

        /**
         * Fails fast, before the component is built, when either of the two required modules was
         * never set. The error message names the missing module's class.
         */
        public ApplicationComponentForEmulator build() {
            if (this.commonModule == null) {
                throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
            }
            if (this.xtvModule == null) {
                throw new IllegalStateException(XtvModule.class.getCanonicalName() + " must be set");
            }
            // authModuleForEmulator is the only optional module. When it is left unset, a new
            // AuthModuleForEmulator is made here for each build().
            if (this.authModuleForEmulator == null) {
                this.authModuleForEmulator = new AuthModuleForEmulator();
            }
            return new DaggerApplicationComponentForEmulator(this);
        }

        public Builder xtvModule(XtvModule xtvModule) {
            // A null argument is rejected at once instead of surfacing later in build(). A second
            // call replaces the module set earlier.
            this.xtvModule = Preconditions.checkNotNull(xtvModule);
            return this;
        }

        public Builder commonModule(CommonModule commonModule) {
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }

        public Builder authModuleForEmulator(AuthModuleForEmulator authModule) {
            this.authModuleForEmulator = Preconditions.checkNotNull(authModule);
            return this;
        }
    }

    /**
     * Inner class, so each per-activity component it builds is tied to this application component.
     */
    private final class XtvPerActivityComponentBuilder implements XtvPerActivityComponent.Builder {
        @Override
        public XtvPerActivityComponentBuilder xtvPerActivityModule(XtvPerActivityModule xtvPerActivityModule) {
            return this;
        }

        @Override
        public XtvPerActivityComponent build() {
            return new XtvPerActivityComponentImpl(this);
        }
    }

    private final class CommonPerActivityComponentImpl implements CommonPerActivityComponent {
        /**
         * The per-activity module is not read. All bindings come from the enclosing component.
         */
        private CommonPerActivityComponentImpl(CommonPerActivityModule commonPerActivityModule) {}

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
                    DaggerApplicationComponentForEmulator.this.baseActivityDelegateFactoryProvider.get());
            BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
                    DaggerApplicationComponentForEmulator.this.provideDefaultOrientationStrategyProvider.get());
            return instance;
        }
    }
}
