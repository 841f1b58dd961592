/*
 * Mutable holder for one selectable option: an icon resource id, a text resource id, a checked
 * flag and the FeedbackHowToChange value that the option stands for.
 */
package com.mirevia.sushimarket.presentation.models;

import com.mirevia.sushimarket.core.enumerations.FeedbackHowToChange;

public class FeedbackHowToChangeModel {

    private int iconResId;

    private int textResId;

    private boolean isChecked;

    private FeedbackHowToChange feedbackHowToChangeEnum;

    /**
     * Stores all four values as given, with no checks, so a null enum value or an invalid resource
     * id is accepted here and only fails where it is used.
     */
    public FeedbackHowToChangeModel(int iconResId, int textResId, boolean isChecked, FeedbackHowToChange feedbackHowToChangeEnum) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.isChecked = isChecked;
        this.feedbackHowToChangeEnum = feedbackHowToChangeEnum;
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

    /**
     * The field is named isChecked, but the accessors follow bean naming: isChecked() to read it
     * and setChecked() to write it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public FeedbackHowToChange getFeedbackHowToChangeEnum() {
        return feedbackHowToChangeEnum;
    }

    public void setFeedbackHowToChangeEnum(FeedbackHowToChange feedbackHowToChangeEnum) {
        this.feedbackHowToChangeEnum = feedbackHowToChangeEnum;
    }
}
