package com.mirevia.sushimarket.presentation.screens.authorization.login.decoroimpl;

import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.watchers.FormatWatcher;

public class CustomMaskFormatWatcher extends FormatWatcher {

    private CustomMaskImpl maskOriginal;

    public CustomMaskFormatWatcher(CustomMaskImpl mask) {
        setMask(mask);
    }

    @Override
    public Mask createMask() {
        // Each formatting pass gets a fresh copy, so edits never change the stored mask.
        return new CustomMaskImpl(maskOriginal);
    }

    public Mask getMaskOriginal() {
        return maskOriginal;
    }

    public void setMask(CustomMaskImpl mask) {
        this.maskOriginal = mask;
        refreshMask();
    }

    public void swapMask(CustomMaskImpl mask) {
        // Keeps an emptied copy of the new mask, then reapplies the passed mask's current
        // unformatted text to it.
        maskOriginal = new CustomMaskImpl(mask);
        maskOriginal.clear();
        refreshMask(mask.toUnformattedString());
    }
}
