/*
 * Serves featured-content lists from the local feeds database and keeps that cache up to date in
 * the background. Each list getter queries DataManager.feedsDbConn for one featured feed code,
 * turns the cursor rows into objects with getEvents or getEPFeaturedCategoriesList, then starts a
 * RefreshFeedsThread that shares this instance's lock, and closes the cursor in finally. A call
 * therefore returns whatever the previous refresh stored, so new data appears only on a later
 * call. Single-event lookups report through an EPCatalogManager.Callback, with error code 8 when
 * no row matches and 7 on failure, and the VOD URL getters read single columns for one event.
 */
package com.solrotix.androidplayersdk.datamanager;

import android.database.Cursor;
import android.util.Log;

import com.solrotix.androidplayersdk.objects.EPChannels;
import com.solrotix.androidplayersdk.utilities.EPEventType;
import com.solrotix.androidplayersdk.utilities.EPFeaturedEventType;
import com.solrotix.androidplayersdk.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This concrete class provides information about the featured categories
 * and featured events.
 *
 */
public class EPFeaturedCatalog {
	/**
	 * Codes passed to the feeds database and to RefreshFeedsThread: FEATURED_EVENTS is the refresh
	 * kind for every featured feed, 11 through 18 pick which feed, and 30 to 32 are used directly
	 * as both query and refresh kinds.
	 */
	static final int FEATURED_EVENTS = 10;
	static final int FEATURED_CATEGORY = 30;
	static final int FEATURED_CATEGORY_EVENTS = 31;
	static final int FEATURED_TOP_SPORT_EVENTS = 32;
	static final int FEATURED_EVENTS_FOR_WATCH = 11;
	static final int FEATURED_EVENTS_FOR_E3 = 12;
	static final int FEATURED_EVENTS_MUST_SEE = 13;
	static final int FEATURED_EVENTS_BESTOF= 14;
	static final int FEATURED_EVENTS_TOPVOD= 15;
	static final int FEATURED_EVENTS_FOR_CATEGORY = 16;
	static final int FEATURED_EVENTS_TRENDING = 17;
	static final int FEATURED_EVENTS_FOR_SECPLUS = 18;
	/**
	 * Type string used by getEventsForTopSport when a non-VOD request has no EPEventType.
	 */
	static final String TOP = "top";
	/**
	 * Shared instance, created lazily by instantiate.
	 */
	static EPFeaturedCatalog epFeaturedCatalog;
	/**
	 * Lock is an inner class of EPCatalogManager, so an outer instance is built just to create it;
	 * every RefreshFeedsThread started by this catalog receives this same lock object.
	 */
	EPCatalogManager.Lock mLock = new EPCatalogManager().new Lock();

	/**
	 * Returns the shared catalog, creating it on the first call and reusing it afterwards.
	 */
	public static EPFeaturedCatalog instantiate() {
		if(epFeaturedCatalog==null) {
			epFeaturedCatalog = new EPFeaturedCatalog();
		}
		return epFeaturedCatalog;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the watch featured feed
	 */
	public ArrayList<EPEvents> getFeaturedEvents() {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		try {
			// The cache is read before any refresh starts, so the first call on an empty database
			// returns an empty list.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_FOR_WATCH, null);
			// Both checks are needed because getEvents reads the current row before advancing;
			// handing it an empty cursor would fail on the first read.
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			// The refresh starts even when cached rows were found, and the method returns without
			// waiting for it; if the query above throws, this line is skipped and no refresh runs.
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_FOR_WATCH,  null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
		} finally {
			// Closing in finally releases the cursor on both the normal and the exception path.
			if(cursor!=null)
				cursor.close();
		}
		// Never null: failures and empty results both give an empty list.
		return epEventList;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the ESPN3 featured feed
	 */
	public ArrayList<EPEvents> getFeaturedEventsForE3() {
		// Passing null selects the espn3 feed, code FEATURED_EVENTS_FOR_E3.
		return getFeaturedEventsForE3(null);
	}

	/**
	 * For the SecPlus network, send the EPChannels object of the network,
	 * otherwise, send null
	 * @param epChannels
	 *            EPChannels object for SECPLUS, otherwise null
	 * @return List of {@link EPEvents} instances of the ESPN3 or SECPLUS featured feed
	 */
	public ArrayList<EPEvents> getFeaturedEventsForE3(EPChannels epChannels) {
		Cursor cursor = null;
		// Defaults to the espn3 feed; only a channel whose network code equals "secplus" in any
		// case switches it. For example, a channel with code "SECPLUS" gives feed 18 and network
		// code "SECPLUS", while any other channel keeps feed 12 and "espn3".
		int featuredCategoryId = FEATURED_EVENTS_FOR_E3;
		String networkCode="espn3";
		if(epChannels!=null && epChannels.getNetworkCode().equalsIgnoreCase("secplus")) {
			featuredCategoryId = FEATURED_EVENTS_FOR_SECPLUS;
			networkCode = epChannels.getNetworkCode();
		}
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		try {
			cursor = DataManager.feedsDbConn.getFeaturedEvents(featuredCategoryId, null);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			// The network code goes to the refresh so the thread reloads the same network's feed
			// that was just read.
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, featuredCategoryId, networkCode, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @param epSport
	 *            - an instance of category
	 * @return List of {@link EPEvents} instances for the given category
	 */
	public ArrayList<EPEvents> getFeaturedEventsForCategory(EPSport epSport) {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		// A null sport returns an empty list without querying or starting a refresh.
		if(epSport == null)
			return epEventList;
		Cursor cursor = null;
		try {
			// The sport is passed as a filter, so only that sport's rows from feed 16 are
			// returned.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_FOR_CATEGORY, epSport);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			// The refresh receives the same sport so it reloads that sport's featured feed.
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_FOR_CATEGORY, epSport);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the must see feed
	 */
	public ArrayList<EPEvents> getMustSeeEvents() {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		try {
			// Same read-then-refresh pattern, for feed code 13.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_MUST_SEE, null);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_MUST_SEE, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the best of feed
	 */
	public ArrayList<EPEvents> getBestofEvents() {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		try {
			// Same read-then-refresh pattern, for feed code 14.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_BESTOF, null);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_BESTOF, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the top VOD feed
	 */
	public ArrayList<EPEvents> getTopNewsEvents() {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		try {
			// Reads feed code 15, FEATURED_EVENTS_FOR_TOPVOD, not a separate news feed.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_TOPVOD, null);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_TOPVOD, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @return List of {@link EPEvents} instances of the trending feed
	 */
	public ArrayList<EPEvents> getTrendingEvents() {
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		try {
			// Same read-then-refresh pattern, for feed code 17.
			cursor = DataManager.feedsDbConn.getFeaturedEvents(FEATURED_EVENTS_TRENDING, null);
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_EVENTS, FEATURED_EVENTS_TRENDING, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * 
	 * @return list of {@link EPFeaturedCategory} instances
	 */
	public ArrayList<EPFeaturedCategory> getFeaturedCategories() {
		ArrayList<EPFeaturedCategory> epFeaturethreadCategories = new ArrayList<EPFeaturedCategory>();
		Cursor cursor = null;
		try {
			// Categories use their own query and a refresh that is given only the kind
			// FEATURED_CATEGORY, with no feed code.
			cursor = DataManager.feedsDbConn.getFeaturedCategories();
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epFeaturethreadCategories = getEPFeaturedCategoriesList(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_CATEGORY);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epFeaturethreadCategories;
	}

	/**
	 * Get a ArrayList<EPEvents> for a particular featured category id and {@link EPFeaturedEventType}
	 * @param epFeaturedCategory {@link EPFeaturedCategory} 
	 * @param epEventFeaturedEventType {@link EPFeaturedEventType}
	 * @param epType {@link EPEventType}
	 * @param offset passed on to the feed refresh
	 * @return list of {@link EPEvents} instances.
	 */
	public ArrayList<EPEvents> getEventsForFeaturedCategory(EPFeaturedCategory epFeaturedCategory, EPFeaturedEventType epEventFeaturedEventType, EPEventType epType, int offset){
		// Unlike the feed getters, missing arguments here return null rather than an empty list,
		// so callers must check for null.
		if(epFeaturedCategory == null|| epEventFeaturedEventType == null) {
			return null;
		}
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		String typeStr;
		try {
			// VOD requests ignore epType. Any other request needs epType, and a null one returns
			// null before any query or refresh; the finally block still runs, with a null cursor.
			if(epEventFeaturedEventType == EPFeaturedEventType.VOD) {
				typeStr = "VOD";
			}
			else {
				if(epType == null) {
					return null;
				}
				typeStr = epType.getEventStr();
			}
			// Rows are selected by kind 31, the type string and the category id.
			cursor = DataManager.feedsDbConn.getEventsForFeaturedCategories(FEATURED_CATEGORY_EVENTS, typeStr, epFeaturedCategory.getCategoryId());
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			// The offset is converted to a string and given only to the refresh; the local query
			// ignores it and returns every cached row for this category and type.
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_CATEGORY_EVENTS, epFeaturedCategory, epEventFeaturedEventType, epType, Integer.toString(offset));
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * Get a list of events for a particular top sport and {@link EPFeaturedEventType}
	 * @param epTopSport {@link EPSport} 
	 * @param epEventFeaturedEventType {@link EPFeaturedEventType}
	 * @param epType {@link EPEventType}, null for the top events
	 * @param offset passed on to the feed refresh
	 * @return list of {@link EPEvents} instances
	 */
	public ArrayList<EPEvents> getEventsForTopSport(EPSport epTopSport, EPFeaturedEventType epEventFeaturedEventType, EPEventType epType, int offset){
		// As with categories, a null sport or featured type returns null.
		if(epTopSport == null|| epEventFeaturedEventType == null) {
			return null;
		}
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		Cursor cursor = null;
		String typeStr;
		try {
			if(epEventFeaturedEventType == EPFeaturedEventType.VOD) {
				typeStr = "VOD";
			}
			else {
				// Differs from getEventsForFeaturedCategory: a missing epType here means the "top"
				// list rather than an early null return.
				if(epType == null) {
					typeStr = TOP;
				}
				else {
					typeStr = epType.getEventStr();
				}
			}
			// Top sports are keyed by the sport's id, under kind 32.
			cursor = DataManager.feedsDbConn.getEventsForFeaturedCategories(FEATURED_TOP_SPORT_EVENTS, typeStr, epTopSport.getId());
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					epEventList = getEvents(cursor);
				}
			}
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, FEATURED_TOP_SPORT_EVENTS, epTopSport, epEventFeaturedEventType, epType, Integer.toString(offset));
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epEventList;
	}

	/**
	 * Get ArrayList of EPSport instances for Top Sports
	 * @return list of {@link EPSport} instances
	 */
	public ArrayList<EPSport> getTopSports() {
		ArrayList<EPSport> epTopSport = new ArrayList<EPSport>();
		Cursor cursor = null;
		try {
			// The same sport id is passed as an int to the refresh below, so the read and the
			// refresh cover the same set of sports.
			cursor = DataManager.feedsDbConn.getAllSports("102");
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()) {
					// Each row is built in its own try, so a row that fails is logged and skipped
					// while the rest are kept.
					do {
						try {
							// Column names must match exactly the ones the feeds database returns,
							// including their spelling; a missing column makes this row fail and
							// be skipped.
							EPSport sport = new EPSport(cursor.getString(cursor.getColumnIndex("sportName")), cursor.getString(cursor.getColumnIndex("soprtId")), cursor.getString(cursor.getColumnIndex("sportAbbre")),
									cursor.getString(cursor.getColumnIndex("sportLeagueId")), cursor.getString(cursor.getColumnIndex("sportShortName")),
									cursor.getString(cursor.getColumnIndex("sportType")), cursor.getString(cursor.getColumnIndex("sportVodUrl")), cursor.getString(cursor.getColumnIndex("sportListingUrl")), cursor.getString(cursor.getColumnIndex("sportListingtop")));
							epTopSport.add(sport);
						} catch (Exception e) {
							Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
						}
					} while(cursor.moveToNext() && !cursor.isAfterLast());
				}
			}
			int sportId = 102;
			// Refresh kind 5 with the same sport id; it starts even when no cached rows were
			// found.
			RefreshFeedsThread refreshFeedsThread = new RefreshFeedsThread(mLock, 5, sportId, null);
			refreshFeedsThread.start();
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog",Log.WARN, e);
		} finally {
			if(cursor!=null)
				cursor.close();
		}
		return epTopSport;
	}

	/**
	 * Get ArrayList of EPFeaturedCategory instances from cursor
	 * @param cursor
	 * @return ArrayList of EPFeaturedCategory instances
	 */
	private ArrayList<EPFeaturedCategory> getEPFeaturedCategoriesList(Cursor cursor) {
		// Precondition: the cursor is already on its first row, since the do-while reads before it
		// moves.
		ArrayList<EPFeaturedCategory> epFeaturedCategories = new ArrayList<EPFeaturedCategory>(); 
		do {
			try {
				// The eight string columns are passed to the constructor in a fixed order, so
				// reordering them would swap fields.
				EPFeaturedCategory EPFeaturedCategory = new EPFeaturedCategory(cursor.getString(cursor.getColumnIndex("categoryId")), cursor.getString(cursor.getColumnIndex("name")), 
						cursor.getString(cursor.getColumnIndex("shortName")), cursor.getString(cursor.getColumnIndex("abbre")),
						cursor.getString(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("imageUrl")), 
						cursor.getString(cursor.getColumnIndex("listingUrl")), cursor.getString(cursor.getColumnIndex("vodUrl")));
				epFeaturedCategories.add(EPFeaturedCategory); 
			} catch (Exception e) {
				Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
			}
		}while(cursor.moveToNext() && !cursor.isAfterLast());
		return epFeaturedCategories;
	}

	/**
	 * 
	 * @param cursor
	 * @return list of EPEvents instances
	 */
	private ArrayList<EPEvents> getEvents(Cursor cursor) {
		// Each row becomes a map keyed by column name, and EPEvents is built from that map; a row
		// that throws is logged and left out, so the list can be shorter than the cursor.
		ArrayList<EPEvents> epEventList = new ArrayList<EPEvents>();
		do {
			try {
				HashMap<String, String> playerEventAttribMap = new HashMap<String, String>();
				playerEventAttribMap.put("eventName", cursor.getString(cursor.getColumnIndex("eventName")));
				playerEventAttribMap.put("eventId", cursor.getString(cursor.getColumnIndex("eventId")));
				playerEventAttribMap.put("simulcastAiringId", cursor.getString(cursor.getColumnIndex("simulcastAiringId")));
				playerEventAttribMap.put("eventType", cursor.getString(cursor.getColumnIndex("eventType")));
				playerEventAttribMap.put("showName", cursor.getString(cursor.getColumnIndex("showName")));
				playerEventAttribMap.put("broadcastStartTime", cursor.getString(cursor.getColumnIndex("broadcastStartTime")));
				playerEventAttribMap.put("startTime", cursor.getString(cursor.getColumnIndex("startTime")));
				playerEventAttribMap.put("endTime", cursor.getString(cursor.getColumnIndex("endTime")));
				playerEventAttribMap.put("imageLarge", cursor.getString(cursor.getColumnIndex("imageLarge")));
				playerEventAttribMap.put("imageMed", cursor.getString(cursor.getColumnIndex("imageMed")));
				playerEventAttribMap.put("imageSmall", cursor.getString(cursor.getColumnIndex("imageSmall")));
				playerEventAttribMap.put("parentalRating", cursor.getString(cursor.getColumnIndex("parentalRating")));
				playerEventAttribMap.put("seekInSeconds", cursor.getString(cursor.getColumnIndex("seekInSeconds")));
				playerEventAttribMap.put("networkCode", cursor.getString(cursor.getColumnIndex("networkCode")));
				playerEventAttribMap.put("description", cursor.getString(cursor.getColumnIndex("description")));
				playerEventAttribMap.put("networkName", cursor.getString(cursor.getColumnIndex("networkName")));
				playerEventAttribMap.put("league", cursor.getString(cursor.getColumnIndex("league")));
				playerEventAttribMap.put("leagueName", cursor.getString(cursor.getColumnIndex("leagueName")));
				// The key "SPORT" is upper case, unlike the other keys, and must match the column
				// name exactly.
				playerEventAttribMap.put("SPORT", cursor.getString(cursor.getColumnIndex("SPORT")));
				playerEventAttribMap.put("sportCode", cursor.getString(cursor.getColumnIndex("sportCode")));
				playerEventAttribMap.put("programingCode", cursor.getString(cursor.getColumnIndex("programingCode")));
				playerEventAttribMap.put("coverageType", cursor.getString(cursor.getColumnIndex("coverageType")));
				playerEventAttribMap.put("networkResourceId", cursor.getString(cursor.getColumnIndex("networkResourceId")));
				playerEventAttribMap.put("displayName", cursor.getString(cursor.getColumnIndex("displayName")));
				EPEvents epEvents = new EPEvents(playerEventAttribMap);
				epEventList.add(epEvents);
			} catch (Exception e) {
				Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
			}
		} while(cursor.moveToNext() && !cursor.isAfterLast());
		return epEventList;
	}

	/**
	 *  Retrieve a EPEvents instance for Featured category  for a particular EventId
	 *  @param eventId 
	 *  
	 *     @param callback {@link EPCatalogManager.Callback}
	 */
	public void getFeaturedEventByID(String eventId, EPCatalogManager.Callback callback) {
		// Reads only the first matching row and answers on the calling thread before the cursor is
		// closed. No refresh is started, and the map holds all of getEvents' keys except sportCode
		// and programingCode.
		Cursor cursor = null;
		try {
			cursor = DataManager.feedsDbConn.getFeaturedEventById(eventId);
			if(cursor.getCount() > 0 && cursor.moveToFirst()) {
				try {
					HashMap<String, String> playerEventAttribMap = new HashMap<String, String>();
					playerEventAttribMap.put("eventName", cursor.getString(cursor.getColumnIndex("eventName")));
					playerEventAttribMap.put("eventId", cursor.getString(cursor.getColumnIndex("eventId")));
					playerEventAttribMap.put("simulcastAiringId", cursor.getString(cursor.getColumnIndex("simulcastAiringId")));
					playerEventAttribMap.put("eventType", cursor.getString(cursor.getColumnIndex("eventType")));
					playerEventAttribMap.put("showName", cursor.getString(cursor.getColumnIndex("showName")));
					playerEventAttribMap.put("broadcastStartTime", cursor.getString(cursor.getColumnIndex("broadcastStartTime")));
					playerEventAttribMap.put("startTime", cursor.getString(cursor.getColumnIndex("startTime")));
					playerEventAttribMap.put("endTime", cursor.getString(cursor.getColumnIndex("endTime")));
					playerEventAttribMap.put("imageLarge", cursor.getString(cursor.getColumnIndex("imageLarge")));
					playerEventAttribMap.put("imageMed", cursor.getString(cursor.getColumnIndex("imageMed")));
					playerEventAttribMap.put("imageSmall", cursor.getString(cursor.getColumnIndex("imageSmall")));
					playerEventAttribMap.put("parentalRating", cursor.getString(cursor.getColumnIndex("parentalRating")));
					playerEventAttribMap.put("seekInSeconds", cursor.getString(cursor.getColumnIndex("seekInSeconds")));
					playerEventAttribMap.put("networkCode", cursor.getString(cursor.getColumnIndex("networkCode")));
					playerEventAttribMap.put("description", cursor.getString(cursor.getColumnIndex("description")));
					playerEventAttribMap.put("networkName", cursor.getString(cursor.getColumnIndex("networkName")));
					playerEventAttribMap.put("league", cursor.getString(cursor.getColumnIndex("league")));
					playerEventAttribMap.put("leagueName", cursor.getString(cursor.getColumnIndex("leagueName")));
					playerEventAttribMap.put("SPORT", cursor.getString(cursor.getColumnIndex("SPORT")));
					playerEventAttribMap.put("coverageType", cursor.getString(cursor.getColumnIndex("coverageType")));
					playerEventAttribMap.put("networkResourceId", cursor.getString(cursor.getColumnIndex("networkResourceId")));
					playerEventAttribMap.put("displayName", cursor.getString(cursor.getColumnIndex("displayName")));
					EPEvents epEvents = new EPEvents(playerEventAttribMap);
					// Success is reported through the callback; the method itself returns nothing.
					callback.onEventUpdate(epEvents);
				} catch (Exception e) {
					Utils.sdkLog("DataManager:", Log.WARN, e);
					// Code 7 covers a failure while building the event from the row.
					callback.onEventRetrivalError(7);
				}
			}
			else
				callback.onEventRetrivalError(8);
		} catch (Exception e) {
			Utils.sdkLog("DataManager: ", Log.WARN, e);
			// Code 7 is also used when the query itself fails, so callers cannot tell the two
			// kinds of failure apart by code.
			callback.onEventRetrivalError(7);
		} finally {
			if(cursor!=null)
				cursor.close();
		}	
	}

	/**
	 *  Retrieve a Fresh EPEvents instance for Featured category  for a particular EventId
	 *  @param eventId {@link EPEvents#getEventId}
	 *  @param callback {@link EPCatalogManager.Callback}
	 */
	public void getFreshFeaturedEventByID(String eventId, EPCatalogManager.Callback callback) {
		try {
			// The lookup runs on the request thread, so the result or error arrives later through
			// the callback, possibly on another thread, and this method returns at once.
			EventByIdRequest eventRequst = new EventByIdRequest(eventId, true, callback);
			eventRequst.start();
		} catch (Exception e) {
			Utils.sdkLog("DataManager: ", Log.WARN, e);
			// Only a failure to create or start the request reaches this handler.
			callback.onEventRetrivalError(7);
		}
	}

	/**
	 * 
	 * @param epEvent {@link EPEvents} 
	 * @return valid VOD url for a VOD event
	 */
	public String getVODURL(EPEvents epEvent) {
		try {
			// Returns null for a null event, for any type other than "VOD" in any case, and when
			// the lookup throws.
			if(epEvent != null && epEvent.getType().equalsIgnoreCase("VOD")) {
				// This getter and the two below differ only in the column they read for the event
				// id.
				return DataManager.feedsDbConn.getVODUrl(epEvent.getEventId(), "videoURLLarge");
			}
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
		}
		return null;
	}

	/**
	 * This URL path is for HD streaming 
	 * @param epEvent {@link EPEvents} 
	 * @return HD VOD url for a VOD event
	 */
	public String getHDVODURL(EPEvents epEvent) {
		try {
			if(epEvent != null && epEvent.getType().equalsIgnoreCase("VOD")) {
				// Reads the "videoURLHD" column, under the same VOD-only rule.
				return DataManager.feedsDbConn.getVODUrl(epEvent.getEventId(), "videoURLHD");
			}
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
		}
		return null;
	}

	/**
	 * This URL is for prerollad
	 * @param epEvent
	 * @return pre-roll ad VOD url for a VOD event
	 */
	public String getPreRollAdVODURL(EPEvents epEvent) {
		try {
			if(epEvent != null && epEvent.getType().equalsIgnoreCase("VOD")) {
				// Reads the "videoURLPreRollAd" column, under the same VOD-only rule.
				return DataManager.feedsDbConn.getVODUrl(epEvent.getEventId(), "videoURLPreRollAd");
			}
		} catch (Exception e) {
			Utils.sdkLog("FeaturedCatalog", Log.WARN, e);
		}
		return null;
	}

}
