/*
 * Builds the item views of the fly-in navigation menu from a NavigationMenu and tracks which item
 * is selected. present rebuilds the views, records a section-to-view map and marks the current
 * section. onChangeSectionPerformed later moves the selection, restyles the old and new items, and
 * slides a shared indicator to the new item before closing the drawer. The lookups by tag or
 * deep-link name search only the sections from the last present call, so present must run before
 * any selection change can find a view.
 */
package com.dalnenex.common.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.google.common.collect.Maps;
import com.dalnenex.common.model.navigation.NavigationMenu;
import com.dalnenex.common.model.navigation.NavigationMenuGroup;
import com.dalnenex.common.model.navigation.NavigationMenuItem;
import com.dalnenex.common.view.navigation.FlyinMenu;
import com.dalnenex.common.view.widget.FlyinMenuViewGroup;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class NavMenuPresenter
{
    public static final Logger LOG = LoggerFactory.getLogger(NavMenuPresenter.class);

    private Context context;
    private FlowController flowController;
    private LayoutInflater inflater;
    private final FlyinMenu flyinMenu;
    private DrawerLayout navDrawer;
    private View.OnClickListener settingsOnClickListener;

    /**
     * present() clears this map before rebuilding. A duplicated section keeps its last view.
     */
    private Map<NavigationSection, View> navViewMap;
    /**
     * Taken from the first item of the first present call unless setHomeSection ran earlier;
     * present never clears it, so later rebuilds keep the old home section.
     */
    private NavigationSection homeSection;
    /**
     * Holds the last view passed to selectFlyinItem. onChangeSectionPerformed reads its position
     * as the indicator's start, and the layout listener reads it once the view has been measured.
     */
    private View currentlySelectedView;

    public NavMenuPresenter(Context context, LayoutInflater inflater, FlyinMenu flyinMenu, DrawerLayout navDrawer,
                            FlowController flowController, View.OnClickListener settingsOnClickListener)
    {
        this.context = context;
        this.inflater = inflater;
        this.flyinMenu = flyinMenu;
        this.navDrawer = navDrawer;
        this.flowController = flowController;
        this.settingsOnClickListener = settingsOnClickListener;
        this.navViewMap = Maps.newHashMap();
    }

    public void present(NavigationMenu navMenu, NavigationSection currentSection)
    {
        final ViewGroup flyinMenuGroupsContainer = flyinMenu.getFlyinMenuGroupsContainer();
        // Views and map are cleared together, so the map only holds views that are currently in
        // the container.
        flyinMenuGroupsContainer.removeAllViews();
        navViewMap.clear();

        for (NavigationMenuGroup group : navMenu.getNavigationMenuGroups())
        {
            final FlyinMenuViewGroup flyinMenuViewGroup = new FlyinMenuViewGroup(context, inflater, group, flowController);

            // A group with a null or empty item list is never added to the container, though its
            // FlyinMenuViewGroup is still created.
            if (group.getNavigationMenuItems() != null && group.getNavigationMenuItems().size() > 0)
            {
                for (NavigationMenuItem item : group.getNavigationMenuItems())
                {
                    final View itemView = flyinMenuViewGroup.addFlyinMenuItemView(item, flowController);

                    NavigationSection navSection = item.getNavigationSection();

                    //Select if the current view matches...
                    if(currentSection != null && currentSection.equals(navSection)) {
                        // This sets only the selected state and the typeface; the indicator is not
                        // moved until onChangeSectionPerformed.
                        selectFlyinItem(itemView);
                    }

                    navViewMap.put(navSection, itemView);

                    //The first section added becomes the home section
                    if (homeSection == null) homeSection = navSection;
                }

                // Add the entire group to the view.
                flyinMenuGroupsContainer.addView(flyinMenuViewGroup);
            }
        }

        //Add the settings on click listener
        flyinMenu.getSettingsButton().setOnClickListener(settingsOnClickListener);
    }

    public void onChangeSectionPerformed(NavigationSection screen)
    {
        // Get the view for the navigation section that we have just transitioned to from our map.
        // Then unselect the previous view.
        final View tempPreviousSelectedView = navViewMap == null ? null : navViewMap.get(screen);
        int previousSelectedItemPosition = 0;
        if (currentlySelectedView != null)
        {
            // The old item's Y within the menu is its top inside its group plus the group's top
            // inside the container. Example: an item at top 40 in a group at top 300 gives 340;
            // with no prior selection the start stays 0.
            previousSelectedItemPosition = currentlySelectedView.getTop() + ((View) currentlySelectedView.getParent()).getTop();
            unselectFlyinItem(currentlySelectedView);
        }

        // With no view for the new section, the old item stays unselected, nothing is selected and
        // the drawer is not closed, while currentlySelectedView still points at the old view.
        if (tempPreviousSelectedView == null)
            return;

        selectFlyinItem(tempPreviousSelectedView);

        // If the selected view has not been measured yet, wait for layout before positioning the indicator.
        final int finalPreviousSelectedItemPosition = previousSelectedItemPosition;
        // A width of 0 means the new item has not been measured, so its getTop is not final yet.
        // The listener waits for a layout pass with a positive width, moves the indicator once and
        // then removes itself.
        if (currentlySelectedView.getMeasuredWidth() == 0)
        {
            ViewTreeObserver viewTreeObserver = currentlySelectedView.getViewTreeObserver();

            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    if (currentlySelectedView.getMeasuredWidth() > 0)
                    {
                        adjustFlyinMenuIndicatorPosition(finalPreviousSelectedItemPosition);
                        currentlySelectedView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
        else
        {
            adjustFlyinMenuIndicatorPosition(previousSelectedItemPosition);
        }
    }

    /**
     * Reverses selectFlyinItem by clearing the selected flag and loading the regular font from
     * assets. String.replace then removes every occurrence of the selected-indicator text from the
     * content description.
     */
    private void unselectFlyinItem(View view)
    {
        view.setSelected(false);
        if (view instanceof TextView)
        {
            ((TextView) view).setTypeface(TypefaceUtils.load(context.getAssets(), context.getString(R.string.font_path_regular)));
        }

        // Adjust the content description to remove the currently selected value.
        view.setContentDescription(view.getContentDescription().toString().replace(context.getString(R.string.access_selected_indicator), ""));
    }

    private void selectFlyinItem(View view)
    {
        // Recording the view here is what lets onChangeSectionPerformed unselect it on the next
        // change.
        currentlySelectedView = view;
        view.setSelected(true);
        if (view instanceof TextView)
        {
            ((TextView) view).setTypeface(TypefaceUtils.load(context.getAssets(), context.getString(R.string.font_path_medium)));
        }
    }

    private void adjustFlyinMenuIndicatorPosition(int previousSelectedItemPosition)
    {
        // Example: a new item at top 0 in a group at top 120 gives 120, so a visible indicator
        // animates its y from 340 to 120 over 200 ms.
        final int finalSelectedItemPosition = currentlySelectedView.getTop() + ((View) currentlySelectedView.getParent()).getTop();
        final View flyInSelectedViewIndicator = flyinMenu.getSelectedFlyinMenuItemIndicator();

        // Move the indicator view from the left-hand-side of the old selected item to the same spot next to the new
        // selected item.  We don't set the x value because we know it is the same for all items.
        if (flyInSelectedViewIndicator.getVisibility() == View.VISIBLE)
        {
            // The drawer closes in onAnimationEnd, so the slide is seen before the drawer goes
            // away.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(flyInSelectedViewIndicator, "y", previousSelectedItemPosition,
                    finalSelectedItemPosition);
            animator.setDuration(200);
            animator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationEnd(Animator animator)
                {
                    navDrawer.closeDrawer(GravityCompat.START);
                }

                @Override
                public void onAnimationStart(Animator animator)
                {
                }

                @Override
                public void onAnimationCancel(Animator animator)
                {
                }

                @Override
                public void onAnimationRepeat(Animator animator)
                {
                }
            });
            animator.start();
        }
        else
        {
            // A hidden indicator is not animated: it is placed at the new Y, shown, and the drawer
            // is closed at once.
            flyInSelectedViewIndicator.setY(finalSelectedItemPosition);
            flyInSelectedViewIndicator.setVisibility(View.VISIBLE);
            navDrawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Returns the first key whose tag equals the argument, or null if none does; HashMap iteration
     * order is unspecified, so with equal tags either section may be returned.
     */
    public NavigationSection getNavigationSectionFromTagIfApplicable(String tag) {
        //Linear search over the known sections
        for(NavigationSection section : navViewMap.keySet()) {
            if(section.getTag().equals(tag)) return section;
        }
        return null;
    }

    public NavigationSection getHomeSection() {
        return homeSection;
    }

    public void setHomeSection(NavigationSection homeSection) {
        this.homeSection = homeSection;
    }

    /**
     * Null or empty names return null at once. Otherwise the name is compared, ignoring case, with
     * the three deep-link paths and toString(). equalsIgnoreCase returns false for a null path, so
     * a section without deep-link paths can match only through toString(). Example: "RECORDINGS"
     * matches a section whose primary path is "recordings".
     */
    public NavigationSection getDeepLinkSection(String sectionName)
    {
        if (StringUtils.isEmpty(sectionName))
        {
            return null;
        }
        for (NavigationSection section : navViewMap.keySet())
        {
            if (sectionName.equalsIgnoreCase(section.getDeepLinkPath()) ||
                sectionName.equalsIgnoreCase(section.getDeepLinkSecondaryPath()) ||
                sectionName.equalsIgnoreCase(section.getDeepLinkTertiaryPath()) ||
                sectionName.equalsIgnoreCase(section.toString()))
            {
                return section;
            }
        }
        return null;
    }
}
