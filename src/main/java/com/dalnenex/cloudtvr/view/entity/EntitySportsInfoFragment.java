/*
 * Reuses the parent's info fragment for a sports team, overriding inject so the component injects
 * this type and swapping in its own layout. setupInfoView passes each team field to show, which
 * sets the text and shows or hides the value together with its label. location turns the team's
 * location object into one text line first.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.Location;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.container.ApplicationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The information part of a sports team's detail screen: its league, coach, conference, home
 * town and venue, each shown with its label only when the team has it.
 */
public class EntitySportsInfoFragment extends EntityInfoFragment {

    public static EntitySportsInfoFragment newInstance(String entityId) {
        Bundle args = new Bundle();
        args.putString("entityId", entityId);
        EntitySportsInfoFragment fragment = new EntitySportsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.entity_sports_info;
    }

    @Override
    protected void setupInfoView(View view) {
        CreativeWork team = entityResource.getCreativeWork();
        // League has no label view, so 0 is passed and show leaves labels alone.
        show(view, R.id.entity_league, 0, team.getLeague());
        show(view, R.id.entity_team_coach, R.id.entity_team_coach_label, team.getCoach());
        show(view, R.id.entity_team_conference, R.id.entity_team_conference_label, team.getConference());
        show(view, R.id.entity_team_location, R.id.entity_team_location_label, location(team.getLocation()));
        show(view, R.id.entity_team_venue, R.id.entity_team_venue_label, team.getVenue());
    }

    /**
     * Joins the non-empty locality, region and country with ", ". For example, a locality and a
     * country with an empty region give "locality, country". If all three are empty the result is
     * an empty string, which show hides.
     */
    private static String location(Location location) {
        if (location == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{location.getLocality(), location.getRegion(), location.getCountry()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * labelId 0 means there is no label. A null or empty value is still set as text before the
     * view is hidden.
     */
    private static void show(View view, int valueId, int labelId, String value) {
        int visibility = TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
        TextView valueView = view.findViewById(valueId);
        valueView.setText(value);
        valueView.setVisibility(visibility);
        if (labelId != 0) {
            view.findViewById(labelId).setVisibility(visibility);
        }
    }
}
