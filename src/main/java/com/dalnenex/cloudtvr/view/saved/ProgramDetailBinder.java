/*
 * Binds one playable program into an already inflated detail layout in a single static call. The
 * caller works out the info line, notification text and restriction flag, and passes them in with
 * the art loader, date formatter and flow controller. bind shows the content container, resets and
 * loads the poster art, and fills the text fields. It then builds the action list, whose handlers
 * call the flow controller when invoked. A null start time or a null creative work leaves the
 * matching text empty instead of failing.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.view.View;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.metadata.ActionViewContainer;
import com.dalnenex.common.view.metadata.ActionViewInfo;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the program detail layout for one playable program: art, title, date, provider line,
 * description, a Watch action (marked restricted when it cannot be played here) and More Info
 * when the program names its entity.
 */
final class ProgramDetailBinder {

    /**
     * Private, so the class serves only as a holder for the static bind method.
     */
    private ProgramDetailBinder() {
    }

    static void bind(View view, final PlayableProgram program, String infoLine, CharSequence notification, boolean restricted,
                     ArtImageLoader artImageLoader, DateTimeUtils dateTimeUtils, final FlowController flowController) {
        view.findViewById(R.id.recording_detail_content).setVisibility(View.VISIBLE);
        ArtView art = (ArtView) view.findViewById(R.id.entity_poster_art);
        // Resetting before the load clears art left from any program bound into the same view
        // earlier.
        art.resetToPlaceholderState(program.getTitle());
        // Art is requested at the size held in the art view's layout params.
        artImageLoader.loadArtFromCreativeWork(program.getCreativeWork(), art.getLayoutParams().width, art.getLayoutParams().height, art);
        ((TextView) view.findViewById(R.id.entity_title)).setText(program.getTitle());
        ((TextView) view.findViewById(R.id.entity_subtitle)).setText(program.getStartTime() == null ? null
                : dateTimeUtils.getFormattedDate(program.getStartTime()));
        ((TextView) view.findViewById(R.id.entity_asset_info)).setText(infoLine);
        ((TextView) view.findViewById(R.id.entity_conditional_notification)).setText(notification);
        // Read once into a final local. Both the description and the More Info handler use this
        // bind-time value.
        final CreativeWork creativeWork = program.getCreativeWork();
        ((TextView) view.findViewById(R.id.entity_body)).setText(creativeWork == null ? null : creativeWork.getDescription());

        // Watch is added unconditionally and first, so the container always receives it ahead of
        // More Info.
        List<ActionViewInfo> actions = new ArrayList<>();
        ActionViewInfo watch = new ActionViewInfo(SimpleActionViewType.WATCH);
        // The Watch handler is set whether or not the action is marked restricted. How a
        // restricted action is then presented is left to the container.
        watch.setRestricted(restricted);
        watch.setActionHandler(new ActionHandler() {
            @Override
            public void handle(View v) {
                flowController.playProgram(program);
            }
        });
        actions.add(watch);
        // More Info requires both a creative work and its entity link, because the handler passes
        // that link to showEntityDetail. When either is missing, Watch is the only action.
        if (creativeWork != null && creativeWork.getEntityCreativeWorkLink() != null) {
            ActionViewInfo moreInfo = new ActionViewInfo(SimpleActionViewType.MORE_INFO);
            moreInfo.setActionHandler(new ActionHandler() {
                @Override
                public void handle(View v) {
                    flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
                }
            });
            actions.add(moreInfo);
        }
        ((ActionViewContainer) view.findViewById(R.id.entity_action_container)).setActionViewInfoList(actions);
    }
}
