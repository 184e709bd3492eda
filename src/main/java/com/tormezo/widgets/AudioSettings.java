/*
 * Builds a volume and audio-track dialog around one inflated layout that is reused every time the
 * dialog is shown. The constructor wires the mute button and the slider straight to the player
 * control, so volume changes take effect at once, with no confirm step. showDialog detaches the
 * layout from any earlier dialog, refills the track spinner from the player's current audio
 * tracks, restores the last chosen track and shows a new AlertDialog. mLastTrackNum is the only
 * state kept between showings, and it decides whether a spinner selection switches tracks.
 */
package com.tormezo.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.tormezo.media.MediaPlayer;
import com.tormezo.uplynklib.R;

import java.util.Vector;

public class AudioSettings {
    private final Context mContext;
    private final MediaController.MediaPlayerControl mPlayerControl;
    private final View mLayoutView;
    private final SeekBar mVolumeSlider;
    private final TextView mVolumeLevelText;
    private final Spinner mAudioChannels;
    private AlertDialog mDialog;
    private int mLastTrackNum = 0;

    public AudioSettings(Context context, MediaController.MediaPlayerControl playerControl) {
        mContext = context;
        mPlayerControl = playerControl;

        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.audio_settings, null);
        ImageButton muteButton = (ImageButton)mLayoutView.findViewById(R.id.muteButton);
        // The listener reads mVolumeSlider and mVolumeLevelText, which are assigned further down;
        // this works because clicks only arrive after the constructor has finished.
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayerControl.setVolume(0.0f);
                mVolumeSlider.setProgress(0);
                mVolumeLevelText.setText("0");
            }
        });

        mVolumeSlider = (SeekBar)mLayoutView.findViewById(R.id.volumeBar);
        mVolumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean userChange) {
                // setProgress calls made in code, such as the mute handler's, are skipped here, so
                // setVolume is not sent a second time.
                if(!userChange) return;
                mVolumeLevelText.setText(String.format("%d", i));
                // Progress is divided by 100 to give the player's volume scale, e.g. progress 50
                // gives 0.5f.
                mPlayerControl.setVolume(i / 100.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        mVolumeLevelText = (TextView)mLayoutView.findViewById(R.id.volumeTextValue);

        mAudioChannels = (Spinner)mLayoutView.findViewById(R.id.audioTracksSpinner);
    }

    public void showDialog() {
        // We want to be able to show the dialog repeatedly so re-initialize as needed
        if(mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        // A view can have only one parent, so the layout must be removed from the old dialog
        // before a new dialog can take it.
        if(mLayoutView.getParent() != null) {
            ((ViewGroup)mLayoutView.getParent()).removeView(mLayoutView);
        }

        // Make sure the audio track selector is populated
        Vector<MediaPlayer.TormezoTrackInfo> tracks = mPlayerControl.getAudioTracks();
        TormezoTrackAdapter sa = new TormezoTrackAdapter(mContext,
                android.R.layout.simple_spinner_item, tracks);
        sa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mAudioChannels.setAdapter(sa);
        mAudioChannels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item id is the track number. Only a real change calls selectAudioTrack, so
                // the selection event raised by setAdapter or setSelection does not reselect the
                // current track.
                if(mLastTrackNum != (int)l) {
                    mLastTrackNum = (int)l;
                    mPlayerControl.selectAudioTrack(mLastTrackNum);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        mAudioChannels.setSelection(CaptionSettings.trackPosition(mAudioChannels, mLastTrackNum));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mLayoutView);
        builder.setTitle(R.string.audioSettingsTitle);
        builder.setNegativeButton("Dismiss", null);
        builder.setInverseBackgroundForced(true);

        mDialog = builder.create();
        mDialog.show();
    }
}
