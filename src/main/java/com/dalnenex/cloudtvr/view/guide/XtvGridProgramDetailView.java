/*
 * Shows one guide program in a detail panel: the constructor fills the title and airtime from the
 * grid's own data, and each attach to the window runs loadDetail to fetch the full listing.
 * loadDetail pairs the listing fetch from createProgramTask with the injected parental controls
 * settings task in one executor. The tuple it returns goes to showDetail, which uses isLocked and
 * isAiring to pick the text and which buttons appear. A failed run puts the formatted error in the
 * description and reports it. The executor and listener fields hold the latest run, so a new load
 * or a detach stops its callbacks from reaching this view.
 */
package com.dalnenex.cloudtvr.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.guide.GridProgramDetailView;
import com.dalnenex.common.view.guide.GridProgramDetailViewCancelListener;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.ScheduleRecordingActionHandler;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;

import java.util.Date;

import javax.inject.Provider;

/**
 * The panel the guide opens under a program: its title and airtime at once, then the full
 * listing (fetched from the program's own link) with its description, and the actions to watch
 * it while it airs, to record it or to see its details. A program parental controls lock shows as locked.
 */
public class XtvGridProgramDetailView extends GridProgramDetailView {

    /**
     * Package-private so the members injector in this package can assign them; the inject call in
     * the constructor fills them before the airtime line reads dateTimeUtils.
     */
    HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory;
    Provider<HalStore> halStoreProvider;
    TaskExecutorFactory taskExecutorFactory;
    ArtImageLoaderFactory artImageLoaderFactory;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    ErrorFormatter errorFormatter;
    DateTimeUtils dateTimeUtils;
    RestrictionsManager restrictionsManager;
    /**
     * Reused on every load as the second half of the executor's pair; isLocked treats a null
     * result as unlocked.
     */
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    RecordingFormatter recordingFormatter;
    DownloadManager downloadManager;
    XtvUserManager userManager;
    XtvAnalyticsManager analyticsManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    /**
     * The grid's program; its id is passed to createProgramTask as the link of the full listing.
     */
    private final GridProgram program;
    private final LinearChannel channel;
    private final FlowController flowController;

    private final TextView titleView;
    private final TextView descriptionView;
    private final View progressView;
    private final View watchButton;
    private final View moreInfoButton;
    private final View recordButton;

    /**
     * The latest load: null before the first loadDetail, then replaced on each one; the listener
     * is the handle that loadDetail and onDetachedFromWindow pass to cancelNotificationsFor.
     */
    private TaskExecutor<Tuple<LinearProgram, ParentalControlsSettings>> taskExecutor;
    private TaskExecutionListener<Tuple<LinearProgram, ParentalControlsSettings>> listener;

    public XtvGridProgramDetailView(Context context, GridProgram program, LinearChannel channel, FlowController flowController,
                                    final GridProgramDetailViewCancelListener detailViewCancelListener) {
        // The application component injects the fields right after super; the airtime line below
        // needs dateTimeUtils, so that inject call has to stay ahead of it.
        super(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        this.program = program;
        this.channel = channel;
        this.flowController = flowController;
        // Starts at x 0 and y 0 with full width; getLayoutTop reads y from these params, so
        // whoever moves the panel does so by changing them.
        setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));

        // Inflated into this view itself, so the findViewById calls below search the panel's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.program_detail, this, true);
        titleView = (TextView) findViewById(R.id.program_detail_title);
        descriptionView = (TextView) findViewById(R.id.program_detail_description);
        progressView = findViewById(R.id.program_detail_progress);
        watchButton = findViewById(R.id.program_detail_watch);
        moreInfoButton = findViewById(R.id.program_detail_more_info);
        recordButton = findViewById(R.id.program_detail_record);
        // Shown right away from grid data; showDetail replaces it with the lock text when the
        // listing turns out to be locked.
        titleView.setText(program.getTitle());
        // Without a start time the airtime view keeps whatever text the layout gives it.
        if (program.getStartTime() != null) {
            ((TextView) findViewById(R.id.program_detail_airtime)).setText(
                    dateTimeUtils.getFormattedAirtimeRange(program.getStartTime(), program.getDuration()));
        }
        // Close only tells the cancel listener; removing the panel is up to that listener.
        findViewById(R.id.program_detail_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                detailViewCancelListener.onDetailViewCancel();
            }
        });
    }

    @Override
    public LinearChannel getChannel() {
        return channel;
    }

    @Override
    public GridProgram getProgram() {
        return program;
    }

    @Override
    public int getLayoutTop() {
        // Assumes the params are still the AbsoluteLayout ones set in the constructor; any other
        // kind makes this cast throw ClassCastException.
        return ((AbsoluteLayout.LayoutParams) getLayoutParams()).y;
    }

    @Override
    public void loadDetail() {
        // A reload cuts off the earlier run's listener so its late result cannot overwrite the new
        // one.
        if (taskExecutor != null) {
            taskExecutor.cancelNotificationsFor(listener);
        }
        // Stays visible until either callback hides it.
        progressView.setVisibility(VISIBLE);
        // Combines the listing fetch and the settings task; the result tuple has the listing in e1
        // and the settings in e2.
        taskExecutor = taskExecutorFactory.create(
                createProgramTask(linearProgramHalObjectClientFactory, halStoreProvider, program.getId()),
                parentalControlsSettingsTask);
        // execute returns the listener handle that is kept for later cancellation.
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<Tuple<LinearProgram, ParentalControlsSettings>>() {
            @Override
            public void onPostExecute(Tuple<LinearProgram, ParentalControlsSettings> result) {
                progressView.setVisibility(GONE);
                showDetail(result.e1, result.e2);
            }

            @Override
            public void onError(Exception e) {
                progressView.setVisibility(GONE);
                // Only the description shows the error; title, airtime and the buttons stay as
                // they were.
                FormattedError formattedError = errorFormatter.formatError(e);
                descriptionView.setText(formattedError.getDescription());
                analyticsManager.reportError(XtvGridProgramDetailView.class.getName(), e, true, formattedError);
            }
        });
    }

    private void showDetail(final LinearProgram linearProgram, ParentalControlsSettings settings) {
        // The lock is decided first because it governs the title, the description and whether
        // record and more info appear.
        boolean locked = isLocked(linearProgram, settings, userManager);
        final CreativeWork creativeWork = linearProgram.getCreativeWork();
        // A locked listing loses its title and description; an unlocked one without a creative
        // work keeps the description it had.
        if (locked) {
            titleView.setText(R.string.access_lock);
            descriptionView.setText(null);
        } else if (creativeWork != null) {
            descriptionView.setText(creativeWork.getDescription());
        }

        // Depends on airtime alone; for example a listing from 20:00 to 21:00 shows watch at 20:00
        // and hides it at 21:00.
        watchButton.setVisibility(isAiring(linearProgram) ? VISIBLE : GONE);
        watchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.playProgram(linearProgram);
            }
        });

        // Both must hold: a locked listing never shows record, even when canRecord is true.
        recordButton.setVisibility(!locked && linearProgram.canRecord() ? VISIBLE : GONE);
        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ScheduleRecordingActionHandler(linearProgram).handle(v);
            }
        });
        // Needs an unlocked listing with a creative work that links to an entity; the click
        // handler below reads creativeWork without a null check, which holds because a gone button
        // takes no clicks.
        boolean hasEntity = !locked && creativeWork != null && creativeWork.getEntityCreativeWorkLink() != null;
        moreInfoButton.setVisibility(hasEntity ? VISIBLE : GONE);
        moreInfoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
            }
        });
    }

    /**
     * Fetches the full listing from its own link.
     */
    static Task<LinearProgram> createProgramTask(final HalObjectClientFactory<LinearProgram> clientFactory,
                                                 final Provider<HalStore> halStoreProvider, final String programLink) {
        // execute asks the factory for a client on programLink and reads the resource through the
        // HalStore the provider gives at that moment, so each run makes its own get call.
        return new SimpleTask<LinearProgram>() {
            @Override
            public LinearProgram execute() {
                return clientFactory.createHalObjectClient(new HalUrlProvider() {
                    @Override
                    public String getUrl() {
                        // Fresh and stale reads both use the same link.
                        return programLink;
                    }

                    @Override
                    public String getStaleUrl() {
                        return programLink;
                    }
                }).getResource(halStoreProvider.get());
            }
        };
    }

    /**
     * Locked while parental controls lock the listing and no PIN snooze is running.
     */
    static boolean isLocked(LinearProgram program, ParentalControlsSettings settings, XtvUserManager userManager) {
        // Every part must hold: with settings enabled, the listing locked and canBeSnoozed false
        // the result is true; null settings, disabled settings or a possible snooze give false.
        return settings != null && settings.isEnabled() && settings.isLocked(program)
                && !PromptForPinDialogDelegate.canBeSnoozed(userManager);
    }

    /**
     * Start is inclusive and end exclusive, and a missing start or end time means not airing; for
     * a listing from 20:00 to 21:00, now at 20:00 or 20:59 counts, 21:00 does not.
     */
    static boolean isAiring(LinearProgram program) {
        Date now = new Date();
        return program.getStartTime() != null && program.getEndTime() != null
                && !now.before(program.getStartTime()) && now.before(program.getEndTime());
    }

    /**
     * The grid shows the detail by adding it; the listing loads then, and again on the grid's
     * recording and restriction events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // loadDetail runs after super, so the view is attached when the fetch starts; each new
        // attach starts a fresh load.
        loadDetail();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops callbacks from a running load reaching a detached panel; nothing reloads until the
        // next attach.
        if (taskExecutor != null) {
            taskExecutor.cancelNotificationsFor(listener);
        }
    }
}
