package com.dalnenex.cloudtvr.view.guide;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveGuideTest extends RunningAppTestCase {

    @Test
    public void theGuideShowsEachChannelsCallSignAndTheProgramOnNow() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        long minuteOfDay = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() % TimeUnit.DAYS.toMillis(1));
        List<String> callSigns = new ArrayList<>();
        List<String> onNow = new ArrayList<>();
        List<String> onNowDescriptions = new ArrayList<>();
        for (JsonNode channel : data.get("channels")) {
            callSigns.add(channel.get("callSign").asText());
            for (JsonNode program : channel.get("schedule")) {
                long start = program.get("startMinute").asLong();
                if (start <= minuteOfDay && minuteOfDay < start + program.get("durationMinutes").asLong()) {
                    onNow.add(program.get("title").asText());
                    onNowDescriptions.add(description(data, program.get("entityId").asText()));
                }
            }
        }

        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();

        Screens.awaitTexts(activity, R.id.callsign, callSigns.toArray(new String[0]));
        Screens.awaitTexts(activity, R.id.title, onNow.toArray(new String[0]));

        Screens.click(activity, R.id.title, onNow.get(0));
        Screens.awaitTexts(activity, R.id.program_detail_description, onNowDescriptions.get(0));
        Screens.click(activity, R.id.program_detail_more_info, activity.getString(R.string.action_button_more_info));
        Screens.awaitView(activity, R.id.entity_detail_section);
    }

    private static String description(JsonNode data, String entityId) {
        for (JsonNode entity : data.get("entities")) {
            if (entity.get("id").asText().equals(entityId)) {
                return entity.get("description").asText();
            }
        }
        return null;
    }
}
