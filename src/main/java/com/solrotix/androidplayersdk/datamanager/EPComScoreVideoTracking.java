package com.solrotix.androidplayersdk.datamanager;

import android.text.TextUtils;

import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.util.HashMap;

public class EPComScoreVideoTracking {
	private StreamSense mStreamSense;
	private EPEvents epEvent;
	private boolean isClipSet = false;
	
	public EPComScoreVideoTracking(){
		// Instantiate the Stream Sense Object
		mStreamSense = new StreamSense();
	}
	
	public void setEvent(EPEvents event){
		epEvent = event;
	}
	
	public void setCurrentPlayList(){
		mStreamSense.setPlaylist(null);
	}
	
	public void setClip(long contentLength) throws Exception{
		// The clip metadata is built entirely from epEvent, so setEvent must come first.
		if (epEvent == null){
			throw new RuntimeException("EPEvents should be set before setClip() call");
		}
		// Create the clip's metadata
		final HashMap<String, String> clip = new HashMap<String, String>();
		clip.put("ns_st_cn","1");
		clip.put("ns_st_ci",epEvent.getEventId());
		clip.put("ns_st_cl", Long.toString(contentLength)); // Content Length should be set to length of the content playing
		String contentType = "vc11"; // Video on Demand by default
		// Live is tested first, so a live event never gets the replay type. Live uses the
		// normalized type while replay uses the raw type, and either being null throws.
		if (epEvent.getNormalizedType().equalsIgnoreCase("live")){ // Live TV
			contentType = "vc13";
			clip.put("ns_ct_li","1"); // linear
		} else if (epEvent.getType().equalsIgnoreCase("replay")){ // Replay (Video on Demand)
			contentType = "vc12";
		}
		clip.put("c3","*null"); // Pass the affiliate
		clip.put("ns_st_ct",contentType);
		clip.put("c4","examplewatchapp");
		clip.put("ns_st_pu", "ExamplePublisher"); // Pass the publisher name
		clip.put("c2","YOUR_COMSCORE_CLIENT_ID"); // Pass the publisher id
		clip.put("ns_st_pr", epEvent.getEventName()); // Pass the Program title
		clip.put("ns_st_ep","*null");// pass the episode title
		
		// Sport plus league gives, for example, "Soccer/EPL". League alone is used without a
		// slash, and the programming code is the last fallback.
		String channelName = "";
		if (!TextUtils.isEmpty(epEvent.getSport())){
			channelName =epEvent.getSport();
			if (!TextUtils.isEmpty(epEvent.getLeagueName())){
				channelName += "/" + epEvent.getLeagueName();
			}
		} else if (!TextUtils.isEmpty(epEvent.getLeagueName())){
			channelName += epEvent.getLeagueName();
		} else{
			channelName += epEvent.getprogramingCode(); // use the program code if "SPORT" is not available
		}
		clip.put("c6",channelName); // Sports or channel Name Only on this field.
		clip.put("ns_st_tp","1"); // Full content
		clip.put("ns_st_pn","1");
		clip.put("ns_st_cu","none"); // No clip url
	
		// Set the clip metadata on the StreamSense Object
		mStreamSense.setClip(clip);
		// Until this flag is set, every playerState call is silently dropped, so setClip must run
		// before the first notify. Nothing here ever resets it.
		isClipSet = true;
	}
	
	public void playerStateBuffering(long playerPlayheadTime){
		if (isClipSet){
			mStreamSense.notify(StreamSenseEventType.BUFFER,playerPlayheadTime);
		}
	}
	
	
	public void playerStatePause(long playerPlayheadTime){
		if (isClipSet){
			mStreamSense.notify(StreamSenseEventType.PAUSE,playerPlayheadTime);
		}
	}
	
	public void playerStatePlay(long playerPlayheadTime){
		if (isClipSet){
			mStreamSense.notify(StreamSenseEventType.PLAY,playerPlayheadTime);
		}
	}
	
	public void playerStateEnded(long playerPlaheadTime){
		if (isClipSet){
			mStreamSense.notify(StreamSenseEventType.END,playerPlaheadTime);
		}
	}
}
