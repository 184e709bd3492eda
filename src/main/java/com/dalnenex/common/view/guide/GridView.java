/*
 * Draws a channel-by-time program grid: a channel column, a half-hour time bar and a map of
 * program cells, each placed absolutely by start time (x) and channel index (y). Children are made
 * lazily: every layout and every scrollTo runs resolveViews, which recycles the children that left
 * the visible rectangle, fills the gaps from the adapter and then links D-pad focus between
 * neighboring cells. Gestures drive an OverScroller, and scrollTo moves the program map, time bar,
 * progress indicator and channel bar together. Flings and drag releases end by snapping to the
 * closest half hour. showDetail opens an inline panel that pushes the rows below it down. The
 * first visible channel, the time and the open detail are stored through gridViewStateManager.
 */
package com.dalnenex.common.view.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.squareup.otto.Subscribe;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.event.RecordingModifiedEvent;
import com.dalnenex.common.event.RestrictionsChangeEvent;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.logging.DevLogger;
import com.dalnenex.common.model.linear.BaseGridProgram;
import com.dalnenex.common.model.user.GridViewState;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.utils.AnimationHelper;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.BackButtonHandler;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.webservice.RecordingScheduledEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as a nested-scrolling child so vertical drags can be shared with a scrolling parent. As a
 * back handler it closes an open detail. As a data-set listener it drops every child so the next
 * layout rebuilds the grid from the adapter.
 */
public class GridView extends FrameLayout implements NestedScrollingChild, BackButtonHandler, DataSetChangeListener {
    private static Logger LOG = LoggerFactory.getLogger(GridView.class);


    private static final DevLogger DEV_LOG = new DevLogger(LOG);
    private GridAdapter adapter;
    AnimationHelper animationHelper;
    NestedScrollingChildHelper nestedScrollingChildHelper;
    GridProgramDetailViewFactory gridProgramDetailViewFactory;
    GridViewStateManager gridViewStateManager;

    /**
     * Views removed by the cleanup methods are queued here and handed back to the adapter through
     * getView. getView returns null when the queue is empty, so the adapter must then make a new
     * view.
     */
    private ViewRecycler<ProgramView> programViewRecycler = new ViewRecycler<ProgramView>();
    private ViewRecycler<TimeView> timeViewRecycler = new ViewRecycler<TimeView>();
    private ViewRecycler<ChannelView> channelViewRecycler = new ViewRecycler<ChannelView>();
    /**
     * Each list is kept in left-to-right time order: fillProgramsRight appends and
     * fillProgramsLeft inserts at index 0. The first entry is the target of the channel cell's
     * right focus and the start point for filling left; the last entry is the start point for
     * filling right.
     */
    private Map<LinearChannel, List<ProgramView>> visibleProgramViewsByChannel = new HashMap<LinearChannel, List<ProgramView>>();

    /**
     * Scratch lists: children are collected first and removed afterwards, because removing a child
     * inside the index loop would shift the indexes still to be visited.
     */
    private List<ProgramView> programViewsToRemove = new ArrayList<ProgramView>();
    private List<TimeView> timeViewsToRemove = new ArrayList<TimeView>();
    private List<ChannelView> channelViewsToRemove = new ArrayList<ChannelView>();
    private Map<LinearChannel, ChannelView> visibleChannelViews = new HashMap<LinearChannel, ChannelView>();
    /**
     * Held in program-map scroll coordinates and reused on every pass. getFirstVisibleChannelIndex
     * and getLastVisibleChannelIndex read it, so their answers reflect the most recent
     * resolveViews.
     */
    private Rect visibleRect = new Rect();
    private OnItemClickListener onGridItemClickListener;
    private OnChannelItemClickListener onChannelItemClickListener;

    private DateLabel dateLabel;
    private ViewGroup programMap;
    private ViewGroup timeBar;
    private final View timeBarScrollFade;
    private ViewGroup channelBar;
    private final ViewGroup detailContainer;
    private GridProgramDetailView detailView;
    private FlowController flowController;
    /**
     * Epoch milliseconds of the left edge to show. A value of 0 means unset, and every reader then
     * replaces it with gridStartTimeInMinutes converted to milliseconds.
     */
    private long initialTimeInMillis;
    /**
     * Epoch minutes that map to x = 0 in the program map; every x position and scroll limit is
     * measured from it.
     */
    private long gridStartTimeInMinutes;
    /**
     * ANIMATING covers both opening and closing. Touches are intercepted for scrolling only in
     * CLOSED, and back presses close the panel only in OPEN.
     */
    private enum DetailState {OPEN, CLOSED, ANIMATING}
    private DetailState detailState = DetailState.CLOSED;
    /**
     * Vertical distance that the nested-scrolling parent consumed during the previous onScroll; it
     * is added back into the next event's distanceY and then reset.
     */
    private int yScrollOffset = 0;
    private OverScroller scroller;
    private GestureDetector gestureDetector;
    private int channelHeight;
    /**
     * Width of the visible window in minutes. Together with the screen width it sets
     * getPixelsPerMinute and the length of the visible interval.
     */
    private int visibleTimeInMinutes;
    /**
     * The last measure specs seen. onMeasure discards all children only when a spec differs from
     * these.
     */
    private int lastHeightMeasureSpec;
    private int lastWidthMeasureSpec;
    private Set<OnScrollChangeObserver> onScrollChangeObservers = new HashSet<OnScrollChangeObserver>();
    private Set<OnScrollIdleListener> onScrollIdleListeners = new HashSet<OnScrollIdleListener>();
    private Set<ScrollDestinationListener> scrollDestinationListeners = new HashSet<ScrollDestinationListener>();
    private Set<OnFlingStateChangeListener> onFlingStateChangeListeners = new HashSet<OnFlingStateChangeListener>();
    private boolean isFlinging;
    private final int dividerColor;
    private final int dividerThickness;
    private final TimeProgress timeProgressIndicator;
    private final int openCloseDetailAnimDuration;
    private final int fadeDetailAnimDuration;

    /**
     * True only while onLayout runs resolveViews. requestLayout checks it so the children added
     * there do not schedule another layout pass.
     */
    private boolean inLayout;
    /**
     * Kept so a running shrink of the time-bar fade can be cancelled when a new scroll starts or a
     * new idle animation replaces it.
     */
    private ObjectAnimator timeBarFadeAnim;

    /**
     * The application context must implement CommonModuleInjectorProvider, or the cast throws. The
     * injected helpers are used by methods called after construction. The child views looked up
     * below come from R.layout.grid.
     */
    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((CommonModuleInjectorProvider) context.getApplicationContext()).getInjector().inject(this);

        inflate(context, R.layout.grid, this);

        dateLabel = (DateLabel) findViewById(R.id.date_display);
        programMap = (ViewGroup) findViewById(R.id.program_map);
        timeBar = (ViewGroup) findViewById(R.id.time_bar);
        timeBarScrollFade = findViewById(R.id.time_bar_fade);
        channelBar = (ViewGroup) findViewById(R.id.channel_bar);
        detailContainer = (ViewGroup) findViewById(R.id.detail_container);
        // Consumes every touch on the container, including touches during animation, so none reach
        // the grid beneath it. A touch closes the panel only once it is fully OPEN.
        detailContainer.setOnTouchListener(new OnTouchListener() {
            @SuppressWarnings({"UnusedDeclaration"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (detailState.equals(DetailState.OPEN)) {
                    hideDetail();
                }
                return true;
            }
        });

        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        nestedScrollingChildHelper.setNestedScrollingEnabled(true);

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(getContext(), new GestureListener(scroller));

        // Attributes are read by position in the styleable. The defaults are a 90-pixel channel
        // height, a 120-minute window and a 4-pixel divider.
        TypedArray a = context.obtainStyledAttributes(attrs,
                com.dalnenex.cloudtvr.R.styleable.com_dalnenex_common_view_guide_GridView);
        channelHeight = a.getDimensionPixelSize(0, 90);
        visibleTimeInMinutes = a.getInt(3, 120);
        dividerColor = a.getColor(1, 0xFF00FF00);
        dividerThickness = a.getDimensionPixelSize(2, 4);
        a.recycle();

        // The time-bar divider gets the same color and thickness that setAdapter later passes on
        // to the adapter for the cells.
        View timeBarDivider = findViewById(R.id.time_bar_divider);
        timeBarDivider.getLayoutParams().height = dividerThickness;
        timeBarDivider.setBackgroundColor(dividerColor);

        timeProgressIndicator = (TimeProgress) findViewById(R.id.time_progress_ind);
        openCloseDetailAnimDuration = getResources().getInteger(R.integer.item_focus_anim_duration);
        fadeDetailAnimDuration = getResources().getInteger(R.integer.grid_detail_fade_duration);
    }

    public ViewGroup getChannelBar() {
        return channelBar;
    }

    /**
     * Seeds the initial time only when the manager holds no saved state or nothing has been seeded
     * yet. For example, minute 1,000 becomes 60,000,000 ms. A value restored from saved state is
     * kept.
     */
    public void setGridStartTimeInMinutes(long gridStartTimeInMinutes) {
        this.gridStartTimeInMinutes = gridStartTimeInMinutes;
        if (gridViewStateManager.getLastGridViewState() == null || initialTimeInMillis == 0) {
            initialTimeInMillis = gridStartTimeInMinutes * 60000L;
        }
    }

    public static interface OnChannelItemClickListener {
        public void onChannelItemClicked(View channelView, LinearChannel channel);
    }

    public static interface OnItemClickListener {
        void onItemClick(ProgramView programView);
    }

    /**
     * Receives the scroll deltas of one step (dx, dy), not absolute positions.
     */
    public static interface OnScrollChangeObserver {
        void onScrollChanged(GridView gridView, int i, int i2);
    }

    public static interface OnScrollIdleListener {
        void onScrollIdle();
    }

    /**
     * Called with the snapped half-hour window where a scroll or jump is heading, before the
     * motion ends.
     */
    public static interface ScrollDestinationListener {
        void gridWillEndScrolling(Interval interval);
    }

    public static interface OnFlingStateChangeListener {
        void onFlingStateChanged(boolean isFlinging);
    }
    private GridViewState storedState;
    /**
     * Scrolls to the saved channel first and then to the saved time; each scrollTo fills views at
     * once. Reopening the saved detail is posted, so it runs after the current call chain and
     * searches the program map's current children by program id. A match reopens the panel without
     * animation, after resetting any panel that is not CLOSED. If no child matches, only a warning
     * is logged.
     */
    public void restoreState() {
        storedState = gridViewStateManager.getLastGridViewState();
        if (storedState != null) {
            String channelId = storedState.getChannelId();
            initialTimeInMillis = storedState.getTimeShowing();
            if (initialTimeInMillis == 0) {
                initialTimeInMillis = gridStartTimeInMinutes * 60000L;
            }

            scrollToChannel(channelId);
            scrollToInitialTime();
            if (storedState.getDetailId() != null) {
                final String programId = storedState.getDetailId();
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; programMap.getChildCount() > i; i++) {
                            ProgramView programView = (ProgramView) programMap.getChildAt(i);
                            if (programView.getProgram().getId().equals(programId)) {
                                LOG.debug("Restoring the detail for {}", programView.getProgram().getTitle());
                                if (detailState != DetailState.CLOSED) {
                                    resetDetail();
                                }

                                showDetail(programView, false);
                                return;
                            }
                        }
                        LOG.warn("We did not find a view to restore a detail for: {}", programId);
                    }
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        DEV_LOG.log("measure", "Measure GridView");

        if (measureSpecsHaveChanged(widthMeasureSpec, heightMeasureSpec)) {
            DEV_LOG.log("measure", "MeasureSpecs have changed, re-measure");
            lastWidthMeasureSpec = widthMeasureSpec;
            lastHeightMeasureSpec = heightMeasureSpec;
            clearAllViews();
        }
    }

    /**
     * getXPos takes seconds, so the millisecond time is divided by 1000. The current vertical
     * scroll is kept.
     */
    private void scrollToInitialTime() {
        if (initialTimeInMillis == 0) {
            initialTimeInMillis = gridStartTimeInMinutes * 60000L;
        }
        scrollTo(getXPos((int) (initialTimeInMillis / 1000L)), programMap.getScrollY());
    }

    /**
     * An id the data source does not know leaves the scroll unchanged. An adapter must already be
     * set.
     */
    public void scrollToChannel(String channelId) {
        LinearChannel channel = adapter.getGridDataSource().getChannelById(channelId);
        if (channel != null) {
            scrollTo(programMap.getScrollX(), getYPos(channel));
        }
    }

    private boolean measureSpecsHaveChanged(int widthMeasureSpec, int heightMeasureSpec) {
        return widthMeasureSpec != lastWidthMeasureSpec || heightMeasureSpec != lastHeightMeasureSpec;
    }

    /**
     * Children removed here are not returned to the recyclers, so later fills create or reuse
     * other views. The per-channel maps are emptied so that the fill methods start each row again
     * from the visible start time.
     */
    private void clearAllViews() {
        timeBar.removeAllViews();
        channelBar.removeAllViews();
        visibleChannelViews.clear();
        programMap.removeAllViews();
        visibleProgramViewsByChannel.clear();
        resetDetail();
    }

    /**
     * Removes the panel view and marks the state CLOSED at once, with no animation. detailView
     * keeps its last value.
     */
    private void resetDetail() {
        detailContainer.removeAllViews();
        detailContainer.setVisibility(INVISIBLE);
        detailState = DetailState.CLOSED;
    }

    /**
     * Every recording and restriction event below only refreshes the current panel, so what it
     * shows about recordings or restrictions stays current.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe
    public void onRecordingScheduled(RecordingScheduledEvent recordingScheduledEvent) {
        loadDetail();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe
    public void onRecordingDeleted(DeleteRecordingSucceededEvent deleteRecordingSucceededEvent) {
        loadDetail();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe
    public void onRecordingCanceled(RecordingCanceledEvent recordingCanceledEvent) {
        loadDetail();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe
    public void onRecordingModified(RecordingModifiedEvent event) {
        loadDetail();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    @Subscribe
    public void onRestrictionsChangeEvent(RestrictionsChangeEvent event) {
        loadDetail();
    }

    /**
     * Does nothing when no panel has been created yet.
     */
    private void loadDetail() {
        if (detailView != null) {
            detailView.loadDetail();
        }
    }

    /**
     * resolveViews adds, measures and lays out children directly. The flag around it keeps those
     * additions from calling requestLayout again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        inLayout = true;

        resolveViews();

        inLayout = false;
    }

    /**
     * The Bundle only wraps the superclass state under "instanceState". The grid position goes to
     * gridViewStateManager through saveState instead.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        LOG.info("onSaveInstanceState");

        Bundle bundle = new Bundle();

        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        saveState();
        return bundle;
    }

    /**
     * Prefers the time already held by the manager. When that is absent or 0, the time is taken
     * from the scroll position. Example: scrollX 600 at 5 px/min rounds to 120 minutes; with a
     * grid start of minute 1,000 that is minute 1,120, or 67,200,000 ms.
     */
    public void saveState() {
        long timeShowingInMillis = 0;
        if (gridViewStateManager.getLastGridViewState() != null) {
            timeShowingInMillis = gridViewStateManager.getLastGridViewState().getTimeShowing();
        }
        if (timeShowingInMillis == 0) {
            long scrollInMinutes = Math.round(programMap.getScrollX() / getPixelsPerMinute());
            timeShowingInMillis = TimeUnit.MINUTES.toMillis(scrollInMinutes + gridStartTimeInMinutes);
        }
        saveState(timeShowingInMillis);
    }

    /**
     * Writes only when the adapter has data and a scroll happened since the last write. Clearing
     * hasScrolled afterwards means repeated calls without scrolling keep the stored state. The
     * detail id is recorded only when the panel is OPEN, not while it animates.
     */
    public void saveState(long timeShowingInMillis) {
        if (adapter.dataIsAvailable() && hasScrolled) {
            int firstVisibleChannel = getFirstVisibleChannelIndex();
            LinearChannel linearChannel = adapter.getChannels().get(firstVisibleChannel);

            String detailId = detailState.equals(DetailState.OPEN) ? detailView.getProgram().getId() : null;

            storedState = new GridViewState(linearChannel.getId(), detailId, timeShowingInMillis);
            gridViewStateManager.setLastGridViewState(storedState);
            hasScrolled = false;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        LOG.info("onRestoreInstanceState");

        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        storedState = gridViewStateManager.getLastGridViewState();
        initialTimeInMillis = 0;
        if (storedState != null) {
            initialTimeInMillis = storedState.getTimeShowing();
        }

        if (initialTimeInMillis == 0) {
            initialTimeInMillis = gridStartTimeInMinutes * 60000L;
        }

        super.onRestoreInstanceState(((Bundle) state).getParcelable("instanceState"));
    }

    /**
     * The rectangle uses the GridView's own measured size at the program map's scroll offset.
     * Order matters here. fillChannelsUp needs the child that fillChannelsDown guarantees.
     * fillProgramsLeft throws unless fillProgramsRight has already given each visible channel a
     * cell. fillTimeLeft needs the first time cell from fillTimeRight. Focus links are wired last,
     * over the final set of views.
     */
    private void resolveViews() {
        visibleRect.left = programMap.getScrollX();
        visibleRect.top = programMap.getScrollY();
        visibleRect.right = programMap.getScrollX() + getMeasuredWidth();
        visibleRect.bottom = programMap.getScrollY() + getMeasuredHeight();

        cleanupProgramViews(visibleRect);
        cleanupTimeViews(visibleRect);
        cleanupChannelViews(visibleRect);

        if (adapter != null && adapter.dataIsAvailable()) {
            // Anchors the first program cell of an empty row and the first time cell of an empty
            // bar.
            long startTimeInMillis = getVisibleStartTime();

            // First fill things up
            fillChannelsDown(visibleRect);
            fillChannelsUp(visibleRect);
            fillProgramsRight(visibleRect, startTimeInMillis);
            fillProgramsLeft(visibleRect);
            fillTimeRight(visibleRect, startTimeInMillis);
            fillTimeLeft(visibleRect);

            updateProgramNextFoci();
        }
    }

    /**
     * For each visible channel, the channel cell points right to its first program. That first
     * program points left to the channel cell only while the window starts at or before now;
     * otherwise the channel cell is made unfocusable. Up and down links walk two rows with one
     * forward-only index, which relies on the per-channel lists being in time order.
     */
    private void updateProgramNextFoci() {
        int firstVisibleChannelIndex = getFirstVisibleChannelIndex();
        int lastVisibleChannelIndex = getLastVisibleChannelIndex();
        for(int channelIndex = firstVisibleChannelIndex; channelIndex <= lastVisibleChannelIndex; channelIndex++) {
            LinearChannel channel = adapter.getChannels().get(channelIndex);
            List<ProgramView> programsForChannel = visibleProgramViewsByChannel.get(channel);
            ChannelView channelView = visibleChannelViews.get(channel);
            // Relies on fillProgramsRight having put at least one cell in every visible row.
            ProgramView firstProgramForChannelView = programsForChannel.get(0);

            if(channelView != null) {

                channelView.setNextFocusRightId(firstProgramForChannelView.getId());

                if (getVisibleInterval().getStartInMillis() <= System.currentTimeMillis()) {
                    firstProgramForChannelView.setNextFocusLeftId(channelView.getId());
                    channelView.setFocusable(true);
                } else {
                    channelView.setFocusable(false);
                }

                //down
                if(channelIndex != lastVisibleChannelIndex) {
                    LinearChannel nextChannel = adapter.getChannels().get(channelIndex + 1);
                    ChannelView nextChannelView = visibleChannelViews.get(nextChannel);
                    if(nextChannelView != null) {
                        channelView.setNextFocusDownId(nextChannelView.getId());
                        List<ProgramView> nextChannelPrograms = visibleProgramViewsByChannel.get(nextChannel);
                        int nextChannelCurrentProgramIndex = 0;
                        for(int i = 0; i < programsForChannel.size(); i++) {
                            ProgramView programView = programsForChannel.get(i);

                            // Each cell targets the first neighbor-row cell that has not ended by
                            // the cell's start, falling back to the last one. Example: cells at
                            // 10:00 and 10:30 above neighbors 9:45–10:15 and 10:15–11:00. 10:00 is
                            // before 10:15, so it keeps the first; 10:30 is at or after 10:15, so
                            // the index moves on to the second.
                            while (nextChannelCurrentProgramIndex < nextChannelPrograms.size() - 1 &&
                                   programView.getProgram().getStartTimeInSecs() >= adapter.getEndTimeInSecsForProgramView(nextChannelPrograms.get(nextChannelCurrentProgramIndex))) {
                                nextChannelCurrentProgramIndex++;
                            }
                            programView.setNextFocusDownId(nextChannelPrograms.get(nextChannelCurrentProgramIndex).getId());
                        }
                    }
                }

                //up
                if(channelIndex != firstVisibleChannelIndex) {
                    LinearChannel previousChannel = adapter.getChannels().get(channelIndex - 1);
                    ChannelView previousChannelView = visibleChannelViews.get(previousChannel);
                    if(previousChannelView != null) {
                        channelView.setNextFocusUpId(previousChannelView.getId());
                        List<ProgramView> previousChannelPrograms = visibleProgramViewsByChannel.get(previousChannel);
                        int previousChannelCurrentProgramIndex = 0;
                        for(int i = 0; i < programsForChannel.size(); i++) {
                            ProgramView programView = programsForChannel.get(i);

                            // Same forward-only matching as the downward pass, against the row
                            // above, so each cell's up target is the first earlier-row cell still
                            // running at its start.
                            while (previousChannelCurrentProgramIndex < previousChannelPrograms.size() - 1 &&
                                    programView.getProgram().getStartTimeInSecs() >= adapter.getEndTimeInSecsForProgramView(previousChannelPrograms.get(previousChannelCurrentProgramIndex))) {
                                previousChannelCurrentProgramIndex++;
                            }
                            programView.setNextFocusUpId(previousChannelPrograms.get(previousChannelCurrentProgramIndex).getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Until the first scroll, a saved state wins, and its time also overwrites
     * initialTimeInMillis. After that the time comes from scrollX truncated to whole minutes.
     * Example: scrollX 610 at 5 px/min gives 122 minutes, which is added to the grid start.
     */
    public long getVisibleStartTime() {
        long newTime;
        if (!hasScrolled && gridViewStateManager.getLastGridViewState() != null) {
            initialTimeInMillis = gridViewStateManager.getLastGridViewState().getTimeShowing();
            if (initialTimeInMillis == 0) {
                initialTimeInMillis = gridStartTimeInMinutes * 60000L;
            }
            newTime = initialTimeInMillis;
        } else {
            newTime = (long) (programMap.getScrollX() / getPixelsPerMinute()) * 60000L;
            newTime += gridStartTimeInMinutes * 60000L;
        }
        return newTime;
    }

    /**
     * The end is the start plus the window width. Example: a 120-minute window adds 7,200,000 ms.
     */
    public long getVisibleEndTime() {
        return getVisibleStartTime() + (visibleTimeInMinutes * 60000L);
    }

    public Interval getVisibleInterval() {
        return new Interval(getVisibleStartTime(), getVisibleEndTime());
    }

    /**
     * An empty bar is seeded with the channel whose row holds the top edge, with the top clamped
     * at 0. Example: top 250 with 90-pixel rows gives index 2. Rows are then appended while the
     * last row ends above the visible bottom, stopping at the final channel.
     */
    private void fillChannelsDown(Rect visibleRect) {
        int addedChannels = 0;

        ChannelView topChannelView = (ChannelView) channelBar.getChildAt(0);
        if(topChannelView == null) {
            int channelIndex = getChannelIndexForYPosition(Math.max(visibleRect.top, 0));
            addChannelView(adapter.getChannelView(channelIndex, channelViewRecycler.getView()));
            addedChannels++;
        }

        ChannelView channelView = (ChannelView) channelBar.getChildAt(channelBar.getChildCount() - 1);
        while(channelView.getLayoutBottom() < visibleRect.bottom) {
            int index = adapter.getIndexOf(channelView.getChannel());
            if (index >= adapter.getChannels().size() - 1) {
                break;
            }
            channelView = adapter.getChannelView(index + 1, channelViewRecycler.getView());
            addChannelView(channelView);
            addedChannels++;
        }

        DEV_LOG.log("view_creation", "Filled %d channels down for index %d - %d", addedChannels, getFirstVisibleChannelIndex(), getLastVisibleChannelIndex());
    }

    /**
     * Prepends earlier channels while the top row still starts below the visible top and an
     * earlier channel exists. Inserting at child 0 keeps child 0 the topmost row, which
     * fillChannelsDown and later passes rely on.
     */
    private void fillChannelsUp(Rect visibleRect) {
        int addedChannels = 0;
        ChannelView channelView = (ChannelView) channelBar.getChildAt(0);
        int index = adapter.getIndexOf(channelView.getChannel());
        while (channelView.getLayoutTop() > visibleRect.top && index > 0) {
            index--;
            channelView = adapter.getChannelView(index, channelViewRecycler.getView());
            addChannelView(channelView, false);
        }

        DEV_LOG.log("measure", "Filled %d channels up", addedChannels);
    }

    /**
     * Integer division already truncates before floor. Example: 179 / 90 gives index 1.
     */
    private int getChannelIndexForYPosition(int yPosition) {
        return (int) Math.floor(yPosition / channelHeight);
    }

    private int getYPositionForChannelIndex(int channelIndex) {
        return channelIndex * channelHeight;
    }

    /**
     * Rows sit at index × channelHeight. The parent spec passed is mode EXACTLY with size 0, so a
     * pixel height becomes an exact size. The view is measured, added and laid out at once rather
     * than waiting for a layout pass. A fresh id is given on each add, and the focus wiring uses
     * these ids.
     */
    private void addChannelView(ChannelView channelView, boolean appendOnBottom) {
        int index = getYPositionForChannelIndex(adapter.getIndexOf(channelView.getChannel()));
        int itemHeight = channelHeight;

        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) channelView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight, 0, index);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = itemHeight;
            layoutParams.x = 0;
            layoutParams.y = index;
        }

        channelView.setLayoutParams(layoutParams);

        int heightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.height);
        int widthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.width);
        channelView.measure(widthSpec, heightSpec);

        if (appendOnBottom) {
            channelBar.addView(channelView, channelBar.getChildCount(), layoutParams);
        } else {
            channelBar.addView(channelView, 0, layoutParams);
        }

        visibleChannelViews.put(channelView.getChannel(), channelView);

        // While a panel is open or animating, a new row below the panel's channel starts already
        // shifted down by the panel height, so it lines up with the rows that were pushed down.
        if (!detailState.equals(DetailState.CLOSED) && channelView.getLayoutTop() > getYPos(detailView.getChannel())) {
            channelView.setTranslationY(detailView.getMeasuredHeight());
        }

        channelView.layout(layoutParams.x, layoutParams.y, layoutParams.x + layoutParams.width, layoutParams.y + layoutParams.height);
        channelView.setId(generateViewId());
    }

    private void addChannelView(ChannelView channelView) {
        DEV_LOG.log("view_creation", "Adding channel number %s", channelView.getChannel().getNumber());

        addChannelView(channelView, true);
    }

    /**
     * Only horizontal overlap matters for the time bar, so the test uses the rectangle's own top
     * and bottom.
     */
    private void cleanupTimeViews(Rect visibleRect) {
        for (int i = 0; timeBar.getChildCount() > i; i++) {
            TimeView childAt = (TimeView) timeBar.getChildAt(i);
            if (!visibleRect.intersects(childAt.getLayoutLeft(), visibleRect.top,
                    childAt.getLayoutRight(), visibleRect.bottom)) {
                timeViewsToRemove.add(childAt);
            }
        }

        for (TimeView remove : timeViewsToRemove) {
            timeBar.removeView(remove);
            timeViewRecycler.recycle(remove);

        }

        timeViewsToRemove.clear();
    }

    /**
     * Only vertical overlap matters for channel rows. Focus links are cleared before recycling so
     * a reused view carries no stale targets.
     */
    private void cleanupChannelViews(Rect visibleRect) {
        for (int i = 0; channelBar.getChildCount() > i; i++) {
            ChannelView childAt = (ChannelView) channelBar.getChildAt(i);
            if (!visibleRect.intersects(visibleRect.left, childAt.getLayoutTop(),
                    visibleRect.right, childAt.getLayoutBottom())) {
                channelViewsToRemove.add(childAt);
            }
        }

        for (ChannelView remove : channelViewsToRemove) {
            DEV_LOG.log("view_creation", "Removing channel number %s", remove.getChannel().getNumber());
            resetViewFocus(remove);
            channelBar.removeView(remove);
            visibleChannelViews.remove(remove.getChannel());
            channelViewRecycler.recycle(remove);
        }

        channelViewsToRemove.clear();
    }

    public String getFirstVisibleChannelId() {
        return adapter.getChannels().get(getFirstVisibleChannelIndex()).getId();
    }

    /**
     * Clamped at 0 for negative scroll, as when the grid is scrolled above its first row.
     */
    protected int getFirstVisibleChannelIndex() {
        return Math.max(0, getChannelIndexForYPosition(visibleRect.top));
    }

    /**
     * Clamped to the last channel. Example: a bottom edge of 500 with 90-pixel rows gives index 5
     * when at least six channels exist.
     */
    protected int getLastVisibleChannelIndex() {
        return Math.min(adapter.getChannels().size() - 1, getChannelIndexForYPosition(visibleRect.bottom));
    }

    /**
     * A cell is removed only when it is fully outside the rectangle. Each removal is also taken
     * out of its channel's list, so that the list ends still match the leftmost and rightmost
     * cells on screen.
     */
    private void cleanupProgramViews(Rect visibleRect) {
        for (int i = 0; programMap.getChildCount() > i; i++) {
            ProgramView child = (ProgramView) programMap.getChildAt(i);
            if (!visibleRect.intersects(child.getLayoutLeft(), child.getLayoutTop(), child.getLayoutRight(), child.getLayoutBottom())) {
                programViewsToRemove.add(child);
            }
        }

        for (ProgramView remove : programViewsToRemove) {
            resetViewFocus(remove);
            programMap.removeView(remove);
            visibleProgramViewsByChannel.get(remove.getChannel()).remove(remove);
            programViewRecycler.recycle(remove);
        }

        programViewsToRemove.clear();
    }

    private void resetViewFocus(View remove) {
        remove.setNextFocusUpId(-1);
        remove.setNextFocusDownId(-1);
        remove.setNextFocusLeftId(-1);
        remove.setNextFocusRightId(-1);
    }

    /**
     * A row is seeded only when its list is empty, using the program at the visible start; other
     * rows continue from their rightmost cell. Cells are then appended while the rightmost one
     * ends left of the visible right edge. A null from the adapter means no later program, and
     * filling that row stops.
     */
    private void fillProgramsRight(Rect visibleRect, final long visibleStartInMillis) {
        if(adapter == null || !adapter.dataIsAvailable()) {
            return;
        }

        int addedPrograms = 0;

        int firstVisibleChannelIndex = getFirstVisibleChannelIndex();
        int lastVisibleChannelIndex = getLastVisibleChannelIndex();

        for(int channelIndex = firstVisibleChannelIndex; channelIndex <= lastVisibleChannelIndex; channelIndex++) {
            final LinearChannel channel = adapter.getChannels().get(channelIndex);
            if (!visibleProgramViewsByChannel.containsKey(channel)) {
                visibleProgramViewsByChannel.put(channel, new ArrayList<ProgramView>());
            }

            ProgramView currProgramView;
            List<ProgramView> programViews = visibleProgramViewsByChannel.get(channel);
            if (programViews.isEmpty()) {
                // The adapter takes seconds here, so the millisecond start is divided by 1000.
                currProgramView = adapter.getProgramViewForTime(channel, (int) (visibleStartInMillis / 1000L), programViewRecycler.getView());
                if (currProgramView == null) {
                    LOG.error("WTF, why do I not have a program for the time: {}", new Date(visibleStartInMillis));
                    // When the adapter has no program for the time, a placeholder titled "Error"
                    // that spans 480 minutes from the visible start is used instead, so the row
                    // still gets a cell and the later steps never meet an empty row.
                    currProgramView  = adapter.getProgramView(channel, new BaseGridProgram() {
                        @Override public int getStartTimeInSecs() { return (int)(visibleStartInMillis / 1000L); }

                        @Override public int getEndTimeInSecs() { return (int)(visibleStartInMillis / 1000L + 480L * 60L); }

                        @Override public List<String> getFilters() { return new ArrayList<String>(); }

                        @Override public LinearChannel getChannel() { return channel; }

                        @Override public DetailedContentRating getDetailedContentRating() { return null; }

                        @Override public String getEntityId() {  return "BogusEntityId"; }

                        @Override public String getId() { return "fakeIdForError"; }

                        @Override public String getTitle() { return "Error"; }

                        @Override public boolean isCc() { return false; }

                        @Override public boolean isDvs() { return false; }

                        @Override public boolean isSap() { return false; }
                    }, programViewRecycler.getView());
                }
                // false appends at the list's tail, which keeps the list in time order for this
                // rightward fill.
                addProgramView(channel, currProgramView, false);

                addedPrograms++;
            } else {
                currProgramView = programViews.get(programViews.size() - 1);
            }

            while(currProgramView.getLayoutRight() < visibleRect.right) {
                currProgramView = adapter.getNextProgramView(channel, currProgramView.getProgram(), programViewRecycler.getView());
                if(currProgramView == null) {
                    break;
                }
                addProgramView(channel, currProgramView, false);
                addedPrograms++;
            }
        }
        DEV_LOG.log("view_creation", "Filled %d programs right", addedPrograms);
    }

    /**
     * Prepends earlier programs while the leftmost cell still starts right of the visible left
     * edge. A null from the adapter means no earlier program, and filling that row stops.
     */
    private void fillProgramsLeft(Rect visibleRect) {
        if(adapter == null || !adapter.dataIsAvailable()) {
            return;
        }

        int addedPrograms = 0;
        int firstVisibleChannelIndex = getFirstVisibleChannelIndex();
        int lastVisibleChannelIndex = getLastVisibleChannelIndex();

        for (int channelIndex = firstVisibleChannelIndex; channelIndex <= lastVisibleChannelIndex; channelIndex++) {
            LinearChannel channel = adapter.getChannels().get(channelIndex);
            List<ProgramView> programViews = visibleProgramViewsByChannel.get(channel);
            // Thrown when fillProgramsRight has not already run over the same channel range.
            if (programViews == null || programViews.size() < 1) {
                throw new IllegalStateException("I expect there to be programs for this channel (" + channelIndex + ") by now");
            }
            ProgramView currProgramView = programViews.get(0);


            while (currProgramView.getLayoutLeft() > visibleRect.left) {
                currProgramView = adapter.getPreviousProgramView(channel, currProgramView.getProgram(), programViewRecycler.getView());
                if (currProgramView == null) {
                    break;
                }
                addProgramView(channel, currProgramView, true);
                addedPrograms++;
            }

        }
        DEV_LOG.log("view_creation", "Filled %d programs left", addedPrograms);
    }

    /**
     * An empty bar is seeded with a 1,800,000 ms (30-minute) block starting at
     * getBeginningOfHalfHourMillis of the visible start. Blocks are then chained, each starting at
     * the previous end, until the bar covers the visible right edge.
     */
    private void fillTimeRight(Rect visibleRect, final long visibleStartInMillis) {
        TimeView timeView = (TimeView) timeBar.getChildAt(0);
        if(timeView == null) {
            long halfHourStartInMillis = getBeginningOfHalfHourMillis(visibleStartInMillis);
            TimeView firstTimeView = adapter.getTimeView(halfHourStartInMillis, halfHourStartInMillis + 1800000L, timeViewRecycler.getView(), visibleTimeInMinutes);
            addTimeView(firstTimeView);
        }

        timeView = (TimeView) timeBar.getChildAt(timeBar.getChildCount() - 1);
        while(timeView.getLayoutRight() < visibleRect.right) {
            long halfHourStartInMillis = timeView.getEndTime();
            timeView = adapter.getTimeView(halfHourStartInMillis, halfHourStartInMillis + 1800000L, timeViewRecycler.getView(), visibleTimeInMinutes);
            addTimeView(timeView);
        }
    }

    /**
     * Prepends 30-minute blocks, each ending where the current first block starts, until the bar
     * covers the visible left edge.
     */
    private void fillTimeLeft(Rect visibleRect) {
        TimeView timeView = (TimeView) timeBar.getChildAt(0);
        while(timeView.getLayoutLeft() > visibleRect.left) {
            long firstTimeViewStartInMillis = timeView.getStartTime();
            timeView = adapter.getTimeView(firstTimeViewStartInMillis - 1800000L, firstTimeViewStartInMillis, timeViewRecycler.getView(), visibleTimeInMinutes);
            addTimeView(timeView, false);
        }
    }

    /**
     * Width comes from the difference of the two x positions. Example: at 5 px/min a 30-minute
     * block is 150 pixels. Height is the time bar's current height. Like the other add methods, it
     * measures and lays out the view at once.
     */
    private void addTimeView(TimeView timeView, boolean appendOnRight) {
        int startXPosition = getXPos((int) (timeView.getStartTime() / 1000L));
        int endXPosition = getXPos((int) (timeView.getEndTime() / 1000L));

        int newWidth = endXPosition - startXPosition;
        int newHeight = timeBar.getHeight();
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) timeView.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new AbsoluteLayout.LayoutParams(newWidth, newHeight, startXPosition, 0);
        } else {
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            layoutParams.x = startXPosition;
            layoutParams.y = 0;
        }

        timeView.setLayoutParams(layoutParams);

        int heightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.height);
        int widthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.width);
        timeView.measure(widthSpec, heightSpec);

        if (appendOnRight) {
            timeBar.addView(timeView, timeBar.getChildCount(), layoutParams);
        } else {
            timeBar.addView(timeView, 0, layoutParams);
        }

        timeView.layout(layoutParams.x, layoutParams.y, layoutParams.x + layoutParams.width, layoutParams.y + layoutParams.height);
    }

    private void addTimeView(TimeView timeView) {
        addTimeView(timeView, true);
    }

    /**
     * Ignored while resolveViews runs inside onLayout; in all other cases it is passed on.
     */
    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * x comes from the program's start. The right edge comes from the adapter's end time for the
     * view, which can differ from the program's own end. Example: start minute 1,030, end minute
     * 1,060, grid start 1,000, 5 px/min gives x 150, right 300 and width 150. The height always
     * equals channelHeight.
     */
    private void addProgramView(LinearChannel channel, ProgramView programView, boolean addToEnd) {
        DEV_LOG.log("view_creation", "Adding ProgramView");
        int startXPosition = getXPos(programView.getProgram().getStartTimeInSecs());
        int startYPosition = getYPos(channel);

        int width = getXPos(adapter.getEndTimeInSecsForProgramView(programView));
        int height = channelHeight + startYPosition;

        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) programView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new AbsoluteLayout.LayoutParams(width - startXPosition, height - startYPosition, startXPosition, startYPosition);
        } else {
            layoutParams.x = startXPosition;
            layoutParams.y = startYPosition;
            layoutParams.width = width - startXPosition;
            layoutParams.height = height - startYPosition;
        }

        programView.setLayoutParams(layoutParams);
        programView.setId(generateViewId());

        int heightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.height);
        int widthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.width);
        programView.measure(widthSpec, heightSpec);

        programMap.addView(programView, layoutParams);

        programView.layout(layoutParams.x, layoutParams.y, layoutParams.x + layoutParams.width, layoutParams.y + layoutParams.height);

        // true inserts at index 0, the leftward fill's case; false appends.
        if(addToEnd) {
            visibleProgramViewsByChannel.get(channel).add(0, programView);
        } else {
            visibleProgramViewsByChannel.get(channel).add(programView);
        }

        // Same pushed-down offset as new channel rows while a panel is open or animating.
        if (!detailState.equals(DetailState.CLOSED) && programView.getLayoutTop() > getYPos(detailView.getChannel())) {
            programView.setTranslationY(detailView.getMeasuredHeight());
        }

        // Applies the left offset at once, without the fade used by adjustProgramViewContents.
        // That way a cell added partly off the left edge shows its title inside the visible area.
        int matchedWidth = calculateContentAdjustmentAmount(programView);

        if (matchedWidth < programView.getTitle().getMeasuredWidth()) {
            adjustProgramViewContents(programView, matchedWidth);
        }
    }

    /**
     * The panel is added to detailContainer, not the program map, so its position is computed in
     * GridView space by measureProgramDetailView.
     */
    private void addProgramDetailView(GridProgramDetailView detailView) {
        measureProgramDetailView(detailView);
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) detailView.getLayoutParams();
        detailContainer.addView(detailView, layoutParams);
    }

    private void measureProgramDetailView(GridProgramDetailView detailView) {
        // The panel sits just under its channel's row on screen: the row's y plus one row height,
        // moved by the map's top and current vertical scroll.
        int yPos = getYPos(detailView.getChannel()) + channelHeight + programMap.getTop() - programMap.getScrollY();

        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) detailView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new AbsoluteLayout.LayoutParams(getMeasuredWidth(), AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, yPos);
        } else {
            layoutParams.x = 0;
            layoutParams.y = yPos;
            layoutParams.width = getMeasuredWidth();
            layoutParams.height = AbsoluteLayout.LayoutParams.WRAP_CONTENT;
        }

        detailView.setLayoutParams(layoutParams);

        // Since we are using AbsoluteLayout to arrange Views, we need to figure out how to apply the height ourselves.
        int widthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY, 0, layoutParams.width);
        // An UNSPECIFIED height lets the panel take its natural height. That measured height then
        // drives every row translation and slide animation.
        int heightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, AbsoluteLayout.LayoutParams.WRAP_CONTENT);
        detailView.measure(widthSpec, heightSpec);

        DEV_LOG.log("measure", "Measured to %dx%d", detailView.getMeasuredWidth(), detailView.getMeasuredHeight());
    }

    /**
     * With animate false both durations are 0, so the same sequence runs with no visible motion.
     * The state becomes ANIMATING once the set starts, and OPEN only when it ends.
     */
    public void showDetail(final ProgramView programView, boolean animate) {
        int slideDuration;
        int fadeDuration;
        if (animate) {
            slideDuration = openCloseDetailAnimDuration;
            fadeDuration = fadeDetailAnimDuration;
        } else {
            slideDuration = 0;
            fadeDuration = 0;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                detailState = DetailState.OPEN;
            }
        });

        // Fades every other cell from dim value 1 to 0 over the slide duration. hideDetail
        // reverses this only for cells whose dim is not 1.
        ValueAnimator dimOtherProgramsAnim = ValueAnimator.ofFloat(1f, 0f);
        dimOtherProgramsAnim.setDuration(slideDuration);
        dimOtherProgramsAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float dimAmount = (Float) animation.getAnimatedValue();
                for (int i = 0; programMap.getChildCount() > i; i++) {
                    ProgramView child = (ProgramView) programMap.getChildAt(i);
                    if (child != programView) {
                        child.setDim(dimAmount);
                    }
                }
            }
        });

        animatorSet.play(dimOtherProgramsAnim);

        detailContainer.setVisibility(VISIBLE);
        // Clears any offset left by an earlier opening, because the adjustment below is applied
        // with a relative scrollBy.
        detailContainer.scrollTo(0, 0);

        detailView = gridProgramDetailViewFactory.create(programView.getContext(), programView.getProgram(), programView.getChannel(), flowController, new GridProgramDetailViewCancelListener() {
            @Override
            public void onDetailViewCancel() {
                hideDetail();
            }
        });

        // Consumes touches inside the panel, so they never reach the container listener that would
        // close it.
        detailView.setOnTouchListener(consumingTouchListener);
        detailView.setAlpha(0);

        addProgramDetailView(detailView);

        ValueAnimator showDetailAnimator = ValueAnimator.ofFloat(0f, detailView.getMeasuredHeight());
        showDetailAnimator.setDuration(slideDuration);
        showDetailAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationY = (Float) animation.getAnimatedValue();
                for (int i = 0; programMap.getChildCount() > i; i++) {
                    ProgramView child = (ProgramView) programMap.getChildAt(i);
                    // Only cells and channel rows whose top lies below the chosen cell's row slide
                    // down; the chosen row and those above stay in place.
                    if (child.getLayoutTop() > programView.getLayoutTop()) {
                        child.setTranslationY(translationY);
                    }
                }
                for (int i = 0; channelBar.getChildCount() > i; i++) {
                    ChannelView channelView = (ChannelView) channelBar.getChildAt(i);
                    if (channelView.getLayoutTop() > programView.getLayoutTop()) {
                        channelView.setTranslationY(translationY);
                    }
                }
            }
        });

        boolean shouldAlignChannelRowToTopOfScreen = getContext().getResources().getBoolean(R.bool.grid_detail_align_channel_row_to_top_on_expand);
        // By default the scroll puts the panel's top at the map's vertical center. Example: a
        // panel top of 600, map top 100 and map height 800 give center 500 and a diff of 200. If
        // that would scroll above 0, the grid scrolls only back to 0. Otherwise, with the
        // alignment resource set, the diff is chosen so the panel's bottom meets the map's bottom.
        int centerY = programMap.getTop() + (programMap.getHeight() / 2);
        int scrollDiff = detailView.getLayoutTop() + programMap.getTop() - centerY;
        if (programMap.getScrollY() + scrollDiff < 0) {
            scrollDiff = -programMap.getScrollY();
        } else if (shouldAlignChannelRowToTopOfScreen) {
            scrollDiff = detailView.getLayoutTop() - (programMap.getBottom() - detailView.getMeasuredHeight());
        }

        if (scrollDiff != 0) {
            // The container jumps by the same amount at once, placing the panel where its row will
            // be once the animated grid scroll ends.
            detailContainer.scrollBy(0, scrollDiff);

            Animator scrollAnim = createScrollAnimator(scrollDiff, slideDuration);
            animatorSet.play(scrollAnim);
        }

        ObjectAnimator fadeInDetailAnim = ObjectAnimator.ofFloat(detailView, ALPHA, 1f);
        fadeInDetailAnim.setDuration(fadeDuration);
        // The fade starts only after the slide. The dimming and any scroll run at the same time as
        // the slide.
        animatorSet.play(showDetailAnimator).before(fadeInDetailAnim);

        animatorSet.start();

        requestLayout();
        detailState = DetailState.ANIMATING;
    }

    /**
     * The panel fades out first. After that, rows with a positive offset slide back, dimmed cells
     * brighten and the scroll is brought back into range, all at once. When the whole set ends,
     * resetDetail removes the panel and marks it CLOSED.
     */
    private void hideDetail() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetDetail();
            }
        });

        final ObjectAnimator fadeOutDetailAnim = ObjectAnimator.ofFloat(detailView, ALPHA, 0f);
        fadeOutDetailAnim.setDuration(fadeDetailAnimDuration);

        ValueAnimator hideDetailAnimator = ValueAnimator.ofFloat(detailView.getMeasuredHeight(), 0f);
        hideDetailAnimator.setDuration(openCloseDetailAnimDuration);
        hideDetailAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationY = (Float) animation.getAnimatedValue();
                for (int i = 0; programMap.getChildCount() > i; i++) {
                    View child = programMap.getChildAt(i);
                    if (child.getTranslationY() > 0) {
                        child.setTranslationY(translationY);
                    }
                }
                for (int i = 0; channelBar.getChildCount() > i; i++) {
                    View child = channelBar.getChildAt(i);
                    if (child.getTranslationY() > 0) {
                        child.setTranslationY(translationY);
                    }
                }
            }
        });

        animatorSet.play(fadeOutDetailAnim).before(hideDetailAnimator);

        ValueAnimator undimOtherProgramsAnim = ValueAnimator.ofFloat(0, 1f);
        undimOtherProgramsAnim.setDuration(openCloseDetailAnimDuration);
        undimOtherProgramsAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float dimAmount = (Float) animation.getAnimatedValue();
                for (int i = 0; programMap.getChildCount() > i; i++) {
                    ProgramView child = (ProgramView) programMap.getChildAt(i);
                    if (child.getDim() != 1) {
                        child.setDim(dimAmount);
                    }
                }
            }
        });

        animatorSet.play(undimOtherProgramsAnim).after(fadeOutDetailAnim);

        // now scroll the grid if it is scrolled out of view or out of bounds
        int maxScroll = getMaxScrollY();
        if (programMap.getScrollY() > maxScroll) {
            Animator scrollAnim = createScrollAnimator(maxScroll - programMap.getScrollY(), openCloseDetailAnimDuration);
            animatorSet.play(scrollAnim).after(fadeOutDetailAnim);
        } else if (programMap.getScrollY() < 0) {
            Animator scrollAnim = createScrollAnimator(-programMap.getScrollY(), openCloseDetailAnimDuration);
            animatorSet.play(scrollAnim).after(fadeOutDetailAnim);
        }

        animatorSet.start();
        detailState = DetailState.ANIMATING;
    }

    /**
     * Every frame goes through scrollTo, so the bars follow and views are filled and recycled as
     * the grid moves.
     */
    private Animator createScrollAnimator(int diff, int duration) {
        ValueAnimator scrollAnim = ValueAnimator.ofInt(programMap.getScrollY(), programMap.getScrollY() + diff);
        scrollAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int scrollY = (Integer) animation.getAnimatedValue();
                scrollTo(programMap.getScrollX(), scrollY);
            }
        });
        scrollAnim.setDuration(duration);
        return scrollAnim;
    }

    /**
     * Example: adapter end at minute 1,480, grid start 1,000, 5 px/min gives 2,400 pixels.
     */
    private int getMaxScrollX() {
        return (int) ((adapter.getEndInMinutes() - gridStartTimeInMinutes) * getPixelsPerMinute());
    }


    /**
     * Stops scrolling earlier than the half-hour block that holds the current time, and never
     * below 0. Example: a block starting at minute 1,030 with grid start 1,000 at 5 px/min gives
     * 150.
     */
    private int getMinScrollX() {
        return (int) Math.max(0, (int) (getBeginningOfHalfHourMillis(System.currentTimeMillis()) / 60000L - gridStartTimeInMinutes) * getPixelsPerMinute());
    }

    /**
     * Holder class: the one calendar is created on first use and shared by every grid for
     * half-hour rounding.
     */
    private static class CalendarHolder {
        private static final GregorianCalendar INSTANCE = new GregorianCalendar();
    }

    public static long getBeginningOfHalfHourMillis(long timeInMillis) {
        return DateTimeUtils.getBeginningOfHalfHourMillis(CalendarHolder.INSTANCE, timeInMillis);
    }

    /**
     * Rounds to the closer of the two half-hour boundaries around the time; an exact tie goes to
     * the later one. Example: 10:15 is 15 minutes from each boundary, so it gives 10:30, while
     * 10:14 gives 10:00.
     */
    private long getBeginningOfClosestHalfHourTimeBlockInMillis(long timeInMillis) {
        long beginningOfHalfHourMillis = getBeginningOfHalfHourMillis(timeInMillis);
        long endOfHalfHourMillis = getBeginningOfHalfHourMillis(timeInMillis + 1800000L);

        //Is the difference between 'beginningOfHalfHour' and 'timeShowing' less than difference between 'timeShowing' and 'endOfHalfHour'?
        if((timeInMillis - beginningOfHalfHourMillis) >= (endOfHalfHourMillis - timeInMillis)) {
            return endOfHalfHourMillis;
        } else {
            return beginningOfHalfHourMillis;
        }
    }

    /**
     * Example: 50 channels of 90 pixels make 4,500 pixels, and with an 800-pixel map the maximum
     * is 3,700. Fewer rows than fit on screen give 0.
     */
    private int getMaxScrollY() {
        return Math.max(((adapter.getChannels().size() * channelHeight) - programMap.getMeasuredHeight()), 0);
    }

    /**
     * Seconds are truncated to whole minutes before the grid start is subtracted. Example: 61,830
     * s is minute 1,030; with grid start 1,000 at 5 px/min that gives x 150. Times before the grid
     * start give negative x.
     */
    private int getXPos(int timeInSecs) {
        return (int) Math.floor(getPixelsPerMinute() * ((timeInSecs / 60) - gridStartTimeInMinutes));
    }

    /**
     * Based on the display width, not this view's width, less the channel bar's width and left
     * margin. Example: 1,920 − 300 − 20 = 1,600 pixels over 120 minutes is about 13.33 px/min. The
     * channel bar's layout params must be MarginLayoutParams with a pixel width.
     */
    public double getPixelsPerMinute() {
        return (double) (getContext().getResources().getDisplayMetrics().widthPixels
                - channelBar.getLayoutParams().width
                - ((ViewGroup.MarginLayoutParams) channelBar.getLayoutParams()).leftMargin)
                / visibleTimeInMinutes;
    }

    /**
     * A channel missing from the list has index −1 and so gives −channelHeight.
     */
    private int getYPos(LinearChannel channel) {
        return adapter.getChannels().indexOf(channel) * channelHeight;
    }

    /**
     * Passes on any listeners set earlier, plus the divider styling. setOnChannelItemClicked and
     * setOnGridItemClickListener call the adapter directly, so they need it set first.
     */
    public void setAdapter(GridAdapter adapter) {
        this.adapter = adapter;
        adapter.addDataSetChangeListeners(this);
        adapter.setOnItemClickListener(onGridItemClickListener);
        adapter.setDividerColor(dividerColor);
        adapter.setDividerThickness(dividerThickness);
        adapter.setOnChannelClickListener(onChannelItemClickListener);

        requestLayout();
    }

    @Override
    public void onDataSetChanged() {
        clearAllViews();
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Scroll gestures are taken from children only while no panel is shown or animating. The
        // gesture detector decides per event whether a scroll or fling has begun.
        return detailState.equals(DetailState.CLOSED) && gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Snaps the grid to the closest half-hour time block, animated.
     */
    private int snapToTimeBlock() {
        return snapToTimeBlock(true);
    }

    /**
     * Finds the closest half-hour boundary to the visible start, converts it to x and clamps it at
     * the minimum scroll. If that differs from the current x, the grid moves there, either over
     * 400 ms with an idle callback at the end, or at once with no idle callback. If x is already
     * there, the idle callback runs at once. The target x is returned either way.
     */
    public int snapToTimeBlock(boolean animate) {
        long startMs = getVisibleStartTime();
        long timeBlockInMillis = getBeginningOfClosestHalfHourTimeBlockInMillis(startMs);
        int calculatedScroll = (int) (getPixelsPerMinute() * ((timeBlockInMillis / 60000L) - gridStartTimeInMinutes));
        int newX = Math.max(calculatedScroll, getMinScrollX());

        if (newX != programMap.getScrollX()) {

            if(animate) {
                ValueAnimator snapToTimeBlockAnimator = ValueAnimator.ofInt(programMap.getScrollX(), newX);
                snapToTimeBlockAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        onScrollIdle();
                    }
                });
                snapToTimeBlockAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int scrollX = (Integer) animation.getAnimatedValue();
                        scrollTo(scrollX, programMap.getScrollY());
                    }
                });
                snapToTimeBlockAnimator.setDuration(400);
                snapToTimeBlockAnimator.start();
            }
            else {
                scrollTo(newX, programMap.getScrollY());
            }
        }
        else {
            onScrollIdle();
        }

        return newX;
    }

    /**
     * Realigns the titles, then shrinks the time-bar fade to a scale of 0 in time proportional to
     * its current scale. Example: a scale of 0.5 takes 125 ms. Idle listeners are told last.
     */
    private void onScrollIdle() {
        adjustProgramViewContents();

        if (timeBarFadeAnim != null) {
            timeBarFadeAnim.cancel();
        }
        timeBarFadeAnim = ObjectAnimator.ofFloat(timeBarScrollFade, View.SCALE_X, 0f);
        timeBarFadeAnim.setDuration((long) (250f * timeBarScrollFade.getScaleX()));
        timeBarFadeAnim.start();

        for (OnScrollIdleListener onScrollIdleListener : onScrollIdleListeners) {
            onScrollIdleListener.onScrollIdle();
        }
    }

    private void updateFlingState(boolean flinging) {
        isFlinging = flinging;
        for(OnFlingStateChangeListener listener : onFlingStateChangeListeners) {
            listener.onFlingStateChanged(flinging);
        }
    }

    /**
     * Only cells whose title padding differs from the needed offset change. Each fades its title
     * out over 150 ms, gets the new offset when the fade-in starts, and fades back in.
     */
    private void adjustProgramViewContents() {
        int childCount = programMap.getChildCount();
        // First figure out how much we can simply 'get away with' before having to hide some content
        for (int i = 0; i < childCount; i++) {
            final ProgramView programView = (ProgramView) programMap.getChildAt(i);

            final int adjustAmount = calculateContentAdjustmentAmount(programView);

            if (adjustAmount != programView.getTitle().getPaddingLeft()) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(150);
                ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(programView.getTitle(), View.ALPHA, 1f, 0f);
                Animator fadeInAnim = ObjectAnimator.ofFloat(programView.getTitle(), View.ALPHA, 0f, 1f);
                fadeInAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        adjustProgramViewContents(programView, adjustAmount);
                    }
                });

                animatorSet.play(fadeOutAnim).before(fadeInAnim);
                programView.startAnimator(animatorSet);
            }
        }
    }

    /**
     * A cell starting at or right of the scroll edge keeps the plain padding. Otherwise the offset
     * keeps the title that padding away from the visible left edge. Example: scrollX 500, cell
     * left 400 and padding 10 give 110.
     */
    private int calculateContentAdjustmentAmount(ProgramView programView) {
        int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.grid_program_horizontal_padding);
        return Math.max(horizontalPadding, programMap.getScrollX() - programView.getLayoutLeft() + horizontalPadding);
    }

    private void adjustProgramViewContents(ProgramView programView, int adjustAmount) {
        programView.adjustContentLeft(adjustAmount);
    }

    /**
     * Returning false without data leaves the gesture unclaimed. Otherwise every event is claimed
     * so the stream continues. An ACTION_UP the detector did not handle, which excludes a fling,
     * snaps to a half hour and tells destination listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // if adapter is null, we cannot display the grid.
        if (adapter == null || !adapter.dataIsAvailable()) {
            return false;
        }

        if (!gestureDetector.onTouchEvent(event)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int newScrollX = snapToTimeBlock();
                    notifyScrollDestinationListenersIfApplicable(newScrollX);
                    break;
            }
        }

        return true;
    }

    /**
     * Turns the offset into absolute x and y. Destination listeners are told about the unsnapped
     * x, which also stores state, before the scroll happens.
     */
    @Override
    public void scrollBy(int x, int y) {
        x += programMap.getScrollX();
        y += programMap.getScrollY();

        notifyScrollDestinationListenersIfApplicable(x);

        scrollTo(x, y);
    }

    /**
     * The GridView itself is never scrolled. The program map scrolls on both axes, the time bar
     * and progress indicator on x only, and the channel bar on y only. Views are filled right
     * after moving. onScrollChanged is called by hand with the old position rebuilt from the
     * deltas.
     */
    @Override
    public void scrollTo(int x, int y) {
        int diffX = x - programMap.getScrollX();
        int diffY = y - programMap.getScrollY();

        if (diffX != 0 || diffY != 0) {

            programMap.scrollTo(x, y);
            timeBar.scrollTo(x, 0);
            timeProgressIndicator.scrollTo(x, 0);
            channelBar.scrollTo(0, y);

            resolveViews();
            onScrollChanged(programMap.getScrollX(), programMap.getScrollY(), x - diffX, y - diffY);
        }
    }

    /**
     * Set by every scroll and cleared only by saveState(long) after it writes. While false,
     * getVisibleStartTime prefers the saved time over the scroll position.
     */
    private boolean hasScrolled = false;
    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // Any scroll here means the next saveState call will write.
        hasScrolled = true;
        updateDateDisplay();
        notifyScrollChangeObservers(this, l - oldL, t - oldT);
    }

    private void updateDateDisplay() {
        dateLabel.update(getVisibleStartTime());
    }

    public void addOnFlingStateChangeListener(OnFlingStateChangeListener onFlingStateChangeListener) {
        onFlingStateChangeListeners.add(onFlingStateChangeListener);
    }

    private void notifyScrollChangeObservers(GridView gridView, int dx, int dy) {
        for (OnScrollChangeObserver onScrollChangeObserver : onScrollChangeObservers) {
            onScrollChangeObserver.onScrollChanged(gridView, dx, dy);
        }
    }

    public void addOnScrollIdleListener(OnScrollIdleListener onScrollIdleListener) {
        onScrollIdleListeners.add(onScrollIdleListener);
    }

    public void addScrollDestinationListener(ScrollDestinationListener scrollDestinationListener) {
        scrollDestinationListeners.add(scrollDestinationListener);
    }

    /**
     * The listener is stored so that a later setAdapter hands it over again.
     */
    public void setOnChannelItemClicked(OnChannelItemClickListener onChannelItemClickListener) {
        this.onChannelItemClickListener = onChannelItemClickListener;
        adapter.setOnChannelClickListener(onChannelItemClickListener);
    }

    public void setOnGridItemClickListener(OnItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
        adapter.setOnItemClickListener(onGridItemClickListener);
    }

    /**
     * Fraction of the window width that the current time lies past the grid start. Example: minute
     * 1,060 with grid start 1,000 and a 120-minute window gives 0.5. The value can fall below 0 or
     * go above 1.
     */
    public void updateTime() {
        float progress = (float) (((System.currentTimeMillis() / 60000.0) - gridStartTimeInMinutes) / visibleTimeInMinutes);
        timeProgressIndicator.setPercentComplete(progress);
        timeProgressIndicator.invalidate();
    }

    public void setDateLabelClickListener(OnClickListener dateLabelClickListener) {
        dateLabel.setOnClickListener(dateLabelClickListener);
    }

    /**
     * When the time differs from the visible start, every child is discarded and the grid scrolls
     * to the new x, where scrollTo fills views again. Destination listeners are told first.
     */
    public void jumpToTime(long timeInMillis) {
        if (timeInMillis != getVisibleStartTime()) {
            clearAllViews();
            int newX = getXPos((int) (timeInMillis / 1000L));
            updateDateDisplay();
            notifyScrollDestinationListenersIfApplicable(newX);
            scrollTo(newX, programMap.getScrollY());
        }
    }

    public void setFlowController(FlowController flowController) {
        this.flowController = flowController;
    }

    /**
     * Stops any fling and moves straight to the closest half hour without animation.
     */
    public void forceStopScrolling() {
        scroller.forceFinished(true);
        snapToTimeBlock(false);
    }

    @Override
    public boolean handleBackPressed() {
        // Returns false while the panel is animating or closed, leaving the back press to the
        // caller.
        if(detailState.equals(DetailState.OPEN)) {
            hideDetail();
            return true;
        }
        return false;
    }

    /**
     * Turns touch gestures into grid scrolls. Each gesture is locked to one axis, vertical motion
     * is shared with a nested-scrolling parent, and every move is clamped to the scroll limits.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Set on each down event, so the first scroll event after a touch-down is dropped.
         */
        private boolean ignoreNextScroll = false;
        private OverScroller scroller;

        public GestureListener(OverScroller scroller) {
            this.scroller = scroller;
        }

        @Override
        public boolean onScroll(MotionEvent firstMotionEvent, MotionEvent secondMotionEvent, float distanceX, float distanceY) {
            if(adapter == null || !adapter.dataIsAvailable()) {
                return false;
            }

            LOG.debug("scrolling y initially: " + distanceY);
            // Adds back the distance the parent consumed in the previous event, then clears it so
            // it is counted only once.
            distanceY += yScrollOffset;
            yScrollOffset = 0;

            if (ignoreNextScroll) {
                ignoreNextScroll = false;
                return false;
            }

            // If the scroll is not predominantly horizontal, scroll vertically
            if (Math.abs(distanceX) <= Math.abs(distanceY) * 1.33333f) {
                // send the scrolling all to the nested scroll listeners
                int[] consumedByParents = new int[]{0, 0};
                // A move counts as vertical when |dx| ≤ 1.33333 × |dy|. Example: dx 10, dy 8 is
                // vertical because 10 ≤ 10.67, while dx 12, dy 8 is horizontal. The parent
                // consumes first, and the grid scrolls only the remainder.
                nestedScrollingChildHelper.dispatchNestedPreScroll(0, (int) distanceY, consumedByParents, null);
                // see if our content can scroll beyond it's bounds; the super class will trigger the over scroll
                // as needed depending on if the content scrolled to it's bound or not
                nestedScrollingChildHelper.dispatchNestedScroll(0, (int) distanceY - consumedByParents[1], 0, 0, null);

                distanceX = 0;
                distanceY = distanceY - consumedByParents[1];
                yScrollOffset = consumedByParents[1];
            }
            else {
                // send the scrolling all to the nested scroll listeners
                nestedScrollingChildHelper.dispatchNestedPreScroll(0, 0, null, null);
                // see if our content can scroll beyond it's bounds; the super class will trigger the over scroll
                // as needed depending on if the content scrolled to it's bound or not
                nestedScrollingChildHelper.dispatchNestedScroll(0, (int) distanceY, 0, 0, null);
                // A horizontal move drops its y part after offering it to the parent.
                distanceY = 0;
            }

            // x stays within [getMinScrollX, getMaxScrollX] and y within [0, getMaxScrollY].
            // Example: scrollY 3,650 with dy 100 and a maximum of 3,700 is cut to dy 50.
            int maxY = getMaxScrollY();
            int maxX = getMaxScrollX();
            if (programMap.getScrollX() + distanceX > maxX) {
                distanceX = maxX - programMap.getScrollX();
            } else if(programMap.getScrollX() + distanceX < getMinScrollX()) {
                distanceX = getMinScrollX() - programMap.getScrollX();
            }
            if (programMap.getScrollY() + distanceY > maxY) {
                distanceY = maxY - programMap.getScrollY();
            } else if (programMap.getScrollY() + distanceY < 0) {
                distanceY = -programMap.getScrollY();
            }

            DEV_LOG.log("scroll", "scrollBy: {}, {}", distanceX, distanceY);
            LOG.debug("scrolling y by: " + (int)distanceY);
            scrollBy((int) distanceX, (int) distanceY);

            if (timeBarFadeAnim != null) {
                timeBarFadeAnim.cancel();
            }

            // The fade scale follows the horizontal distance from the down point, divided by the
            // fade's width and capped at 1. It only grows during a drag. Example: a 200-pixel fade
            // dragged 50 pixels gives 0.25.
            if(firstMotionEvent != null) {
                int timeBarScrollFadeWidth = timeBarScrollFade.getMeasuredWidth();
                float scrollFadeCurrentScale = timeBarScrollFade.getScaleX();
                float scrollFadeScale = Math.max(scrollFadeCurrentScale,
                        Math.min(timeBarScrollFadeWidth, Math.abs(firstMotionEvent.getX(0) - secondMotionEvent.getX(0))) / timeBarScrollFadeWidth);
                timeBarScrollFade.setScaleX(scrollFadeScale);
            }

            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Starts a vertical nested scroll and halts any fling. Returning false leaves the down
            // event unclaimed.
            nestedScrollingChildHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
            stopScrolling();
            ignoreNextScroll = true;
            return false;
        }

        private void stopScrolling() {
            scroller.forceFinished(true);
            updateFlingState(false);
            ViewCompat.postInvalidateOnAnimation(GridView.this);
        }

        @Override
        public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
            if (adapter == null) {
                return false;
            }
            scroller.forceFinished(true);

            // if we are mainly flinging left/right then ignore any y velocity
            if (Math.abs(velocityX) > Math.abs(velocityY) * 1.33333f) {
                velocityY = 0;
            } else {
                velocityX = 0;
            }

            nestedScrollingChildHelper.dispatchNestedFling(0, -velocityY, false);

            velocityX = animationHelper.constrainToMaxVelocity(velocityX);
            velocityY = animationHelper.constrainToMaxVelocity(velocityY);

            scroller.fling(
                    programMap.getScrollX(), programMap.getScrollY(),
                    (int) -velocityX, (int) -velocityY,
                    getMinScrollX(), getMaxScrollX(),
                    0, getMaxScrollY()
            );

            notifyScrollDestinationListenersIfApplicable(scroller.getFinalX());
            updateFlingState(true);

            ViewCompat.postInvalidateOnAnimation(GridView.this);
            return true;
        }
    }

    /**
     * Each frame advances the scroller and scrolls to its position. Once the scroller finishes
     * after a fling, the flag is cleared and the grid snaps to a half hour.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (isFlinging) {
            updateFlingState(false);
            snapToTimeBlock();
        }
    }

    private void notifyScrollDestinationListenersIfApplicable(int newX) {

        // The x is turned into whole minutes from the grid start, then rounded to the closest half
        // hour. Example: x 610 at 5 px/min gives 122 minutes, so grid minute 1,000 becomes minute
        // 1,122 before rounding. Listeners are told only when that block differs from the current
        // visible start. The time is stored in every case.
        long newLeftMinute = (long) (newX / getPixelsPerMinute());
        long newStartMs = newLeftMinute * 60000L + (gridStartTimeInMinutes * 60000L);

        long timeBlockInMillis = getBeginningOfClosestHalfHourTimeBlockInMillis(newStartMs);
        long endOfVisibleWindowMillis = timeBlockInMillis + (60000 * visibleTimeInMinutes);

        if (timeBlockInMillis != getVisibleStartTime()) {
            for (ScrollDestinationListener scrollDestinationListener : scrollDestinationListeners) {
                scrollDestinationListener.gridWillEndScrolling(new Interval(timeBlockInMillis, endOfVisibleWindowMillis));
            }
        }

        initialTimeInMillis = timeBlockInMillis;
        saveState(timeBlockInMillis);
    }

    /**
     * Claims every touch so it goes no further; the detail panel uses it to keep touches inside
     * the panel.
     */
    View.OnTouchListener consumingTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * First-in, first-out pool. getView returns null when the pool is empty, and recycle calls
     * onRecycle before queuing the view.
     */
    private static class ViewRecycler<T extends Recyclable> {
        private Queue<T> views = new LinkedList<T>();

        public T getView() {
            T view = null;
            if(views.peek() != null) {
                view = views.remove();
            }
            return view;
        }

        public void recycle(T view) {
            view.onRecycle();
            views.add(view);
        }
    }
}
