/*
 * Turns a subclass-chosen list of action types into ActionViewInfo button descriptions, each
 * paired with an ActionHandler and, for playback and download actions, a restriction flag. build()
 * first has the subclass fill the protected handler fields, then asks it for the ordered type
 * list, which buildViewInfoList maps through getActionButtonInfo. Types that carry composite
 * children become one button whose handler opens a dialog listing those children. The handler
 * fields are shared state between setActionHandlers and getActionButtonInfo, so they must be set
 * before any info is built.
 */
package com.dalnenex.common.view.metadata;

import android.content.res.Resources;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.view.metadata.action.ActionHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class ActionViewInfoListFactory {

    /**
     * Handler fields are filled by subclasses in setActionHandlers and read only by
     * getActionButtonInfo; whatever a field holds, even an unset one, is passed straight to
     * setActionHandler, except scheduleSeriesRecordingHandler, which has a fallback.
     */
    protected ActionHandler playResumeAssetHandler;
    protected ActionHandler watchOptionsHandler;
    protected ActionHandler watchChannelHandler;
    protected ActionHandler tuneActionHandler;
    protected ActionHandler restartAssetHandler;
    protected ActionHandler downloadHandler;
    protected ActionHandler returnDownloadHandler;
    protected ActionHandler prioritizeDownloadHandler;
    protected ActionHandler deleteRecordingHandler;
    protected ActionHandler deleteRecordingGroupHandler;
    protected ActionHandler scheduleRecordingHandler;
    protected ActionHandler scheduleSeriesRecordingHandler;
    protected ActionHandler modifyRecordingHandler;
    protected ActionHandler cancelRecordingHandler;
    protected ActionHandler recoverRecordingHandler;
    protected ActionHandler moreInfoAssetHandler;
    protected ActionHandler changeSectionHandler;
    protected ActionHandler upcomingLinearButtonActionHandler;
    protected ActionHandler gamesButtonActionHandler;
    protected ActionHandler episodesButtonActionHandler;
    protected ActionHandler replaysButtonActionHandler;
    protected ActionHandler rentBuyItemHandler;
    protected ActionHandler subscribeItemHandler;
    protected ActionHandler addFavoriteItemHandler;
    protected ActionHandler removeFavoriteItemHandler;
    protected ActionHandler lockHandler;

    /**
     * Handlers are set before the type list is built and mapped, because getActionButtonInfo
     * copies whatever the fields hold at that moment. Each call runs setActionHandlers again, so
     * every build picks up the current handlers. The result keeps the order of the type list.
     */
    public List<ActionViewInfo> build(){
        setActionHandlers();
        return buildViewInfoList(buildActionViewTypeList());
    }

    /**
     * Returns the ordered types to show; a type with a non-empty composite list becomes a single
     * button that opens a dialog of its children.
     */
    protected abstract List<ActionViewType> buildActionViewTypeList();

    /**
     * Called once per restriction-sensitive button rather than cached, so each such button in one
     * build gets the value returned at that moment.
     */
    protected abstract boolean isRestricted();

    /**
     * set the button handlers as fields
     */
    protected abstract void setActionHandlers();

    /**
     * Produces one info per input type, in the same order; an empty input gives an empty list.
     */
    protected List<ActionViewInfo> buildViewInfoList(List<ActionViewType> actionViewTypeList){
        List<ActionViewInfo> infoList = new ArrayList<>();
        for (int i = 0; i < actionViewTypeList.size(); i++ ) {
            ActionViewType type = actionViewTypeList.get(i);

            // A null or empty composite list falls through to the else branch, so such a type is
            // handled like a simple one.
            if (type.getCompositeActionTypes() != null && type.getCompositeActionTypes().size() > 0) {
                ActionViewInfo compositeButtonViewInfo = new ActionViewInfo(type);
                List<ActionViewInfo> collapsedActionViewInfoList = new ArrayList<>();
                // The flag starts true and is cleared by the first unrestricted child, so the
                // composite is restricted only if all children are. Example: children WATCH and
                // RESUME both take isRestricted(); if it returns true the composite stays
                // restricted, and if it returns false the first child already clears the flag.
                boolean isRestricted = true;
                for (ActionViewType collapsedActionViewType : type.getCompositeActionTypes()) {
                    ActionViewInfo info = getActionButtonInfo(collapsedActionViewType);
                    if ( isRestricted && !info.isRestricted() ) {
                        // if we have an unrestricted child button, the compound should be unrestricted
                        isRestricted = false;
                    }
                    collapsedActionViewInfoList.add(info);
                }
                compositeButtonViewInfo.setRestricted(isRestricted);
                // The child infos are not added to infoList themselves; they are reachable only
                // through this handler, which shows them in CompoundActionDialog.
                compositeButtonViewInfo.setActionHandler(new CompoundActionButtonHandler(collapsedActionViewInfoList));
                infoList.add(compositeButtonViewInfo);

            } else {
                infoList.add(getActionButtonInfo(type));
            }
        }


        return infoList;
    }

    /**
     * The first matching branch wins. Only WATCH, WATCH_OPTIONS, START_OVER_OR_RESUME,
     * WATCH_CHANNEL, START_OVER, START_OVER_WITH_ICON, RESUME and DOWNLOAD get setRestricted from
     * isRestricted(). Every other type keeps whatever restriction the ActionViewInfo constructor
     * leaves.
     */
    protected ActionViewInfo getActionButtonInfo(final ActionViewType actionViewType) {
        ActionViewInfo buttonInfo = new ActionViewInfo(actionViewType);

        // fill out button info
        if (actionViewType.equals(SimpleActionViewType.WATCH)) {
            buttonInfo.setActionHandler(playResumeAssetHandler);
            buttonInfo.setRestricted(isRestricted());
        } else if (actionViewType.equals(SimpleActionViewType.WATCH_OPTIONS)){
            buttonInfo.setActionHandler(watchOptionsHandler);
            buttonInfo.setRestricted(isRestricted());

        } else  if(actionViewType.equals(CompositeActionViewType.START_OVER_OR_RESUME)) {
            // This type receives the restriction flag but no handler in this method.
            buttonInfo.setRestricted(isRestricted());
        } else if(actionViewType.equals(SimpleActionViewType.WATCH_CHANNEL)) {
            buttonInfo.setActionHandler(watchChannelHandler);
            buttonInfo.setRestricted(isRestricted());
        } else  if(actionViewType.equals(SimpleActionViewType.START_OVER) || actionViewType.equals(SimpleActionViewType.START_OVER_WITH_ICON)) {
            buttonInfo.setActionHandler(restartAssetHandler);
            buttonInfo.setRestricted(isRestricted());
        } else  if (actionViewType.equals(SimpleActionViewType.RESUME)) {
            buttonInfo.setActionHandler(playResumeAssetHandler);
            buttonInfo.setRestricted(isRestricted());
        } else if (actionViewType.equals(SimpleActionViewType.MODIFY) ||
                actionViewType.equals(SimpleActionViewType.MODIFY_SERIES) ||
                actionViewType.equals(SimpleActionViewType.MODIFY_SPORTS) ||
                actionViewType.equals(SimpleActionViewType.MODIFY_PERSONALITY)) {
            buttonInfo.setActionHandler(modifyRecordingHandler);
        } else if (actionViewType.equals(SimpleActionViewType.DOWNLOAD)) {
            buttonInfo.setActionHandler(downloadHandler);
            buttonInfo.setRestricted(isRestricted());
        } else if (actionViewType.equals(SimpleActionViewType.RETURN) ||
                actionViewType.equals(SimpleActionViewType.CANCEL_DOWNLOAD)) {
            buttonInfo.setActionHandler(returnDownloadHandler);
        } else if (actionViewType.equals(SimpleActionViewType.DELETE_RECORDING) ||
                actionViewType.equals(SimpleActionViewType.DELETE_RECORDING_ENDCARD) ||
                actionViewType.equals(CompositeActionViewType.DELETABLE_RECORD_OPTIONS)) {
            buttonInfo.setActionHandler(deleteRecordingHandler);
        } else if(actionViewType instanceof BulkDeleteActionViewType) {
            buttonInfo.setActionHandler(deleteRecordingGroupHandler);
        } else if (actionViewType.equals(SimpleActionViewType.PRIORITIZE_DOWNLOAD)){
            buttonInfo.setActionHandler(prioritizeDownloadHandler);
        } else if (actionViewType.equals(SimpleActionViewType.RECORD) || actionViewType.equals(SimpleActionViewType.RECORD_TEAM)) {
            // set the record handler
            buttonInfo.setActionHandler(scheduleRecordingHandler);
        } else if (actionViewType.equals(SimpleActionViewType.RECORD_SERIES)){
            // Falls back to the single-recording handler when the subclass supplies no series
            // handler.
            if (scheduleSeriesRecordingHandler != null) {
                buttonInfo.setActionHandler(scheduleSeriesRecordingHandler);
            } else {
                buttonInfo.setActionHandler(scheduleRecordingHandler);
            }
        } else if (actionViewType.equals(SimpleActionViewType.CANCEL_RECORDING) ||
                    actionViewType.equals(SimpleActionViewType.CANCEL_SERIES) ||
                    actionViewType.equals(SimpleActionViewType.CANCEL_SPORTS) ||
                    actionViewType.equals(SimpleActionViewType.CANCEL_PERSONALITY)){
              buttonInfo.setActionHandler(cancelRecordingHandler);
        } else if (actionViewType.equals(SimpleActionViewType.RECOVER)) {
            buttonInfo.setActionHandler(recoverRecordingHandler);
        } else if (actionViewType.equals(SimpleActionViewType.MORE_INFO)) {
            buttonInfo.setActionHandler(moreInfoAssetHandler);
        } else if (actionViewType.equals(SimpleActionViewType.LOCK) || actionViewType.equals(SimpleActionViewType.UNLOCK)) {
            buttonInfo.setActionHandler(lockHandler);
        } else if (actionViewType.equals(SimpleActionViewType.GOTO_DOWNLOADS) || actionViewType.equals(SimpleActionViewType.GOTO_RECORDINGS)) {
            buttonInfo.setActionHandler(changeSectionHandler);
        } else if (actionViewType.equals(SimpleActionViewType.DOWNLOAD_PROGRESS)) {
            // no handler needed
        } else if (actionViewType.equals(SimpleActionViewType.EPISODES)){
            buttonInfo.setActionHandler(episodesButtonActionHandler);
        } else if (actionViewType.equals(SimpleActionViewType.UPCOMING)){
            buttonInfo.setActionHandler(upcomingLinearButtonActionHandler);
        } else if (actionViewType.equals(SimpleActionViewType.GAMES)){
            buttonInfo.setActionHandler(gamesButtonActionHandler);
        } else if (actionViewType.equals(SimpleActionViewType.REPLAYS)){
            buttonInfo.setActionHandler(replaysButtonActionHandler);
        } else if (actionViewType.equals(SimpleActionViewType.TUNE_VOD) || actionViewType.equals(SimpleActionViewType.TUNE_TV)){
            buttonInfo.setActionHandler(tuneActionHandler);
        }  else if (actionViewType.equals(SimpleActionViewType.ADD_FAVORITE)) {
          buttonInfo.setActionHandler(addFavoriteItemHandler);
        } else if (actionViewType.equals(SimpleActionViewType.REMOVE_FAVORITE)) {
          buttonInfo.setActionHandler(removeFavoriteItemHandler);
        } else if ( (actionViewType.equals(SimpleActionViewType.RENT) || actionViewType.equals(SimpleActionViewType.BUY) || actionViewType.equals(SimpleActionViewType.RENT_BUY)) ) {
            buttonInfo.setActionHandler(rentBuyItemHandler);
        } else if (actionViewType.equals(SimpleActionViewType.SUBSCRIBE)){
            buttonInfo.setActionHandler(subscribeItemHandler);
        } else {
            // placeholder handler
            buttonInfo.setActionHandler(new ActionHandler() {
                @Override
                public void handle(View v) {
                    Resources res = v.getContext().getResources();
                    ((MessageController)v.getContext()).displayMessage(
                            res.getString(R.string.action_button_placholder_toast,
                                    actionViewType.getLabel(v.getContext())), 0);
                }
            });
        }

        return buttonInfo;
    }
}
