package ru.welrorel.screens.feedback.models;

import ru.welrorel.core.enumerations.FeedBackHowToChangeEnum;

/**
 * Display data for one option: resource ids for the icon and label, a mutable checked flag the
 * adapter toggles, and an enum value the adapter never reads.
 */
public class FeedBackHowToChangeModel {

    private int iconResId;

    private int textResId;

    private boolean isChecked;

    private FeedBackHowToChangeEnum feedBackHowToChangeEnum;

    /**
     * iconResId and textResId go straight to resource lookups when bound.
     */
    public FeedBackHowToChangeModel(int iconResId, int textResId, boolean isChecked, FeedBackHowToChangeEnum feedBackHowToChangeEnum) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.isChecked = isChecked;
        this.feedBackHowToChangeEnum = feedBackHowToChangeEnum;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public FeedBackHowToChangeEnum getFeedBackHowToChangeEnum() {
        return feedBackHowToChangeEnum;
    }

    public void setFeedBackHowToChangeEnum(FeedBackHowToChangeEnum feedBackHowToChangeEnum) {
        this.feedBackHowToChangeEnum = feedBackHowToChangeEnum;
    }
}
