/*
 * Builds a caption settings dialog whose spinners describe a CaptionStyle, and sends the chosen
 * track, enabled flag and style to the player control. The constructor inflates one layout and
 * selects default styles. initializeCaptions applies settings given from outside and mirrors them
 * in the spinners. showDialog pauses playback when it can, refreshes the language spinner from the
 * subtitle tracks and shows a new AlertDialog. Apply turns the spinner strings back into values
 * and calls applySelections, while Cancel or a dialog cancel calls onCancelled. mLastTrackNum
 * decides whether a track switch is sent, and mResumePlay decides whether playback restarts.
 */
package com.tormezo.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.tormezo.media.CaptionStyle;
import com.tormezo.media.MediaPlayer;
import com.tormezo.uplynklib.R;

import java.util.Vector;

public class CaptionSettings {
    private final Context mContext;
    private final MediaController.MediaPlayerControl mPlayerControl;
    private final View mLayoutView;
    private final CheckBox mCheckboxEnabled;
    private final Spinner mLanguage;
    private final Spinner mTextSize;
    private final Spinner mTextColor;
    private final Spinner mTextOpacity;
    private final Spinner mTypeface;
    private final Spinner mEdgeType;
    private final Spinner mBackgroundColor;
    private final Spinner mBackgroundOpacity;
    private final Spinner mWindowColor;
    private final Spinner mWindowOpacity;
    private AlertDialog mDialog;

    private int mLastTrackNum = 0;
    private boolean mResumePlay = false;

    public CaptionSettings(Context context, MediaController.MediaPlayerControl playerControl) {
        mContext = context;
        mPlayerControl = playerControl;

        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.caption_settings, null);

        mCheckboxEnabled = (CheckBox)mLayoutView.findViewById(R.id.enabledCheckbox);
        // The listener reads spinner fields that are assigned below; this works because it only
        // runs on clicks after construction.
        mCheckboxEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = mCheckboxEnabled.isChecked();
                mLanguage.setEnabled(isChecked);
                mTextSize.setEnabled(isChecked);
                mTextColor.setEnabled(isChecked);
                mTextOpacity.setEnabled(isChecked);
                mTypeface.setEnabled(isChecked);
                mEdgeType.setEnabled(isChecked);
                mBackgroundColor.setEnabled(isChecked);
                mBackgroundOpacity.setEnabled(isChecked);
                mWindowColor.setEnabled(isChecked);
                mWindowOpacity.setEnabled(isChecked);
            }
        });

        mLanguage = (Spinner)mLayoutView.findViewById(R.id.languageSpinner);
        mTextSize = (Spinner)mLayoutView.findViewById(R.id.textSizeSpinner);
        mTextColor = (Spinner)mLayoutView.findViewById(R.id.textColorSpinner);
        mTextOpacity = (Spinner)mLayoutView.findViewById(R.id.textOpacitySpinner);
        mTypeface = (Spinner)mLayoutView.findViewById(R.id.typefaceSpinner);
        mEdgeType = (Spinner)mLayoutView.findViewById(R.id.edgeTypeSpinner);
        mBackgroundColor = (Spinner)mLayoutView.findViewById(R.id.backgroundColorSpinner);
        mBackgroundOpacity = (Spinner)mLayoutView.findViewById(R.id.backgroundOpacitySpinner);
        mWindowColor = (Spinner)mLayoutView.findViewById(R.id.windowColorSpinner);
        mWindowOpacity = (Spinner)mLayoutView.findViewById(R.id.windowOpacitySpinner);

        // Set the default style values
        initTextSizeSelection(100);
        initColorSelection(0xffffff, mTextColor);
        initOpacitySelection(255, mTextOpacity);

        initTypefaceSelection(Typeface.DEFAULT);
        initEdgeTypeSelection(0);

        initColorSelection(0, mBackgroundColor);
        initOpacitySelection(255, mBackgroundOpacity);

        initColorSelection(0, mWindowColor);
        initOpacitySelection(0, mWindowOpacity);
    }

    /**
     * Update the caption settings style based on the given values
     * @param enabled Whether or not captions are enabled
     * @param style The style to use
     * @param language The track ID to use
     */
    public void initializeCaptions(boolean enabled, CaptionStyle style, int language) {
        applySelections(enabled, style, language);

        mCheckboxEnabled.setChecked(enabled);
        mLanguage.setSelection(trackPosition(mLanguage, language));
        initTextSizeSelection(style.getTextSize());
        // Each ARGB color is split into RGB and alpha. For example, 0x80FFFF00 gives color
        // 0xFFFF00 (index 5) and alpha 0x80 = 128 (index 2).
        initColorSelection(style.getTextColor() & 0xffffff, mTextColor);
        // The unsigned shift keeps alpha in 0..255; a signed shift would turn 0xFF000000 into -1
        // and miss the 255 case.
        initOpacitySelection((style.getTextColor() & 0xff000000) >>> 24, mTextOpacity);
        initTypefaceSelection(style.getTypeface());
        initEdgeTypeSelection(style.getEdgeType());
        initColorSelection(style.getBackgroundColor() & 0xffffff, mBackgroundColor);
        initOpacitySelection((style.getBackgroundColor() & 0xff000000) >>> 24, mBackgroundOpacity);
        initColorSelection(style.getWindowColor() & 0xffffff, mWindowColor);
        initOpacitySelection((style.getWindowColor() & 0xff000000) >>> 24, mWindowOpacity);
    }

    /**
     * The spinner position of the track with the given number, the first when none has it.
     */
    static int trackPosition(Spinner spinner, int trackNum) {
        // The adapter check handles the language spinner before showDialog has given it one. Rows
        // are matched by item id, e.g. ids {3, 5} with trackNum 5 give position 1. AudioSettings
        // uses this method too.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItemId(i) == trackNum) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The index order must match colorStringToValue's colors array. Any RGB value not listed,
     * including black 0, goes to index 7, which maps back to 0.
     */
    private void initColorSelection(int color, Spinner spinner) {
        if((color) == 0xffffff) {
            spinner.setSelection(0);
        }
        else if((color) == 0x00ff00) {
            spinner.setSelection(1);
        }
        else if((color) == 0x0000ff) {
            spinner.setSelection(2);
        }
        else if((color) == 0x00ffff) {
            spinner.setSelection(3);
        }
        else if((color) == 0xff0000) {
            spinner.setSelection(4);
        }
        else if((color) == 0xffff00) {
            spinner.setSelection(5);
        }
        else if((color) == 0xff00ff) {
            spinner.setSelection(6);
        }
        else {
            spinner.setSelection(7);
        }
    }

    /**
     * Maps 255, 160, 128, 64 and 0 to indices 0 to 4; any other alpha, e.g. 200, falls back to
     * index 2 (128).
     */
    private void initOpacitySelection(int opacity, Spinner spinner) {
        if ((opacity) == 255) {
            spinner.setSelection(0);
        }
        else if ((opacity) == 160) {
            spinner.setSelection(1);
        }
        else if ((opacity) == 128) {
            spinner.setSelection(2);
        }
        else if ((opacity) == 64) {
            spinner.setSelection(3);
        }
        else if ((opacity) == 0) {
            spinner.setSelection(4);
        }
        else {
            spinner.setSelection(2);
        }
    }

    /**
     * Edge types 0 to 4 map to the same index, and anything else selects 0.
     */
    private void initEdgeTypeSelection(int edgeType) {
        if((edgeType) == 0) {
            mEdgeType.setSelection(0);
        }
        else if((edgeType) == 1) {
            mEdgeType.setSelection(1);
        }
        else if((edgeType) == 2) {
            mEdgeType.setSelection(2);
        }
        else if((edgeType) == 3) {
            mEdgeType.setSelection(3);
        }
        else if((edgeType) == 4) {
            mEdgeType.setSelection(4);
        }
        else {
            mEdgeType.setSelection(0);
        }
    }

    /**
     * The typeface is compared by reference against the static Typeface constants, so any other
     * Typeface instance selects index 0.
     */
    private void initTypefaceSelection(Typeface typeface) {
        if((typeface) == Typeface.DEFAULT) {
            mTypeface.setSelection(0);
        }
        else if((typeface) == Typeface.DEFAULT_BOLD) {
            mTypeface.setSelection(1);
        }
        else if((typeface) == Typeface.MONOSPACE) {
            mTypeface.setSelection(2);
        }
        else if((typeface) == Typeface.SERIF) {
            mTypeface.setSelection(3);
        }
        else if((typeface) == Typeface.SANS_SERIF) {
            mTypeface.setSelection(4);
        }
        else {
            mTypeface.setSelection(0);
        }
    }

    /**
     * Sizes 50, 75, 100, 150 and 200 map to indices 0 to 4; anything else, e.g. 125, selects index
     * 2 (size 100).
     */
    private void initTextSizeSelection(int size) {
        if((size) == 50) {
            mTextSize.setSelection(0);
        }
        else if((size) == 75) {
            mTextSize.setSelection(1);
        }
        else if((size) == 100) {
            mTextSize.setSelection(2);
        }
        else if((size) == 150) {
            mTextSize.setSelection(3);
        }
        else if((size) == 200) {
            mTextSize.setSelection(4);
        }
        else {
            mTextSize.setSelection(2);
        }
    }

	public void showDialog() {
		// We want to be able to show the dialog repeatedly so re-initialize as needed
		if(mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		
		if(mLayoutView.getParent() != null) {
	        ((ViewGroup)mLayoutView.getParent()).removeView(mLayoutView);
	    }

        // Make sure the language selector is populated
        Vector<MediaPlayer.TormezoTrackInfo> tracks = mPlayerControl.getSubtitleTracks();
        // A new adapter is built on each showing so the list reflects the player's current
        // subtitle tracks.
        TormezoTrackAdapter sa = new TormezoTrackAdapter(mContext,
                android.R.layout.simple_spinner_item, tracks);
        sa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mLanguage.setAdapter(sa);
        // The last applied track is found again by id; if it is no longer listed, position 0 is
        // chosen.
        mLanguage.setSelection(trackPosition(mLanguage, mLastTrackNum));

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setView(mLayoutView);
		builder.setTitle(R.string.captionSettingsTitle);
		builder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
                // The selected row's item id is the track number, the same id that trackPosition
                // matches.
                int trackId = (int)mLanguage.getSelectedItemId();
                boolean enabled = mCheckboxEnabled.isChecked();
                CaptionStyle style = getCaptionStyle();

                applySelections(enabled, style, trackId);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
                // The Cancel button and a dialog cancel both use onCancelled, so playback paused
                // by showDialog is resumed either way.
                onCancelled();
			}
		});
		builder.setInverseBackgroundForced(true);
		
		mDialog = builder.create();
		mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
                onCancelled();
            }
		});
		
		// Pause playback until the dialog closes
		mResumePlay = (mPlayerControl.canPause() && mPlayerControl.isPlaying());
		if(mResumePlay) {
			mPlayerControl.pause();
		}
		
		mDialog.show();
    } 
	
	private CaptionStyle getCaptionStyle() {
        // Each spinner's selected string is converted back to the value that the matching
        // init*Selection method maps from.
        CaptionStyle s = new CaptionStyle();
		s.setTextSize(textSizeStringToEnum(mTextSize.getSelectedItem().toString()));
		s.setTextColor(colorStringToValue(mTextColor.getSelectedItem().toString(),
				  mTextOpacity.getSelectedItem().toString()));
		s.setTypeface(typefaceStringToEnum(mTypeface.getSelectedItem().toString()));
		s.setEdgeType(edgeTypeStringToEnum(mEdgeType.getSelectedItem().toString()));
		s.setBackgroundColor(colorStringToValue(mBackgroundColor.getSelectedItem().toString(),
								mBackgroundOpacity.getSelectedItem().toString()));
		s.setWindowColor(colorStringToValue(mWindowColor.getSelectedItem().toString(),
								mWindowOpacity.getSelectedItem().toString()));
        return s;
	}

	private void onCancelled() {
        if(mResumePlay)  {
            mPlayerControl.start();
        }
        // Clearing the flag stops a later applySelections or cancel from starting playback a
        // second time.
        mResumePlay = false;
    }

	/**
	 * A changed track calls selectSubtitleTrack instead of start. From initializeCaptions,
	 * mResumePlay is false while no dialog is open, so start only runs after the dialog paused
	 * playback.
	 */
	private void applySelections(boolean enabled, CaptionStyle style, int trackNum) {
        if(trackNum != mLastTrackNum) {
            mLastTrackNum = trackNum;
            mPlayerControl.selectSubtitleTrack(mLastTrackNum);
        }
        else if(mResumePlay) {
            mPlayerControl.start();
        }
        // The flag is cleared on both branches because this dialog session's pause has now been
        // handled.
        mResumePlay = false;

        // The enabled flag is always sent, but the style is sent only when captions are on, so the
        // player keeps its old style while captions are off.
        mPlayerControl.setCaptionsEnabled(enabled);
        if(enabled) {
            mPlayerControl.setCaptionStyle(style);
        }
    }
	
	private int textSizeStringToEnum(String str) {
		// The first four captionSizeValues entries map to 50, 75, 100 and 150; any other string
		// gives 200. This order must match initTextSizeSelection.
		String[]sizes = mContext.getResources().getStringArray(R.array.captionSizeValues);
		
		if(str.equals(sizes[0])) {
			return 50;
		}
		else if(str.equals(sizes[1])) {
			return 75;
		}
		else if(str.equals(sizes[2])) {
			return 100;
		}
		else if(str.equals(sizes[3])) {
			return 150;
		}
		
		return 200;
	}
	
	private int colorStringToValue(String str, String opacityStr) {
		String[] colors = mContext.getResources().getStringArray(R.array.captionColorValues);
		
		// An unmatched color string leaves the RGB part at 0, the same as colors[7].
		int result = 0;
		
		if(str.equals(colors[0])) {
			result = 0xffffff;
		}
		else if(str.equals(colors[1])) {
			result = 0x00ff00;
		}
		else if(str.equals(colors[2])) {
			result = 0x0000ff;
		}
		else if(str.equals(colors[3])) {
			result = 0x00ffff;
		}
		else if(str.equals(colors[4])) {
			result = 0xff0000;
		}
		else if(str.equals(colors[5])) {
			result = 0xffff00;
		}
		else if(str.equals(colors[6])) {
			result = 0xff00ff;
		}
		else if(str.equals(colors[7])) {
			result = 0;
		}
		
		// Alpha goes in the top byte, e.g. colors[5] with opacities[2] gives 0xFFFF00 | (128 <<
		// 24) = 0x80FFFF00. A negative int is expected here, since only the bit pattern matters.
		int opacity = getOpacityVal(opacityStr) << 24;
		return result | opacity;
	}
	
	private int getOpacityVal(String str) {
		// Only the first four captionOpacityValues entries are matched, and any other string gives
		// 0, which is fully transparent and matches initOpacitySelection's index 4.
		int result = 0;
		String[] opacities = mContext.getResources().getStringArray(R.array.captionOpacityValues);
		
		if(str.equals(opacities[0])) {
			result = 255;
		}
		else if(str.equals(opacities [1])) {
			result = 160;
		}
		else if(str.equals(opacities[2])) {
			result = 128;
		}
		else if(str.equals(opacities[3])) {
			result = 64;
		}
		
		return result;
	}
	
	/**
	 * The first four captionTypefaceValues entries map in the order that initTypefaceSelection
	 * uses, and any other string gives SANS_SERIF (index 4).
	 */
	private Typeface typefaceStringToEnum(String str) {
		String[]types = mContext.getResources().getStringArray(R.array.captionTypefaceValues);
		
		if(str.equals(types[0])) {
			return Typeface.DEFAULT;
		}
		else if(str.equals(types[1])) {
			return Typeface.DEFAULT_BOLD;
		}
		else if(str.equals(types[2])) {
			return Typeface.MONOSPACE;
		}
		else if(str.equals(types[3])) {
			return Typeface.SERIF;
		}
		
		return Typeface.SANS_SERIF;
	}
	
	/**
	 * The first four captionEdgeTypeValues entries give 0 to 3, and any other string gives 4.
	 */
	private int edgeTypeStringToEnum(String str) {
		String[]types = mContext.getResources().getStringArray(R.array.captionEdgeTypeValues);
		
		if(str.equals(types[0])) {
			return 0;
		}
		else if(str.equals(types[1])) {
			return 1;
		}
		else if(str.equals(types[2])) {
			return 2;
		}
		else if(str.equals(types[3])) {
			return 3;
		}
		
		return 4;
	}
}
