/*
 * Hosts a RecyclerView of action buttons, which can also hold a download progress row. In animated
 * mode it draws a focus indicator as two bars along its top and bottom edges. init reads styled
 * attributes, inflates the list and fixes its orientation; setActionViewInfoList then feeds the
 * adapter. The adapter binds each entry, adds click debouncing and D-pad focus limits, and
 * attaches a focus listener. Focus gains and layout changes go either to moveFocusIndicator, which
 * animates indicatorXOffset and indicatorWidth through their setters, or to setViewFocused, which
 * assigns them directly. onDraw paints the bars from those two values and the stroke width.
 */
package com.dalnenex.common.view.metadata;

import android.annotation.SuppressLint;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionViewContainer extends FrameLayout {

    Logger LOG = LoggerFactory.getLogger(ActionViewContainer.class);

    /**
     * Used as the indicator color when the layout gives no color attribute.
     */
    private static final ColorStateList DEFAULT_INDICATOR_COLOR  = ColorStateList.valueOf(Color.WHITE);

    protected RecyclerView actionViewRecycler;

    /**
     * Shared with the adapter by reference; the adapter reads positions and size from it on every
     * bind.
     */
    private List<ActionViewInfo> actionViewInfoList = new ArrayList<>();

    private ActionViewRecyclerAdapter adapter = new ActionViewRecyclerAdapter();

    private boolean isAnimated = true;
    private boolean lockOffAxisFocus = false;
    private String orientation = "horizontal";
    private int innerSpacing;
    private int edgeSpacing;

    private int indicatorWidth;
    /**
     * Left edge of the indicator in this container's coordinates, in pixels. It is animated by
     * name through setIndicatorXOffset.
     */
    private float indicatorXOffset;

    private float itemViewAlpha = 1f;

    private ObjectAnimator onBindAnimator;
    private View.OnFocusChangeListener onChildFocusChangeListener;

    private Paint indicatorPaint = new Paint();
    private ColorStateList indicatorColorStateList;
    private float indicatorStrokeWidth;
    private float textSize;

    private boolean focusOnBind = true;
    private View lastFocusedView;
    /**
     * Debounce timestamp from SystemClock.elapsedRealtime. It is shared by every button in the
     * container, so a click on one button also blocks clicks on the others for one second.
     */
    private long mLastClickTime;
    private AlertDialog dialog;

    /**
     * Attached only to the currently focused child. It moves the indicator after that child's
     * bounds change, for example when its text changes width.
     */
    private View.OnLayoutChangeListener focusUpdater = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if(left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                if (isAnimated) {
                    moveFocusIndicator(v);
                }
                else {
                    setViewFocused(v);
                }
            }

        }
    };

    /**
     * Attached to the RecyclerView itself. When the list's bounds change, it re-aligns the
     * indicator with whichever child holds focus; it does nothing when no child is focused.
     */
    private View.OnLayoutChangeListener rvFocusUpdater = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            View focusedChild = ((RecyclerView) v).getFocusedChild();
            if(focusedChild == null)
                return;

            if(left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                if (isAnimated) {
                    moveFocusIndicator(focusedChild);
                }
                else {
                    setViewFocused(focusedChild);
                }
            }

        }
    };

    public ActionViewContainer(Context context) {
        super(context);
        init(context, null);
    }

    public ActionViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ActionViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ActionViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    protected void init(Context context, AttributeSet attrs) {
        int dividerColor;

        // Read the attributes for this container (indices into the styleable array).
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.com_dalnenex_common_view_metadata_ActionViewContainer);
        try {
            isAnimated = ta.getBoolean(0, false);
            // A FrameLayout skips onDraw while willNotDraw is true, so the indicator is painted
            // only in animated mode.
            setWillNotDraw(!isAnimated);
            lockOffAxisFocus = ta.getBoolean(5, false);
            if(ta.hasValue(6)){
                orientation = ta.getString(6);
            }
            focusOnBind = ta.getBoolean(2, true);

            if(ta.hasValue(3)) {
                indicatorColorStateList = ta.getColorStateList(3);
            }
            else {
                indicatorColorStateList = DEFAULT_INDICATOR_COLOR;
            }

            // Defaults to 3dp converted to pixels, which is about 9 px at a density of 3.0. The
            // value is also the height of each indicator bar.
            indicatorStrokeWidth = ta.getDimensionPixelSize(4,
                    (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3, getResources().getDisplayMetrics())));

            // A zero here means the layout's own text size is kept; see the textSize check in
            // onBindViewHolder.
            textSize = ta.getDimensionPixelSize(7, 0);

            dividerColor = ta.getColor(1, getResources().getColor(ca.shaw.freerangetv.R.color.defaultText));
        } finally {
            ta.recycle();
        }

        // Inflate views and init properties.
        View.inflate(context, ca.shaw.freerangetv.R.layout.action_view_container, this);
        actionViewRecycler = (RecyclerView) findViewById(ca.shaw.freerangetv.R.id.action_view_recycler);
        actionViewRecycler.addOnLayoutChangeListener(rvFocusUpdater);
        // The orientation is read only once, here, so changing orientation later has no effect on
        // the layout manager.
        actionViewRecycler.setLayoutManager(new LinearLayoutManager(context, isVertical() ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        actionViewRecycler.setAdapter(adapter);


        // Initialize measurements before views are computed.
        innerSpacing = getResources().getDimensionPixelSize(ca.shaw.freerangetv.R.dimen.action_view_spacing_inner);
        edgeSpacing = getResources().getDimensionPixelSize(ca.shaw.freerangetv.R.dimen.action_view_spacing_left_right);

        indicatorPaint.setStrokeWidth(indicatorStrokeWidth);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Vertical lists stretch to full width and get a divider between items in the attribute's
        // divider color.
        if(isVertical()) {
            actionViewRecycler.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            actionViewRecycler.addItemDecoration(
                    new DividerItemDecoration(getResources().getDimensionPixelOffset(ca.shaw.freerangetv.R.dimen.action_button_divider_thickness), dividerColor));
        }

        // Fall back to the default background when none is set.
        if(getBackground() == null)
            this.setBackgroundResource(ca.shaw.freerangetv.R.drawable.action_view_container_bg);

        // In animated mode this replaces whatever background was set above, including one given in
        // the layout.
        if(isAnimated) {
            this.setBackground(getResources().getDrawable(ca.shaw.freerangetv.R.drawable.animated_button_bar_bg));
        } else {
            this.setupUnanimated();
        }
    }

    private boolean isVertical(){
        // Any orientation value other than exactly "vertical" gives a horizontal list.
        return "vertical".equals(orientation);
    }

    public void setActionViewInfoList(List<ActionViewInfo> actionViewInfoList) {
        this.actionViewInfoList = actionViewInfoList;
        this.notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the focus indicator to the bounds of the given view.
     */
    protected void setViewFocused(final View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);


        int measuredWidth = view.getMeasuredWidth();
        int left = view.getLeft();


        indicatorXOffset = left;
        indicatorWidth = measuredWidth;
    }

    public void setAnimated(boolean isAnimated) {
        this.isAnimated = isAnimated;
        // Keeps the draw flag in step with the mode, so onDraw runs only when animated.
        setWillNotDraw(!isAnimated);
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    public void setupUnanimated() {
        setAnimated(false);
    }

    public void setOnChildFocusChangeListener(View.OnFocusChangeListener onChildFocusChangeListener) {
        this.onChildFocusChangeListener = onChildFocusChangeListener;
    }


    /**
     * Moves the left edge of the indicators to the left edge of the given view,
     * and sets the width to the measuredWidth of the view.  This is an animated move.
     */
    private void moveFocusIndicator(final View view) {

        int measuredWidth = view.getMeasuredWidth();
        int left = actionViewRecycler.getLeft() + view.getLeft();
        int viewInnerSpace = innerSpacing;

        // if currently focused view is last item in recycler
        if (actionViewRecycler.getChildAdapterPosition(view) == actionViewRecycler.getAdapter().getItemCount() - 1) {
            viewInnerSpace = edgeSpacing;
        }

        // if the currently focused view is overflowing the right edge of the recycler view, move left
        if (left + measuredWidth + viewInnerSpace > actionViewRecycler.getRight()) {
            left = actionViewRecycler.getRight() - measuredWidth - viewInnerSpace;
        // if the currently focused view is overflowing the left edge of the recycler view, move right
        } else if (left < 0) {
            left = 0;
        }


        // ObjectAnimator finds setIndicatorXOffset and setIndicatorWidth by these property names,
        // and each of those setters calls invalidate, so renaming them breaks the animation.
        ObjectAnimator offsetAnimator = ObjectAnimator.ofFloat(this, "indicatorXOffset", left);

        ObjectAnimator widthAnimator = ObjectAnimator.ofInt(this, "indicatorWidth", measuredWidth);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(offsetAnimator, widthAnimator);
        animatorSet.start();
    }

    /**
     * Makes every attached child as wide as the widest one and returns that width. measure(0, 0)
     * passes an UNSPECIFIED spec, so each child reports its natural width. Only children attached
     * at call time are changed, and the new widths apply at the next layout pass.
     */
    public int normalizeViewWidths() {
        actionViewRecycler.measure(0,0);
        int maxWidth = 0;
        for(int i = 0; i < actionViewRecycler.getChildCount(); i++) {
            maxWidth = Math.max(maxWidth, actionViewRecycler.getChildAt(i).getMeasuredWidth());
        }
        for(int i = 0; i < actionViewRecycler.getChildCount(); i++) {
            actionViewRecycler.getChildAt(i).getLayoutParams().width = maxWidth;
        }
        return maxWidth;
    }

    class ActionViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private boolean isFocusInitialized;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1 marks a download progress row, as returned by getItemViewType; every
            // other entry becomes a button.
            if (viewType != 1) {
                int layoutId = isAnimated ? ca.shaw.freerangetv.R.layout.animated_action_button : ca.shaw.freerangetv.R.layout.action_button;
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                RecyclerView.ViewHolder viewHolder = new ActionButtonViewHolder(view);
                return viewHolder;
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(ca.shaw.freerangetv.R.layout.action_container_progress_bar, parent, false);
                RecyclerView.ViewHolder viewHolder = new DownloadProgressViewHolder(view);
                return viewHolder;
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ActionViewInfo actionViewInfo = actionViewInfoList.get(position);
            if (holder instanceof DownloadProgressViewHolder) {
                DownloadProgressViewHolder dpvh = (DownloadProgressViewHolder) holder;
                dpvh.downloadProgressText.setText(getContext().getString(ca.shaw.freerangetv.R.string.download_percent_complete, 0));
                dpvh.downloadProgressBar.setProgress(0);
            }

            if (holder instanceof ActionButtonViewHolder) {
                ActionButtonViewHolder actionButtonViewHolder = (ActionButtonViewHolder) holder;
                // The icon flag must be set before bindToActionButton, because only bind and
                // setRestricted redraw the button.
                actionButtonViewHolder.actionButton.setShouldShowIcon(actionViewInfo.getShouldShowIcon());
                actionButtonViewHolder.actionButton.bindToActionButton(actionViewInfo.getType());
                actionButtonViewHolder.actionButton.setRestricted(actionViewInfo.isRestricted());

                mLastClickTime = 0; //Resets the debounce timer each time we setup a list of actionViews
                actionButtonViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Clicks less than 1000 ms after the last accepted click are ignored. The
                        // timestamp is updated even when the entry has no handler, so that click
                        // still starts a new one-second window.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        if (actionViewInfo.getActionHandler() != null) {
                            actionViewInfo.getActionHandler().handle(v);
                            // The dialog is closed only after a handler ran, and only when
                            // setDialog supplied one.
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }
                });
                actionButtonViewHolder.actionButton.setOnKeyListener(actionViewInfo.getOnKeyListener());

                if(textSize > 0f) {
                    actionButtonViewHolder.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

            if(isVertical()) {
                holder.itemView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            }

            holder.itemView.setOnFocusChangeListener(new AnimatedOnFocusChangeListener());

            // The first item can take focus on bind, and it points left at itself so D-pad left
            // cannot leave the row. The last item does the same on the right. In a one-item list
            // both apply.
            if (position == 0) {
                if(focusOnBind) {
                    holder.itemView.requestFocus();
                }
                holder.itemView.setNextFocusLeftId(holder.itemView.getId());
            }
            if (position == actionViewInfoList.size() - 1) {
                holder.itemView.setNextFocusRightId(holder.itemView.getId());
            }

            // When locked, the axis across the list also points at the item itself, so D-pad focus
            // cannot move off the list in that direction either.
            if(lockOffAxisFocus){
                if(isVertical()){
                    holder.itemView.setNextFocusRightId(holder.itemView.getId());
                    holder.itemView.setNextFocusLeftId(holder.itemView.getId());
                }else{
                    holder.itemView.setNextFocusUpId(holder.itemView.getId());
                    holder.itemView.setNextFocusDownId(holder.itemView.getId());
                }
            }

            holder.itemView.setAlpha(itemViewAlpha);

            // Each item gets its own clone, so one template animator can run on several items at
            // the same time.
            if(onBindAnimator != null) {
                ObjectAnimator clonedAnimator = onBindAnimator.clone();
                clonedAnimator.setTarget(holder.itemView);
                clonedAnimator.start();
            }
        }

        @Override
        public int getItemCount() {
            return actionViewInfoList.size();
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);

            // Wait for layout to compute before initial focus.
            if(isAnimated && !isFocusInitialized && holder instanceof ActionButtonViewHolder) {
                final ActionButtonViewHolder actionButtonViewHolder = (ActionButtonViewHolder)holder;

                actionButtonViewHolder.actionButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(actionButtonViewHolder.actionButton.getMeasuredWidth() > 0) {

                            moveFocusIndicator(actionButtonViewHolder.actionButton);
                            actionButtonViewHolder.actionButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
                isFocusInitialized = true;
            }
        }

        @Override
        public int getItemViewType(int position) {

            // Only the DOWNLOAD_PROGRESS type maps to the progress row; every other type is type
            // 0.
            if (actionViewInfoList.get(position).getType() == SimpleActionViewType.DOWNLOAD_PROGRESS) {
                return 1;
            }
            return 0;
        }

        class ActionButtonViewHolder extends RecyclerView.ViewHolder {
            ActionButtonView actionButton;

            public ActionButtonViewHolder(View itemView) {
                super(itemView);
                // The button layouts inflate an ActionButtonView as their root view, so the item
                // view is cast directly.
                actionButton = (ActionButtonView) itemView;
            }
        }

        class DownloadProgressViewHolder extends RecyclerView.ViewHolder {

            ProgressBar downloadProgressBar;
            TextView downloadProgressText;

            public DownloadProgressViewHolder(View itemView) {
                super(itemView);
                downloadProgressBar = (ProgressBar) itemView.findViewById(ca.shaw.freerangetv.R.id.download_progress_bar);
                downloadProgressText = (TextView) itemView.findViewById(ca.shaw.freerangetv.R.id.download_progress_text);
            }
        }
    }

    protected class AnimatedOnFocusChangeListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if(isAnimated) {
                    moveFocusIndicator(v);
                }
                else {
                    setViewFocused(v);
                }


                v.addOnLayoutChangeListener(focusUpdater);
                lastFocusedView = v;
            }
            else{
                v.removeOnLayoutChangeListener(focusUpdater);
            }

            if(onChildFocusChangeListener != null) {
                onChildFocusChangeListener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void setDialog(AlertDialog dialog){
        this.dialog = dialog;
    }

    /**
     * Looks only at layout position 0, so it updates progress only when the progress row is first
     * and currently laid out. Otherwise it does nothing. The progress bar is enabled unless
     * disabled is true.
     */
    public void updateDownloadProgress(int progress, boolean disabled) {
        RecyclerView.ViewHolder holder0 = actionViewRecycler.findViewHolderForLayoutPosition(0);
        if (holder0 instanceof ActionViewRecyclerAdapter.DownloadProgressViewHolder) {
            ActionViewRecyclerAdapter.DownloadProgressViewHolder dpvh = (ActionViewRecyclerAdapter.DownloadProgressViewHolder) holder0;
            if (dpvh.downloadProgressBar != null && dpvh.downloadProgressText != null) {
                dpvh.downloadProgressBar.setProgress(progress);
                dpvh.downloadProgressText.setText(getContext().getString(ca.shaw.freerangetv.R.string.download_percent_complete, progress));

                if (disabled) {
                    dpvh.downloadProgressBar.setEnabled(false);
                } else {
                    dpvh.downloadProgressBar.setEnabled(true);
                }
            }
        }
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator){
        this.actionViewRecycler.setItemAnimator(itemAnimator);
    }

    /**
     * Takes effect for items bound after this call; items already bound keep their alpha.
     */
    public void setItemViewAlpha(float alpha){
        this.itemViewAlpha = alpha;
    }

    public void setOnBindAnimator(ObjectAnimator objectAnimator){
        this.onBindAnimator = objectAnimator;
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public float getIndicatorXOffset() {
        return indicatorXOffset;
    }

    public void setIndicatorXOffset(float indicatorXOffset) {
        this.indicatorXOffset = indicatorXOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(isAnimated) {
            // Picks the indicator color for the container's current drawable state and falls back
            // to the list's default color.
            indicatorPaint.setColor(indicatorColorStateList.getColorForState(getDrawableState(), indicatorColorStateList.getDefaultColor()));

            // Draws the top bar, indicatorStrokeWidth tall. The second rectangle is the same bar
            // along the bottom edge.
            canvas.drawRect(indicatorXOffset,
                    0,
                    indicatorXOffset + indicatorWidth,
                    indicatorStrokeWidth,
                    indicatorPaint);

            canvas.drawRect(indicatorXOffset,
                    getHeight()-indicatorStrokeWidth,
                    indicatorXOffset + indicatorWidth,
                    getHeight(),
                    indicatorPaint);

        }
    }
}
