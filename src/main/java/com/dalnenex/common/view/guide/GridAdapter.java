/*
 * Supplies the guide grid's views (program cells, time headers and channel rows), binds them to
 * data from a GridDataSource, and reuses a passed-in convertView instead of inflating when one is
 * given. setDataSource must be called before the channel and program getters, because the channel
 * list, the program lookups and the ProgramMatcher all come from it; the call then notifies every
 * registered DataSetChangeListener. Program and channel views share one focus listener. While a
 * view is focused, that listener gives it a D-pad key listener that scrolls the GridView to keep
 * neighbouring rows and time blocks on screen. Image requests are paused while the grid is
 * flinging.
 */
package com.dalnenex.common.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.google.common.collect.Lists;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.drawable.DividerDrawable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridAdapter {

    Logger LOG = LoggerFactory.getLogger(GridAdapter.class);

    private final Context context;
    /**
     * Null until setDataSource runs; dataIsAvailable reports this, and the methods that use it
     * will fail while it is null.
     */
    private GridDataSource gridDataSource;
    private final GridView gridView;
    /**
     * Listeners are called in registration order, and one registered twice is notified twice.
     */
    private List<DataSetChangeListener> dataSetChangeListeners = Lists.newArrayList();
    /**
     * The divider thickness and colour are read only when a channel view is first inflated, so
     * setting them later affects only views created afterwards.
     */
    private int dividerThickness;
    private int dividerColor;
    /**
     * Replaced together with the data source and used to flag matching programs on each bind.
     */
    private ProgramMatcher programMatcher;
    private GridView.OnItemClickListener onProgramItemClickListener;
    private final ArtImageLoader artImageLoader;
    private final DateTimeUtils dateTimeUtils;
    private GridView.OnChannelItemClickListener onChannelClickListener;
    private FavoriteItemsManager favoriteItemsManager;
    private ChannelView.FavoriteToggleListener favoriteToggleListener;

    public GridAdapter(final Context context,
                       GridView gridView,
                       final ArtImageLoader artImageLoader,
                       DateTimeUtils dateTimeUtils,
                       FavoriteItemsManager favoriteItemsManager,
                       ChannelView.FavoriteToggleListener favoriteToggleListener) {
        this.context = context;
        this.gridView = gridView;
        this.artImageLoader = artImageLoader;
        // Pausing image loads during a fling and resuming them when it stops reduces work while
        // the grid moves fast.
        gridView.addOnFlingStateChangeListener(new GridView.OnFlingStateChangeListener() {
            @Override
            public void onFlingStateChanged(boolean flinging) {
                if (flinging) {
                    artImageLoader.pauseRequests();
                } else {
                    artImageLoader.resumeRequests();
                }
            }
        });
        this.dateTimeUtils = dateTimeUtils;
        this.favoriteItemsManager = favoriteItemsManager;
        this.favoriteToggleListener = favoriteToggleListener;
    }

    public GridDataSource getGridDataSource() {
        return gridDataSource;
    }

    public void addDataSetChangeListeners(DataSetChangeListener dataSetChangeListener) {
        dataSetChangeListeners.add(dataSetChangeListener);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerThickness(int dividerThickness) {
        this.dividerThickness = dividerThickness;
    }

    public boolean dataIsAvailable() {
        return this.gridDataSource != null;
    }

    /**
     * Both fields are assigned before the listeners run, so a listener can query the new channels
     * and programs at once.
     */
    public void setDataSource(GridDataSource dataSource, ProgramMatcher programMatcher) {
        this.gridDataSource = dataSource;
        this.programMatcher = programMatcher;
        notifyDataSetChanged();
    }

    public List<LinearChannel> getChannels() {
        return this.gridDataSource.getChannels();
    }

    public int getEndInMinutes() {
        // The interval end is truncated to whole minutes, for example 5,400,000 ms becomes 90.
        return (int) TimeUnit.MILLISECONDS.toMinutes(this.gridDataSource.getInterval().getEndInMillis());
    }

    public void setOnChannelClickListener(GridView.OnChannelItemClickListener onChannelClickListener){
        this.onChannelClickListener=onChannelClickListener;
    }

    private void notifyDataSetChanged() {
        for (DataSetChangeListener dataSetChangeListener : dataSetChangeListeners) {
            dataSetChangeListener.onDataSetChanged();
        }
    }

    /**
     * Returns null when the channel has no next program or when the data source rejects the
     * arguments with IllegalArgumentException, which is logged. Any other exception propagates.
     */
    public ProgramView getNextProgramView(LinearChannel channel, GridProgram currentProgram, ProgramView convertView) {
        GridProgram nextProgram;
        try {
            nextProgram = gridDataSource.getNextProgram(channel, currentProgram);
        } catch (IllegalArgumentException e) {
            LOG.error("Couldn't get next program", e);
            nextProgram = null;
        }
        return nextProgram != null ? getProgramView(channel, nextProgram, convertView) : null;
    }

    public ProgramView getPreviousProgramView(LinearChannel channel, GridProgram currentProgram, ProgramView convertView) {
        GridProgram previousProgram;
        try {
            previousProgram = gridDataSource.getPreviousProgram(channel, currentProgram);
        } catch (IllegalArgumentException e) {
            LOG.error("Couldn't get previous program", e);
            previousProgram = null;
        }
        return previousProgram!= null ? getProgramView(channel, previousProgram, convertView) : null;
    }

    /**
     * A new view is inflated only when convertView is null. The click and focus listeners are
     * attached just then, and a reused view keeps the ones it already has.
     */
    public ProgramView getProgramView(LinearChannel channel, GridProgram program, ProgramView convertView) {
        if (convertView == null) {
            convertView = (ProgramView)LayoutInflater.from(context).inflate(R.layout.grid_program_item , null);
            convertView.setOnClickListener(onItemViewClickListener);
            convertView.setOnFocusChangeListener(scrollingKeyListenerAndBgUpdatingFocusListener);
        }

        // The third argument is the ProgramMatcher result, so setDataSource must have supplied a
        // matcher before the first bind.
        convertView.setData(channel, program, this.programMatcher.matches(program));

        return convertView;
    }

    /**
     * Looks up the program airing at the given second on that channel, and returns null when there
     * is none.
     */
    public ProgramView getProgramViewForTime(LinearChannel channel, int endTimeInSecs, ProgramView convertView) {
        GridProgram program = this.gridDataSource.getProgramOnAt(channel, endTimeInSecs);
        return program != null ? getProgramView(channel, program, convertView) : null;
    }

    public int getEndTimeInSecsForProgramView(ProgramView programView) {
        return this.gridDataSource.getGridEndTimeInSecs(programView.getChannel(), programView.getProgram());
    }

    /**
     * The orientation is applied only when a new TimeView is built. A reused view keeps the
     * orientation it was created with.
     */
    public TimeView getTimeView(long begin, long end, TimeView convertView, int orientation) {
        if (convertView == null) {
            convertView = new TimeView(context, orientation, dateTimeUtils);
        }
        convertView.setData(begin, end);

        return convertView;
    }

    public void setOnItemClickListener(GridView.OnItemClickListener onProgramItemClickListener) {
        this.onProgramItemClickListener = onProgramItemClickListener;
    }

    /**
     * The position indexes the data source's channel list, so an out-of-range position throws from
     * List.get.
     */
    public ChannelView getChannelView(int position, ChannelView convertView) {
        return getChannelView(getChannels().get(position), convertView);
    }

    private ChannelView getChannelView(LinearChannel channel, ChannelView convertView) {
        if (convertView == null) {
            convertView = (ChannelView)LayoutInflater.from(context).inflate(R.layout.grid_channel_item, null);
            DividerDrawable bgDrawable = new DividerDrawable();
            bgDrawable.setColor(dividerColor);
            bgDrawable.setDividerSize(dividerThickness);
            bgDrawable.showSides(false, false, true, true);
            convertView.setBackground(bgDrawable);
            convertView.setOnFocusChangeListener(scrollingKeyListenerAndBgUpdatingFocusListener);
            // The click listener reads onChannelClickListener at click time, so a listener set
            // after the view was inflated still receives the click.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChannelClickListener.onChannelItemClicked(view, ((ChannelView)view).getChannel());
                }
            });
        }

        // Favourite state is looked up by the channel's self link on every bind, so a recycled row
        // always reflects the current favourite state.
        boolean isChannelFavorited = this.favoriteItemsManager.isFavoriteItem(channel.getSelfLink());
        convertView.setData(channel, isChannelFavorited, artImageLoader, favoriteToggleListener);

        return convertView;
    }

    /**
     * One instance is shared by all program views. It reads onProgramItemClickListener when
     * clicked, not when attached.
     */
    private View.OnClickListener onItemViewClickListener  = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            onProgramItemClickListener.onItemClick((ProgramView)view);
        }
    };

    /**
     * Only the focused view carries a key listener: gaining focus installs one and losing focus
     * removes it.
     */
    private View.OnFocusChangeListener scrollingKeyListenerAndBgUpdatingFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View view, boolean hasFocus) {
            if (hasFocus) {
                view.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View eventView, int keyCode, KeyEvent keyEvent) {
                        // Display metrics are fetched on every key event, and the cast requires
                        // the adapter's context to be an Activity.
                        final DisplayMetrics metrics = new DisplayMetrics();
                        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        // Only key-down events are handled, so key-up returns false and is left to
                        // the framework.
                        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                            return false;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            LinearChannel channel = null;
                            if (eventView instanceof ProgramView) {
                                channel = ((ProgramView)eventView).getChannel();
                            } else if (eventView instanceof ChannelView) {
                                channel = ((ChannelView)eventView).getChannel();
                            } else {
                                // Only program and channel views are given this focus listener, so
                                // any other view type means the listener was attached somewhere
                                // unexpected.
                                throw new IllegalStateException("How does a non-ProgramView, non-ChannelView have this listener");
                            }
                            // The following check is to ensure the last channel is not scrolled down more
                            // than what it must be in order to completely display the last program row
                            if (getChannels().indexOf(channel) < getChannels().size() - 2) {
                                Rect rootRectVisible = new Rect();
                                eventView.getGlobalVisibleRect(rootRectVisible);
                                // The gap is measured between the view's bottom and the screen's
                                // bottom. For example, a 1080 px screen and a view ending at 1000
                                // px give 80.
                                int distanceToBottom = (metrics.heightPixels - rootRectVisible.bottom);
                                if (distanceToBottom < eventView.getMeasuredHeight() * 2) {
                                    // With 100 px rows the target gap is 200 px, so an 80 px gap
                                    // scrolls down by 200 - 80 = 120 px. Math.max keeps the amount
                                    // from going negative.
                                    int scrollAmount = Math.max(0, -distanceToBottom + eventView.getMeasuredHeight() * 2);
                                    LOG.debug("Last item, scroll down by" + scrollAmount);
                                    gridView.scrollBy(0, scrollAmount);
                                }
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            LinearChannel channel = null;
                            if (eventView instanceof ProgramView) {
                                channel = ((ProgramView)eventView).getChannel();
                            } else if (eventView instanceof ChannelView) {
                                channel = ((ChannelView)eventView).getChannel();
                            } else {
                                throw new IllegalStateException("How does a non-ProgramView, non-ChannelView have this listener");
                            }
                            // The following check is to ensure the first channel is not scrolled up more
                            // than what is necessary in order for the first channel to be displayed
                            if (getChannels().indexOf(channel) > 1) {
                                Rect rootRectVisible = new Rect();
                                eventView.getGlobalVisibleRect(rootRectVisible);
                                Rect containerRectVisible = new Rect();
                                View container = (View)eventView.getParent();
                                container.getGlobalVisibleRect(containerRectVisible);
                                // The gap is measured between the view's top and its parent's
                                // visible top, so headers above the container are not counted.
                                int distanceToTop = (rootRectVisible.top - containerRectVisible.top);
                                if (distanceToTop < eventView.getMeasuredHeight() * 2) {
                                    // The amount is negative, so the grid scrolls upward. For
                                    // example, a 50 px gap with 100 px rows gives 50 - 200 = -150.
                                    int scrollAmount = Math.min(0, distanceToTop - eventView.getMeasuredHeight() * 2);
                                    LOG.debug("Last item, scroll up by" + scrollAmount);
                                    gridView.scrollBy(0, scrollAmount);
                                }
                            }
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            Rect rootRectVisible = new Rect();
                            eventView.getGlobalVisibleRect(rootRectVisible);
                            int distanceToEnd = (metrics.widthPixels - rootRectVisible.right);

                            // The scroll step is the width of half an hour. For example, 10 px per
                            // minute gives 300 px.
                            double scrollDistance = gridView.getPixelsPerMinute() * 30.0;
                            if (distanceToEnd < scrollDistance) {
                                LOG.debug("Last item, scroll right by" + scrollDistance);
                                // When horizontal D-pad scrolling is disabled, returning true
                                // consumes the key near the right edge, so focus stays where it
                                // is.
                                if (!context.getResources().getBoolean(R.bool.grid_should_scroll_horizontally_with_dpad)) {
                                    return true;
                                }
                                gridView.scrollBy((int)scrollDistance, 0);
                                // Snapping after the scroll realigns the grid to a time-block
                                // boundary.
                                gridView.snapToTimeBlock(false);
                            }
                        } else if (context.getResources().getBoolean(R.bool.grid_should_scroll_horizontally_with_dpad)) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                Rect rootRectVisible = new Rect();
                                eventView.getGlobalVisibleRect(rootRectVisible);
                                Rect channelBarRect = new Rect();
                                gridView.getChannelBar().getGlobalVisibleRect(channelBarRect);
                                // This is the gap between the focused cell's left edge and the
                                // channel bar's right edge. Under 100 px, the grid scrolls back
                                // half an hour and snaps.
                                int restoreDistance = rootRectVisible.left - (channelBarRect.right);
                                if (restoreDistance < 100) {
                                    LOG.debug("Last item, scroll left by" + (restoreDistance - eventView.getMeasuredHeight()));
                                    gridView.scrollBy((int)(gridView.getPixelsPerMinute() * -30.0), 0);
                                    gridView.snapToTimeBlock(false);
                                }
                            }
                        }

                        // Returning false lets the framework continue its normal focus movement
                        // after any scroll made here.
                        return false;
                    }
                });
            } else {
                view.setOnKeyListener(null);
            }
        }
    };

    /**
     * Returns -1 when the channel is not in the current list.
     */
    public int getIndexOf(LinearChannel linearChannel) {
        return this.getChannels().indexOf(linearChannel);
    }
}
