package com.dalnenex.common.view.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.HalReview;

/**
 * {@link ReviewsBox} is a container for presenting Rotten Tomatoes critic and
 * fan scores of a program.
 */
public class ReviewsBox extends LinearLayout {

    private TextView rottenTomatoesCriticScore;
    private TextView rottenTomatoesFanScore;
    private ImageView rottenTomatoesCriticIcon;
    private ImageView rottenTomatoesFanIcon;

    public ReviewsBox(Context context) {
        super(context);
        init(null);
    }

    public ReviewsBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ReviewsBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.reviews_box, this);

        rottenTomatoesCriticScore = (TextView) this.findViewById(R.id.rotten_tomatoes_critic_score);
        rottenTomatoesFanScore = (TextView) this.findViewById(R.id.rotten_tomatoes_fan_score);
        rottenTomatoesCriticIcon = (ImageView) this.findViewById(R.id.rotten_tomatoes_critic_score_icon);
        rottenTomatoesFanIcon = (ImageView) this.findViewById(R.id.rotten_tomatoes_fan_score_icon);
    }

    /**
     * Load HAL program review; only movies show one.
     * @param workType the type of the creative work
     * @param review the review to present
     */
    public void loadReview(CreativeWorkType workType, HalReview review) {
        // Hide first so that a non-movie, or a null review, leaves the box hidden.
        this.setVisibility(View.GONE);

        if (workType == CreativeWorkType.MOVIE) {
            presentReview(review);
        }

    }

    /**
     * Set Rotten Tomatoes critic and fan scores
     */
    private void presentReview(HalReview review) {
        if(review != null) {
            final int criticScore = review.getRtCriticScore();
            final int fanScore = review.getRtFanScore();

            // Generate accessible string and set critic and fan score visibility
            final StringBuilder contentDescriptionStringGenerator = new StringBuilder();

            // Make ReviewBox visible (will be hidden if there's an invalid value) only if there are valid rt values
            if(review.isRtCriticDataValid() || review.isRtFanDataValid()) {
                this.setVisibility(View.VISIBLE);
                // The label only starts the spoken text when at least one score is valid.
                contentDescriptionStringGenerator.append(getResources().getString(R.string.rotten_tomatoes_label)).append(". ");
            }

            if(review.isRtCriticDataValid()) {
                rottenTomatoesCriticScore.setVisibility(View.VISIBLE);
                rottenTomatoesCriticScore.setText(
                        getResources().getString(R.string.rotten_tomatoes_score, criticScore));

                rottenTomatoesCriticIcon.setVisibility(View.VISIBLE);
                // Fresh critic scores show the fresh tomato; otherwise the rotten icon is shown.
                rottenTomatoesCriticIcon.setImageResource(review.isRtCriticFresh() ? R.drawable.icn_rt_tomato_fresh : R.drawable.icn_rt_rotten);
                contentDescriptionStringGenerator.append(getResources().getString(
                        review.isRtCriticFresh() ? R.string.access_rotten_tomatoes_critic_fresh : R.string.access_rotten_tomatoes_critic_rotten,
                        criticScore)).append(". ");
            } else {
                rottenTomatoesCriticScore.setVisibility(View.GONE);
                rottenTomatoesCriticIcon.setVisibility(View.GONE);
            }

            if(review.isRtFanDataValid()) {
                rottenTomatoesFanScore.setVisibility(View.VISIBLE);
                rottenTomatoesFanScore.setText(
                        getResources().getString(R.string.rotten_tomatoes_score, fanScore));

                rottenTomatoesFanIcon.setVisibility(View.VISIBLE);
                // Fresh fan scores show the full popcorn; otherwise the spilled popcorn is shown.
                rottenTomatoesFanIcon.setImageResource(review.isRtFanFresh() ? R.drawable.icn_rt_popcorn_full : R.drawable.icn_rt_popcorn_spilled);
                contentDescriptionStringGenerator.append(getResources().getString(
                        review.isRtFanFresh() ? R.string.access_rotten_tomatoes_fan_fresh :  R.string.access_rotten_tomatoes_fan_rotten,
                        fanScore)).append(". ");
            } else {
                rottenTomatoesFanScore.setVisibility(View.GONE);
                rottenTomatoesFanIcon.setVisibility(View.GONE);
            }

            // This check runs after the validity flags, so a score of 0 marked fresh hides its
            // views even when its data is flagged valid.
            if(!isRottenTomatoesValid(criticScore, review.isRtCriticFresh())) {
                rottenTomatoesCriticScore.setVisibility(View.GONE);
                rottenTomatoesCriticIcon.setVisibility(View.GONE);
            }

            if(!isRottenTomatoesValid(fanScore, review.isRtFanFresh())) {
                rottenTomatoesFanScore.setVisibility(View.GONE);
                rottenTomatoesFanIcon.setVisibility(View.GONE);
            }

            // This decides the final visibility. For example, if the critic data is invalid and
            // the fan score is 0 and fresh, the box is hidden even though it was made visible
            // above.
            if (rottenTomatoesFanIcon.getVisibility() == View.GONE &&
                    rottenTomatoesCriticIcon.getVisibility() == View.GONE) {
                this.setVisibility(View.GONE);
            }

            // The description is set even when the box ends up hidden. It is empty when neither
            // score is valid.
            this.setContentDescription(contentDescriptionStringGenerator.toString());
        }
    }

    /**
     * Given a score and if it is fresh, verify if it is a valid score to show;
     * a score of 0 marked fresh is not valid.
     * @param score - the score
     * @param isFresh - true if is fresh, false if is rotten
     * @return true or false
     */
    private boolean isRottenTomatoesValid(int score, boolean isFresh) {
        // Only 0 is special. Any other score passes, including negative values or values above
        // 100, and 0 passes when rotten.
        switch(score) {
            case 0:
                if(isFresh)
                    return false;
        }

        return true;
    }

}
