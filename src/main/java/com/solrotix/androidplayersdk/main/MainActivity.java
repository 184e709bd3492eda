/*
 * Sets up a test screen that drives a player SDK: onCreate initializes the SDK, wires spinners
 * whose listeners only record the selected index in a field, and wires buttons that use those
 * indexes to query the catalog for channels, sports and events. Channel and sport lists loaded by
 * one button are kept in fields and read by later buttons, so a list must be loaded before the
 * buttons that pick from it do anything. Event type index 0, 1 and 2 selects LIVE, UPCOMING and
 * REPLAY. A playback manager is built in onCreate, and background threads fetch a token over HTTP
 * to update it or to start a live session. The activity also acts as a click listener that
 * dispatches on view id to more catalog queries, and onDestroy releases the SDK.
 */
package com.solrotix.androidplayersdk.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import ca.shaw.freerangetv.R;

import com.solrotix.androidplayersdk.datamanager.EPCatalogManager;
import com.solrotix.androidplayersdk.datamanager.EPEvents;
import com.solrotix.androidplayersdk.datamanager.EPFeaturedCatalog;
import com.solrotix.androidplayersdk.datamanager.EPPlaybackManager;
import com.solrotix.androidplayersdk.datamanager.EPPlayerTrackingManager;
import com.solrotix.androidplayersdk.datamanager.EPSport;
import com.solrotix.androidplayersdk.datamanager.EPStream;
import com.solrotix.androidplayersdk.datamanager.ESPNPlayerSdk;
import com.solrotix.androidplayersdk.listenerinterface.SearchCallback;
import com.solrotix.androidplayersdk.objects.EPAuthError;
import com.solrotix.androidplayersdk.objects.EPChannels;
import com.solrotix.androidplayersdk.playbackmanager.EPPlaybackManagerListener;
import com.solrotix.androidplayersdk.utilities.EPEventType;
import com.solrotix.androidplayersdk.utilities.EPFeaturedEventType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class MainActivity extends Activity implements Button.OnClickListener {
	/**
	 * Spinner indexes written by the item-selected listeners and read when buttons are clicked;
	 * both start at 0, the first entry.
	 */
	int channelPosition = 0, eventPosition = 0;
	String[] channelNameArray;
	EPChannels channel = null;
	/**
	 * Holds the result of the latest event query from any button; each query overwrites it, and it
	 * stays null until one has run.
	 */
	ArrayList<EPEvents> eventList = null;
	ArrayAdapter<String> sportAdapter = null;
	ArrayAdapter<String> channelAdapter = null;
	int sportPosition = 0, sportEventPosition = 0;
	String[] sportsNameArray;
	ArrayList<EPSport> sportList = null;
	ArrayList<EPChannels> channelList = null;
	String[] sportId;
	EPSport epSport = null;
	/**
	 * Written by background fetch threads and read on the UI thread, hence volatile; a failed
	 * fetch leaves the previous value in place.
	 */
	volatile String token = "";
	/**
	 * Assigned near the end of onCreate and shared by the release button, the session button and
	 * the delayed token thread.
	 */
	EPPlaybackManager manager = null;
	EPFeaturedCatalog featManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.array.cast_expanded_controller_default_control_buttons);
		// Paired with unInit in onDestroy.
		ESPNPlayerSdk.init(this, "comcast");
		ESPNPlayerSdk.setLogginglevel(Log.DEBUG);

		EPPlayerTrackingManager.getInstance().setAffiliate("verizon");

		final Button buttonTrendingEvents = (Button) findViewById(R.drawable.$avd_fingerprint_error_to_on__6);
		final Spinner languageSpin = (Spinner) findViewById(R.drawable.$animated_back_arrow_to_hamburger_menu__2);
		languageSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				channelPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		Spinner eventSpinner = (Spinner) findViewById(R.drawable.$animated_back_arrow_to_hamburger_menu__3);
		eventSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				eventPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		Button buttonFeaturedCatalog = (Button) findViewById(R.drawable.$animated_back_arrow_to_hamburger_menu__1);
		buttonFeaturedCatalog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EPCatalogManager catalogManager = EPCatalogManager.instantiate();
				channelList = catalogManager.getChannelsList();
				channelList = catalogManager.getChannelsList();
				channelList = catalogManager.getChannelsList();
				// An empty result still yields an empty array, so the spinner gets an adapter with
				// no items instead of keeping its old one.
				if (channelList.size() > 0) {
					channelNameArray = new String[channelList.size()];
					for (int i = 0; i < channelList.size(); i++) {
						channelNameArray[i] = channelList.get(i).getName();
					}
				} else {
					channelNameArray = new String[0];
				}
				channelAdapter = new ArrayAdapter<String>(MainActivity.this,
						android.R.layout.simple_spinner_item, channelNameArray);
				channelAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// Replaces the channel spinner's items; its selected index, stored in
				// channelPosition, is what the event buttons use to pick from channelList.
				languageSpin.setAdapter(channelAdapter);
			}
		});
		Button buttonFeaturedEvents = (Button) findViewById(R.drawable.$animated_hamburger_menu_to_back_arrow__0);
		buttonFeaturedEvents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EPCatalogManager manager = EPCatalogManager.instantiate();

				// Only null is checked: with an empty channelList, or an index past its end, get
				// throws IndexOutOfBoundsException.
				if (channelList != null) {
					channel = channelList.get(channelPosition);
					if (eventPosition == 0) {

						eventList = manager.getEventsForChannel(channel,
								EPEventType.LIVE);
					} else if (eventPosition == 1) {

						eventList = manager.getEventsForChannel(channel,
								EPEventType.UPCOMING);

					} else if (eventPosition == 2) {

						// Replay is the one channel query here that passes an extra argument, 30.
						eventList = manager.getEventsForChannel(channel,
								EPEventType.REPLAY, 30);
					}
					// eventList is not reset before the branches, so a type index outside 0 to 2
					// leaves whatever list was stored before.
					if (eventList.size() > 0) {
						// Reads each accessor of the first event only, without keeping the values.
						EPEvents epEvents = eventList.get(0);
						epEvents.getAiringId();
						epEvents.getBroadcastStartDate();
						epEvents.getEndTime();
						epEvents.getImageLarge();
						epEvents.getImageMedium();
						epEvents.getImageSmall();
						epEvents.getEventName();
						epEvents.getEventId();
						epEvents.getNetworkId();
						epEvents.getParentalRating();
						epEvents.getSeekInSecond();
						epEvents.getShowName();
						epEvents.getStartTime();
						epEvents.getType();
						epEvents.getLeague();
					}
				}
			}
		});
		Button buttonLoadMoreChannel = (Button) findViewById(R.drawable.$animated_hamburger_menu_to_back_arrow__2);
		buttonLoadMoreChannel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EPCatalogManager manager = EPCatalogManager.instantiate();

				if (channelList != null) {
					channel = channelList.get(channelPosition);
					if (eventPosition == 0) {
						// Uses the same index-to-type mapping as the events button but returns
						// nothing, so eventList is not changed here.
						manager.loadMoreEventsForChannel(channel,
								EPEventType.LIVE);
					} else if (eventPosition == 1) {
						manager.loadMoreEventsForChannel(channel,
								EPEventType.UPCOMING);
					} else if (eventPosition == 2) {
						manager.loadMoreEventsForChannel(channel,
								EPEventType.REPLAY);
					}
				}
			}
		});
		// sports start
		final Button buttonTrendingSports = (Button) findViewById(R.drawable.$avd_fingerprint_error_to_on__0);
		final Spinner spinSport = (Spinner) findViewById(R.drawable.$avd_fingerprint_error_to_on__1);
		spinSport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				sportPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// arrays for sports
		buttonTrendingSports.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EPCatalogManager manager = EPCatalogManager.instantiate();

				// Builds parallel name and id arrays, entry i of each from sportList entry i; on
				// an empty list only the name array is replaced, so sportId keeps its earlier
				// contents.
				sportList = manager.getSportsList();
				if (sportList.size() > 0) {
					sportsNameArray = new String[sportList.size()];
					sportId = new String[sportList.size()];
					for (int i = 0; i < sportList.size(); i++) {
						sportsNameArray[i] = sportList.get(i).getName();
						sportId[i] = sportList.get(i).getId();
					}
				} else {
					sportsNameArray = new String[0];
				}
				sportAdapter = new ArrayAdapter<String>(MainActivity.this,
						android.R.layout.simple_spinner_item, sportsNameArray);
				sportAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinSport.setAdapter(sportAdapter);
			}
		});

		final Spinner eventSportSpinner = (Spinner) findViewById(R.drawable.$avd_fingerprint_error_to_on__10);
		eventSportSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						sportEventPosition = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		Button buttonSportEvents = (Button) findViewById(R.drawable.$avd_fingerprint_error_to_on__2);
		buttonSportEvents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EPCatalogManager manager = EPCatalogManager.instantiate();

				if (sportList != null) {
					// Same guard as the channel buttons: only null is checked, so the selected
					// index must lie inside sportList.
					epSport = sportList.get(sportPosition);

					if (sportEventPosition == 0) {
						eventList = manager.getEventsForSport(epSport,
								EPEventType.LIVE);
					} else if (sportEventPosition == 1) {
						// Only the UPCOMING sport query passes a count, 20.
						eventList = manager.getEventsForSport(epSport,
								EPEventType.UPCOMING,20);
					} else if (sportEventPosition == 2) {
						eventList = manager.getEventsForSport(epSport,
								EPEventType.REPLAY);
					}
					if (eventList.size() > 0) {
						EPEvents epEvents = eventList.get(0);
						epEvents.getAiringId();
						epEvents.getBroadcastStartDate();
						epEvents.getEndTime();
						epEvents.getImageLarge();
						epEvents.getImageMedium();
						epEvents.getImageSmall();
						epEvents.getEventName();
						epEvents.getEventId();
						epEvents.getNetworkId();
						epEvents.getParentalRating();
						epEvents.getSeekInSecond();
						epEvents.getShowName();
						epEvents.getStartTime();
						epEvents.getType();
					}
				}
			}
		});

		Button buttonLoadMoreEvents = (Button) findViewById(R.drawable.$avd_fingerprint_error_to_on__4);
		buttonLoadMoreEvents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EPCatalogManager manager = EPCatalogManager.instantiate();

				if (sportList != null) {
					epSport = sportList.get(sportPosition);
					if (sportEventPosition == 0) {
						manager.loadMoreEventsForSport(epSport, EPEventType.LIVE);
					} else if (sportEventPosition == 1) {
						manager.loadMoreEventsForSport(epSport, EPEventType.UPCOMING);
					} else if (sportEventPosition == 2) {
						manager.loadMoreEventsForSport(epSport, EPEventType.REPLAY);
					}
				}
			}
		});

		Button buttonGetLiveEvents = (Button) findViewById(R.drawable.$avd_fingerprint_error_to_on__9);
		buttonGetLiveEvents.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EPCatalogManager manager = EPCatalogManager.instantiate();
				Log.d("","getLiveEvents()");
				// Needs no earlier selection, unlike the channel and sport buttons.
				eventList = manager.getLiveEvents();
				if (eventList.size() > 0) {
					EPEvents epEvents = eventList.get(0);
					epEvents.getAiringId();
					epEvents.getBroadcastStartDate();
					epEvents.getEndTime();
					epEvents.getImageLarge();
					epEvents.getImageMedium();
					epEvents.getImageSmall();
					epEvents.getEventName();
					epEvents.getEventId();
					epEvents.getNetworkId();
					epEvents.getParentalRating();
					epEvents.getSeekInSecond();
					epEvents.getShowName();
					epEvents.getStartTime();
					epEvents.getType();
				}
			}
		});

		// Delayed token refresh that runs once on its own thread, so the wait and the network call
		// never block onCreate.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Synchronizes on the Runnable itself, which wait requires; nothing notifies it,
				// so the wait ends after its 5000 ms timeout or on a spurious wakeup.
				synchronized (this) {
					try {
						Log.d("","update token thread wait 10 sec");
						wait(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Log.d("","updateAffiliateToken() called");
					URL url;
					try {
						// The base URL comes from a system property with a local default, and a
						// fixed channel query parameter is appended.
						url = new URL(System.getProperty("sports.token.qa.url", "http://localhost:8089/auth/partner/generateToken") + "?channel=espn1");
						URLConnection URLAffiliate = url.openConnection();
						BufferedInputStream isAffiliate = new BufferedInputStream(
								URLAffiliate.getInputStream());
						String s;
						try {
							// The \A delimiter matches only the start of input, so next() returns
							// the whole body as one token; an empty body makes next() throw
							// NoSuchElementException rather than IOException.
							s = new Scanner(isAffiliate, "UTF-8")
									.useDelimiter("\\A").next();
						} finally {
							// Closed in finally so the stream is released even when reading
							// throws.
							isAffiliate.close();
						}
						token = s;
					} catch (IOException e) {
					}
					// Runs after the catch as well, so on an IOException the manager gets the
					// previous token; manager is assigned later in onCreate, after this thread
					// starts, and is read only once the wait is over.
					manager.updateAffiliateToken(token);
				}

			}
		}).start();

		// Logs each playback outcome; both should-wait methods return false.
		EPPlaybackManagerListener playbackManagerListener = new EPPlaybackManagerListener() {

			@Override
			public void streamDidFailAuthorizationWithMessage(String message) {
				Log.e("","streamDidFailAuthorizationWithMessage(): " + message);

			}

			@Override
			public void streamDidEnterBlackout(EPAuthError message) {
				Log.d("","streamDidEnterBlackout();" +  message.getMessage());

			}

			@Override
			public void streamAuthorizationSucceeded(EPStream stream) {
				Log.i(ESPNPlayerSdk.SDKTAG, stream.getPlaybackUrl());
				Log.i(ESPNPlayerSdk.SDKTAG, stream.getAuthCookieName());
			}

			@Override
			public void streamAuthorizationFailedWithError(EPAuthError message) {
				Log.e("","streamDidEnterBlackout();" +  message.getAbbrevation());

			}

			@Override
			public boolean shouldWaitForUpdatedAffiliateToken() {
				return false;
			}

			@Override
			public boolean shouldWaitForUpdatedAdobePassParams() {
				return false;
			}

			@Override
			public void streamCookieUpdated(EPStream epStream) {
				Log.d("CLIENT", "Token updated");

			}
		};

		// Created after the refresh thread has been started; the release and session buttons and
		// that thread all use this instance.
		manager = new EPPlaybackManager(playbackManagerListener);
		Button release = (Button) findViewById(R.drawable.$avd_fingerprint_green_off_to_on__1);
		release.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.releaseSession();
			}
		});

		Button tearup = (Button) findViewById(R.drawable.$avd_fingerprint_green_off_to_on__0);
		tearup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click starts a new thread, since Android does not allow network access on
				// the main thread.
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						URL url;
						try {
							url = new URL(System.getProperty("sports.token.url", "http://localhost:8089/auth/partner/generateToken") + "?channel=espn1");
							URLConnection URLAffiliate = url.openConnection();
							BufferedInputStream isAffiliate = new BufferedInputStream(
									URLAffiliate.getInputStream());
							String s;
							try {
								s = new Scanner(isAffiliate, "UTF-8")
										.useDelimiter("\\A").next();
							} finally {
								isAffiliate.close();
							}
							token = s;
							// Order matters: the manager gets the fresh token before the live
							// session is requested, and on a failed fetch neither call runs.
							manager.initWithToken(token);
							manager.initiateLiveEventSessionForLinearNetwork("espn1");
						} catch (IOException e) {
							Log.e("", "token fetch failed", e);
						}
					}
				});
				thread.start();
			}

		});
	}

	/**
	 * Starts a thread that fetches mUrl and reads its whole body with the same Scanner idiom; the
	 * method returns at once, before the read, and an IOException inside the thread is caught
	 * there, never thrown to the caller.
	 */
	public void getXMLFeed(final String mUrl) throws IOException {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				URL url;
				try {
					url = new URL(mUrl);
					URLConnection URLAffiliate = url.openConnection();
					BufferedInputStream isAffiliate = new BufferedInputStream(
							URLAffiliate.getInputStream());
					try {
						new Scanner(isAffiliate, "UTF-8")
								.useDelimiter("\\A").next();
					} finally {
						isAffiliate.close();
					}
				} catch (IOException e) {

				}
			}
		});
		thread.start();

	}

	/**
	 * Parses the file into a DOM and serializes it back through a default Transformer, so the
	 * result is the file's XML as the serializer writes it; any exception is printed and null is
	 * returned.
	 */
	public String convertXMLFileToString(String fileName) {
		try {
			InputStream stream = null;
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
					.newInstance();
			// keep external entities out of the parsed document where the parser supports it
			try {
				// Both calls share one try, so if the first feature is rejected the second is
				// never set, and parsing goes on either way.
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
			}
			stream = new FileInputStream(new File(fileName));
			Document doc;
			try {
				doc = documentBuilderFactory.newDocumentBuilder().parse(
						stream);
			} finally {
				// Closed before serializing, since the parsed Document no longer needs the stream.
				stream.close();
			}
			StringWriter sw = new StringWriter();
			Transformer serializer = TransformerFactory.newInstance()
					.newTransformer();
			serializer.transform(new DOMSource(doc), new StreamResult(sw));
			return sw.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the init done in onCreate.
		ESPNPlayerSdk.unInit();
	}

	@Override
	public void onClick(View v) {
		// Fetched once per click, before the switch, and used by the featured and top-news cases;
		// the other cases call instantiate again.
		EPFeaturedCatalog epFeaturedCatalogInstance = EPFeaturedCatalog.instantiate();
		switch (v.getId()) {

			case R.drawable.$animated_hamburger_menu_to_back_arrow__1: {
				EPCatalogManager manager = EPCatalogManager.instantiate();
				// These cases read channelList and sportList with no null check, so the matching
				// list button must have loaded them first.
				channel = channelList.get(channelPosition);
				if (eventPosition == 0) {
					// Same index mapping as the events button, using the by-league query with a
					// fixed count of 20.
					eventList = manager.getEventsForChannelByLeague(channel, EPEventType.LIVE, 20);
				} else if (eventPosition == 1) {
					eventList = manager.getEventsForChannelByLeague(channel, EPEventType.UPCOMING, 20);
				} else if (eventPosition == 2) {
					eventList = manager.getEventsForChannelByLeague(channel, EPEventType.REPLAY, 20);
				}
				break;
			}
			case R.drawable.$animated_hamburger_menu_to_back_arrow__3:
				// Only updates the selected channel field.
				EPCatalogManager.instantiate();
				channel = channelList.get(channelPosition);
				break;
			case R.drawable.$avd_fingerprint_error_to_on__3: {
				EPCatalogManager manager = EPCatalogManager.instantiate();
				epSport = sportList.get(sportPosition);
				eventList = manager.getEventsForSportByLeague(epSport, EPEventType.REPLAY, 20);
				break;
			}
			case R.drawable.$avd_fingerprint_green_off_to_on__2: {
				EPCatalogManager manager = EPCatalogManager.instantiate();
				EditText editSearch = (EditText) findViewById(R.drawable.$avd_fingerprint_green_off_to_on__3);
				// The text is trimmed before it goes to search with REPLAY and the literal
				// arguments 0 and 10; results arrive through the callback and are only logged.
				String search = editSearch.getText().toString().trim();
				manager.search(search, EPEventType.REPLAY, 0, 10, new SearchCallback() {
					@Override
					public void onSearchSuccess(ArrayList<EPEvents> arrayList) {
						Log.i("SEARCH", "SUCESS");
					}

					@Override
					public void onSearchFailed(int i) {
						Log.i("SEARCH", "FAILED");
					}

				});
				break;
			}
			case R.drawable.$avd_fingerprint_error_to_on__6:
				eventList = epFeaturedCatalogInstance.getFeaturedEvents();
				break;
			// Does nothing.
			case R.drawable.$avd_fingerprint_error_to_on__7:
				break;
			case R.drawable.$avd_fingerprint_error_to_on__8:
				eventList = epFeaturedCatalogInstance.getTopNewsEvents();
				break;
			case R.drawable.$avd_fingerprint_green_off_to_on__4:
				// The game id is a fixed literal; the event arrives through the callback, where
				// only its show name is logged.
				EPCatalogManager.instantiate().getEventForGameID("330940239", new EPCatalogManager.Callback() {
					@Override
					public void onEventRetrivalError(int i) {

					}

					@Override
					public void onEventUpdate(EPEvents epEvents) {
						Log.e("GAME", epEvents.getShowName());
					}
				});
				break;
			case R.drawable.$avd_fingerprint_green_on_to_off__0:
				EPFeaturedCatalog.instantiate().getTrendingEvents();
				break;
			case R.drawable.$avd_fingerprint_green_on_to_off__1:
				EPFeaturedCatalog.instantiate().getFeaturedCategories();
				break;
			case R.drawable.$avd_fingerprint_green_on_to_off__2:
				// Needs at least one featured category, since get(0) throws on an empty list; the
				// categories are fetched again for each call.
				EPFeaturedCatalog.instantiate().getEventsForFeaturedCategory(
						EPFeaturedCatalog.instantiate().getFeaturedCategories().get(0), EPFeaturedEventType.LINEAR,
						EPEventType.LIVE, 30);
				break;
			case R.drawable.$avd_fingerprint_green_on_to_off__3:
				// Runs four queries on the second category, which needs at least two; the VOD
				// query passes null as event type with 10, the LINEAR ones pass a type with 30.
				EPFeaturedCatalog.instantiate().getEventsForFeaturedCategory(
						EPFeaturedCatalog.instantiate().getFeaturedCategories().get(1), EPFeaturedEventType.VOD,
						null, 10);
				EPFeaturedCatalog.instantiate().getEventsForFeaturedCategory(
						EPFeaturedCatalog.instantiate().getFeaturedCategories().get(1), EPFeaturedEventType.LINEAR,
						EPEventType.LIVE, 30);
				EPFeaturedCatalog.instantiate().getEventsForFeaturedCategory(
						EPFeaturedCatalog.instantiate().getFeaturedCategories().get(1), EPFeaturedEventType.LINEAR,
						EPEventType.UPCOMING, 30);
				EPFeaturedCatalog.instantiate()
						.getEventsForFeaturedCategory(
								EPFeaturedCatalog.instantiate().getFeaturedCategories()
										.get(1), EPFeaturedEventType.LINEAR, EPEventType.REPLAY, 30);
				break;
			case R.drawable.$avd_fingerprint_green_on_to_off__4:
				EPFeaturedCatalog.instantiate().getTopSports();
				break;
			case R.drawable.$avd_fingerprint_off_to_on__0:
				// get(2) needs at least three top sports.
				EPFeaturedCatalog.instantiate().getEventsForTopSport(
						EPFeaturedCatalog.instantiate().getTopSports().get(2), EPFeaturedEventType.LINEAR, null, 3);
				break;
			case R.drawable.$avd_fingerprint_off_to_on__1:
				// Same pattern as the category case, on the second top sport.
				EPFeaturedCatalog.instantiate().getEventsForTopSport(
						EPFeaturedCatalog.instantiate().getTopSports().get(1), EPFeaturedEventType.VOD, null, 10);
				EPFeaturedCatalog.instantiate()
						.getEventsForTopSport(
								EPFeaturedCatalog.instantiate().getTopSports().get(1),
								EPFeaturedEventType.LINEAR, EPEventType.LIVE, 30);
				EPFeaturedCatalog.instantiate()
						.getEventsForTopSport(
								EPFeaturedCatalog.instantiate().getTopSports().get(1),
								EPFeaturedEventType.LINEAR, EPEventType.REPLAY, 30);
				EPFeaturedCatalog.instantiate().getEventsForTopSport(
						EPFeaturedCatalog.instantiate().getTopSports().get(1), EPFeaturedEventType.LINEAR,
						EPEventType.UPCOMING, 30);
				break;
			case R.drawable.$avd_fingerprint_off_to_on__2: {
				// Builds a separate manager whose listener ignores every callback, unlike the
				// field, then starts a session with whatever token the background fetches last
				// stored.
				EPPlaybackManager manager = new EPPlaybackManager(new EPPlaybackManagerListener() {
					@Override
					public void streamDidFailAuthorizationWithMessage(String message) {

					}

					@Override
					public void streamDidEnterBlackout(EPAuthError message) {

					}

					@Override
					public void streamAuthorizationSucceeded(EPStream epStream) {

					}

					@Override
					public void streamAuthorizationFailedWithError(
							EPAuthError epAuthError) {

					}

					@Override
					public boolean shouldWaitForUpdatedAffiliateToken() {
						return false;
					}

					@Override
					public boolean shouldWaitForUpdatedAdobePassParams() {
						return false;
					}

					@Override
					public void streamCookieUpdated(EPStream epStream) {

					}
				});
				manager.initWithToken(token);
				manager.initiateLiveEventSessionForLinearNetwork("espn1");
				break;
			}
			default:
				break;
		}
	}
}
