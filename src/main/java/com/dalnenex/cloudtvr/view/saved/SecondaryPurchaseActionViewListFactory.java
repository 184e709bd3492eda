/*
 * Chooses which actions a content item's detail view shows and wires up what each one does.
 * buildActionViewTypeList offers MORE_INFO unless the item is EST-only or a PERSON, and adds LOCK
 * or UNLOCK only for a MOVIE or TV_SERIES while parental controls are enabled. setActionHandlers
 * fills the inherited moreInfoAssetHandler and lockHandler. The lock handler reads the tapped
 * view's tag to choose the PIN dialog's follow-up action. Both methods read the same
 * parental-control settings and content item that were passed to the constructor.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.parentalcontrols.PinPostValidationAction;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.metadata.ActionViewInfoListFactory;
import com.dalnenex.common.view.metadata.ActionViewType;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPurchaseActionViewListFactory extends ActionViewInfoListFactory {
    private FlowController flowController;
    private ParentalControlsSettings parentalControlsSettings;
    private final Fragment targetFragment;
    private final FragmentManager fragmentManager;
    private CreativeWork creativeWork;

    /**
     * When true, MORE_INFO is left out for every content type; the lock actions do not depend on
     * it.
     */
    private final boolean isEstOnly;

    public SecondaryPurchaseActionViewListFactory(CreativeWork creativeWork, FlowController flowController, ParentalControlsSettings parentalControlsSettings, Fragment targetFragment, FragmentManager fragmentManager, boolean isEstOnly) {
        this.flowController = flowController;
        this.parentalControlsSettings = parentalControlsSettings;
        this.targetFragment = targetFragment;
        this.fragmentManager = fragmentManager;
        this.isEstOnly = isEstOnly;
        this.creativeWork = creativeWork;
    }

    @Override
    protected List<ActionViewType> buildActionViewTypeList() {
        // Starts empty each call; if no condition matches, the result is an empty list.
        List<ActionViewType> actionViewTypes = new ArrayList<ActionViewType>();

        // For example, a movie with isEstOnly false gets MORE_INFO, and a PERSON never does, even
        // when isEstOnly is false.
        if(!isEstOnly && creativeWork.getCreativeWorkType() != CreativeWorkType.PERSON) {
            actionViewTypes.add(SimpleActionViewType.MORE_INFO);
        }

        //show the lock icon for movies and tvSeries only if the PCs are enabled
        //if not, just don't show it
        if((creativeWork.getCreativeWorkType() == CreativeWorkType.MOVIE || creativeWork.getCreativeWorkType() == CreativeWorkType.TV_SERIES)
                && parentalControlsSettings.isEnabled()) {
            // Exactly one of UNLOCK or LOCK is added: a locked movie with parental controls on
            // gives [MORE_INFO, UNLOCK] when not EST-only, and an unlocked one gives [MORE_INFO,
            // LOCK].
            if(parentalControlsSettings.isTitleLocked(creativeWork)) {
                actionViewTypes.add(SimpleActionViewType.UNLOCK);
            } else {
                actionViewTypes.add(SimpleActionViewType.LOCK);
            }
        }

        return actionViewTypes;
    }

    @Override
    protected void setActionHandlers() {
        // Fills an inherited field, so it must run before the more-info action is tapped. The link
        // and type are read at tap time, from the creativeWork passed to the constructor.
        this.moreInfoAssetHandler = new ActionHandler() {
            @Override
            public void handle(View targetView) {
                flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
            }
        };

        this.lockHandler = new ActionHandler() {
            @Override
            public void handle(View targetView) {
                // Tags are compared by identity to the enum constants. A view tagged with anything
                // other than LOCK or UNLOCK does nothing.
                if(targetView.getTag()== SimpleActionViewType.LOCK) {
                    openPinValidationDialog(PinPostValidationAction.ENTITY_LOCKED);
                } else if(targetView.getTag() == SimpleActionViewType.UNLOCK) {
                    openPinValidationDialog(PinPostValidationAction.ENTITY_UNLOCKED);
                }
            }
        };
    }

    /**
     * A LOCK tap passes ENTITY_LOCKED and an UNLOCK tap passes ENTITY_UNLOCKED. The dialog gets
     * the shared settings, target fragment and fragment manager.
     */
    private void openPinValidationDialog(PinPostValidationAction onValidationAction) {
        PromptForPinDialogDelegate.openValidationSupportFragment(onValidationAction, this.parentalControlsSettings, targetFragment, fragmentManager);
    }

    /**
     * Always false, so this list is never treated as restricted, whatever the item or settings.
     */
    @Override
    protected boolean isRestricted() {
        return false;
    }

}
