package com.dalnenex.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.model.navigation.NavigationMenuGroup;
import com.dalnenex.common.model.navigation.NavigationMenuItem;
import com.dalnenex.common.view.FlowController;

/**
 * An extension of the LinearLayout that dynamically arranges a collection of views,
 * according to the items within the navigation menu.
 */
public class FlyinMenuViewGroup extends LinearLayout {
    /**
     * Only the four-argument constructor sets this. With the other constructors
     * addFlyinMenuItemView throws a NullPointerException.
     */
    private LayoutInflater layoutInflater;

    public FlyinMenuViewGroup(Context context) {
        super(context);
    }

    public FlyinMenuViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyinMenuViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The heading is added first, so items added later appear below it in call order.
     */
    public FlyinMenuViewGroup(Context context, LayoutInflater layoutInflater,
                              NavigationMenuGroup navMenuGroup, final FlowController flowController) {

        super(context);
        this.layoutInflater = layoutInflater;
        this.setOrientation(VERTICAL);

        View heading = createFlyinMenuHeadingView(navMenuGroup, flowController);
        this.addView(heading);
    }

    /**
     * Method to add an individual navigation item to the ViewGroup.
     * @param navMenuItem NavigationMenuItem to add to the ViewGroup.
     * @param flowController The FlowController used to go to the item's section when it is clicked.
     * @return The view added to the group.
     */
    public View addFlyinMenuItemView(
            final NavigationMenuItem navMenuItem,
            final FlowController flowController) {

        // Not attached here, so the layout params come from this parent. The view is added at the
        // end of the method.
        TextView flyinMenuItem = (TextView)layoutInflater.inflate(R.layout.flyin_menu_item, this, false);
        flyinMenuItem.setText(navMenuItem.getName());
        flyinMenuItem.setContentDescription(navMenuItem.getContentDescription());
        flyinMenuItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.goToSection(navMenuItem.getNavigationSection());
            }
        });
        // Disabled items are also made non-clickable, so their listener does not run.
        flyinMenuItem.setEnabled(navMenuItem.getEnabled());
        flyinMenuItem.setClickable(navMenuItem.getEnabled());
        // Tagged with the item name so the view can be found with findViewWithTag.
        flyinMenuItem.setTag(navMenuItem.getName());
        this.addView(flyinMenuItem);
        return flyinMenuItem;
    }

    /**
     * Method to create a heading view for the navigation item group. Clicking the heading
     * invokes the group's flow behavior.
     *
     * @param navMenuGroup The navigation item to create the heading for.
     * @param flowController The FlowController passed to the flow behavior when a heading is clicked.
     * @return The created heading view.
     */
    private View createFlyinMenuHeadingView(final NavigationMenuGroup navMenuGroup,
                                            final FlowController flowController) {
        View heading = layoutInflater.inflate(R.layout.flyin_menu_heading, this, false);

        // Both views are TextViews; the icon is shown as text from a string resource.
        TextView imageView = (TextView) heading.findViewById(com.comcast.helio.R.id.icon);
        TextView title = (TextView) heading.findViewById(com.comcast.helio.R.id.title);

        // A resource id of 0 means no icon. Passing 0 to setText would throw
        // Resources.NotFoundException.
        if (navMenuGroup.getIconResourceId() != 0) {
            imageView.setText(navMenuGroup.getIconResourceId());
        }
        title.setText(navMenuGroup.getNameResourceId());

        heading.setContentDescription(getResources().getString(navMenuGroup.getContentDescriptionResourceId()));
        heading.setEnabled(navMenuGroup.getEnabled());
        heading.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's flow behavior receives the controller at click time.
                navMenuGroup.getFlowBehavior().invoke(flowController);
            }
        });

        return heading;
    }

}
